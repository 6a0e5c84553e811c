package cn.rendanix.app.ui.book.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;

import cn.rendanix.app.data.entity.Exercise;

import com.google.android.material.datepicker.d_2;

import app.exercise.ExerciseEditClickListener;
import app.exercise.ExerciseEditViewModel;
import app.exercise.ExerciseNumberWatcher;

import java.io.Serializable;

import app.lifecycle.ViewModelProvider;

public final class ExerciseEditFragment extends y_2 {
    public ExerciseEditViewModel viewModel;
    public Exercise exercise;

    public ImageView ivBack;
    public TextView tvSave;
    public EditText etExerciseName;
    public EditText etExerciseCountdown;
    public static final int ZERO_VALUE = 0;

    // 在onCreateView中填充布局
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493000, container, false);
    }

    @Override
    public final void I(View view) {
        // 初始化Toolbar
        FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", 2131297242, "view.findViewById(R.id.toolbar)");

        // 初始化界面控件
        View findViewById2 = view.findViewById(2131296673);
        // Each lookup is passed with a label to d_2.n, then cast; a view of another type under
        // that id throws ClassCastException.
        d_2.n(findViewById2, "view.findViewById(R.id.iv_back)");
        this.ivBack = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(2131297370);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_save)");
        this.tvSave = (TextView) findViewById3;

        View findViewById4 = view.findViewById(2131296564);
        d_2.n(findViewById4, "view.findViewById(R.id.et_exercise_name)");
        this.etExerciseName = (EditText) findViewById4;

        View findViewById5 = view.findViewById(2131296563);
        d_2.n(findViewById5, "view.findViewById(R.id.et_exercise_countdown)");
        this.etExerciseCountdown = (EditText) findViewById5;

        // Both the field and exercise are checked before the name is written, and each null branch
        // ends in throw null.
        TextView textView = etExerciseName;
        if (textView == null) {
            d_2.f0("etExerciseName");
            throw null;
        }
        if (exercise == null) {
            d_2.f0("exercise");
            throw null;
        }
        textView.setText(exercise.getName());
        TextView textView2 = etExerciseName;
        if (textView2 == null) {
            d_2.f0("etExerciseName");
            throw null;
        }
        // The watcher is built with this fragment, so edits to the name can reach the fragment and
        // its view model.
        textView2.addTextChangedListener(new x2_2(10, this));
        EditText editText = etExerciseCountdown;
        if (editText == null) {
            d_2.f0("etExerciseCountdown");
            throw null;
        }
        // The countdown watcher is built with only the int 0 and no reference to this fragment.
        editText.addTextChangedListener(new ExerciseNumberWatcher(0));
        View view2 = tvSave;
        if (view2 == null) {
            d_2.f0("tvSave");
            throw null;
        }
        // Save gets 0 and back gets 1, both on the same listener class holding this fragment.
        view2.setOnClickListener(new ExerciseEditClickListener(this, 0));
        View view3 = ivBack;
        if (view3 == null) {
            d_2.f0("ivBack");
            throw null;
        }
        view3.setOnClickListener(new ExerciseEditClickListener(this, 1));
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // The view model is looked up with this fragment passed as the owner.
        this.viewModel = (ExerciseEditViewModel) new ViewModelProvider(this).get(ExerciseEditViewModel.class);
        Bundle args = this.m;
        // A null Bundle or a missing "EXERCISE" entry leaves exercise null; an entry of another
        // Serializable type fails the cast.
        if (args != null) {
            Serializable serializable = args.getSerializable("EXERCISE");
            if (serializable != null) {
                exercise = (Exercise) serializable;
            }
        }
    }
}
