/*
 * Shows a chapter's name in an editable field with save and back controls. K creates the view
 * model and rebuilds the chapter from the JSON string under "ARG_CHAPTER". W binds the views,
 * fills the field from that chapter, and hands this fragment to the text watcher and to both click
 * listeners, which are told apart by index 0 for save and 1 for back. W reads the chapter without
 * a null check, so the argument must be set before W runs.
 */
package cn.rendanix.app.view.book.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Chapter;

import c2.JsonUtil;

import k2.ChapterEditClickListener;
import k2.ChapterTextWatcher;
import k2.ChapterEditViewModel;

/**
 * 章节编辑页面
 */
public final class ChapterEditFragment extends n_2 {

    public ImageView ivBack;
    public TextView tvSave;
    public EditText etExerciseName;

    public ChapterEditViewModel viewModel;
    public Chapter chapter;

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);

        viewModel = (ChapterEditViewModel) new i0_2(this).a(ChapterEditViewModel.class);

        // 接收arguments数据
        Bundle bundle = this.k;
        // If there are no arguments, or the key is absent, chapter stays null.
        if (bundle!=null) {
            String chapterJson = bundle.getString("ARG_CHAPTER");
            if (chapterJson!=null) {
                chapter = (Chapter) JsonUtil.fromJson(chapterJson, Chapter.class, "Gson().fromJson(this, Chapter::class.java)");
            }
        }
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached to the container, so the caller adds it.
        return inflater.inflate(2131492971, container, false);
    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        ivBack = view.findViewById(R.id.iv_back);
        tvSave = view.findViewById(R.id.tv_save);
        etExerciseName = view.findViewById(R.id.et_exercise_name);

        // 章节名称
        etExerciseName.setText(chapter.getName());
        // etExerciseName 内容变更监听器
        etExerciseName.addTextChangedListener(new ChapterTextWatcher(this));

        // 保存按钮
        tvSave.setOnClickListener(new ChapterEditClickListener(this, 0));

        // 返回按钮
        ivBack.setOnClickListener(new ChapterEditClickListener(this, 1));
    }

    public static final int DEFAULT_VALUE = 0;

}
