package cn.rendanix.app.ui.book.chapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;

import app.ui.menu.ChapterEditClickListener;
import app.ui.menu.ChapterEditViewModel;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Chapter;

import viewmodel.ViewModelProvider;

public final class ChapterEditFragment extends y_2 {

    public static final int DEFAULT_MODE = 0;
    public Chapter chapter;
    public ChapterEditViewModel viewModel;

    public ImageView ivBack;
    public TextView tvSave;
    public EditText etExerciseName;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_reciting_editor, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChapterEditViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object obj = arguments.getSerializable("CHAPTER");
            if (obj != null) {
                chapter = (Chapter) obj;
            }
        }
    }

    @Override
    public final void I(View view) {
        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        ivBack = view.findViewById(R.id.iv_back);
        tvSave = view.findViewById(R.id.tv_save);
        etExerciseName = view.findViewById(R.id.et_exercise_name);

        // The name is filled in before the change listener is attached, so setting the initial
        // text is not reported to it.
        etExerciseName.setText(chapter.getName());
        etExerciseName.addTextChangedListener(new x2_2(2, this));

        tvSave.setOnClickListener(new ChapterEditClickListener(this, DEFAULT_MODE));
        ivBack.setOnClickListener(new ChapterEditClickListener(this, 1));
    }

}
