/*
 * Edits one exercise: onCreate takes a fragment-scoped view model and rebuilds the exercise from
 * the JSON string under ARG_EXERCISE, and onViewCreated binds the views, puts the exercise name in
 * the edit box and attaches a name watcher and two click listeners. All of these receive the
 * fragment itself and work through its public fields. Save and back share one listener class and
 * are told apart by the codes 0 and 1.
 */
package cn.rendanix.app.view.book.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Exercise;

import com.google.gson.Gson;

import exerciseedit.ExerciseEditClickListener;
import exerciseedit.ExerciseEditViewModel;
import exerciseedit.ExerciseNameWatcher;

public final class ExerciseEditFragment extends Fragment {
    public final static int ZERO_VALUE = 0;

    public ExerciseEditViewModel mViewModel;

    public Exercise mExercise;
    public ImageView ivBack;
    public TextView tvSave;
    public EditText etExerciseName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ExerciseEditViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String json = arguments.getString("ARG_EXERCISE");
            if (json != null) {
                // Gson throws if the string is not valid JSON for an Exercise, so a bad argument
                // stops creation here.
                mExercise = new Gson().fromJson(json, Exercise.class);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        FrameLayout toolbar = view.findViewById(R.id.toolbar);

        ivBack = view.findViewById(R.id.iv_back);
        tvSave = view.findViewById(R.id.tv_save);
        etExerciseName = view.findViewById(R.id.et_exercise_name);
        // mExercise is read without a null check, so the fragment must be created with
        // ARG_EXERCISE set.
        etExerciseName.setText(mExercise.getName());
        etExerciseName.addTextChangedListener(new ExerciseNameWatcher(this));

        //保存与返回按钮
        tvSave.setOnClickListener(new ExerciseEditClickListener(this, 0));
        ivBack.setOnClickListener(new ExerciseEditClickListener(this, 1));
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // This only inflates the layout; the views are looked up in onViewCreated, which Android
        // calls after this method returns the view.
        return inflater.inflate(2131492971, container, false);
    }

}
