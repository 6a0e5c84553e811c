package app.exercise;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import s6.BaseFragment;
import t9.ViewModelProvider;

public final class ExerciseCreateFragment extends BaseFragment {
    /**
     * Stays 0 when no BOOK_ID is supplied, and that 0 is then stored with the new exercise.
     */
    public int bookId;
    public TextView cancelView;
    public TextView completeView;
    public TextView charCountView;
    public EditText nameInput;
    public ImageView clearView;
    /**
     * Starts empty, so a complete click before any typing fails the blank check rather than
     * meeting null.
     */
    public String nameText;
    public ExerciseEditViewModel2 viewModel;
    public static final int REQUEST_CODE = 0;

    public ExerciseCreateFragment() {
        nameText = "";
    }

    @Override
    public void I(View view) {
        this.cancelView = (TextView) e_2.k(view, "view", R.id.tv_cancel, "view.findViewById(R.id.tv_cancel)");
        View complete = view.findViewById(R.id.tv_complete);
        d_2.n(complete, "view.findViewById(R.id.tv_complete)");
        this.completeView = (TextView) complete;
        View charCount = view.findViewById(R.id.tv_char_count);
        d_2.n(charCount, "view.findViewById(R.id.tv_char_count)");
        this.charCountView = (TextView) charCount;
        View nameField = view.findViewById(R.id.et_exercise_name);
        d_2.n(nameField, "view.findViewById(R.id.et_exercise_name)");
        this.nameInput = (EditText) nameField;
        View clear = view.findViewById(R.id.iv_clear);
        d_2.n(clear, "view.findViewById(R.id.iv_clear)");
        this.clearView = (ImageView) clear;
        EditText editText = this.nameInput;
        if (editText == null) {
            d_2.f0("etExerciseName");
            throw null;
        }
        editText.addTextChangedListener(new x2_2(12, this));
        TextView completeText = this.completeView;
        if (completeText == null) {
            d_2.f0("tvComplete");
            throw null;
        }
        // Kinds 0, 1 and 2 select complete, cancel and clear in ExerciseNameClickListener, so
        // changing a number here changes which action the control runs.
        completeText.setOnClickListener(new ExerciseNameClickListener(this, 0));
        TextView cancelText = this.cancelView;
        if (cancelText == null) {
            d_2.f0("tvCancel");
            throw null;
        }
        cancelText.setOnClickListener(new ExerciseNameClickListener(this, 1));
        ImageView imageView = this.clearView;
        if (imageView != null) {
            imageView.setOnClickListener(new ExerciseNameClickListener(this, 2));
        } else {
            d_2.f0("ivClear");
            throw null;
        }
    }

    @Override
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        X(2132017904);
        // The complete handler reads this field, so a click that arrives before x has run reaches
        // its null branch.
        this.viewModel = (ExerciseEditViewModel2) new ViewModelProvider(this).d(ExerciseEditViewModel2.class);
        BaseBundle baseBundle = this.m;
        // Without a bundle in m, bookId keeps its default of 0, and getInt also gives 0 when the
        // key is absent.
        if (baseBundle != null) {
            this.bookId = baseBundle.getInt("BOOK_ID", 0);
        }
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // Passing false lets the container supply layout parameters but leaves attaching the view
        // to the caller that receives it.
        return inflater.inflate(2131492897, container, false);
    }
}
