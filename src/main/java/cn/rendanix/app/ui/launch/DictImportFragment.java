package cn.rendanix.app.ui.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import actions.IndexedAction;
import base.BaseFragment;
import app.quiz.CallbackObserver;
import app.dictionary.importer.DictionaryImportJob;
import app.importer.ImportViewModel;
import app.support.AppHelpersKt;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Dictionary;

import collections.CollectionHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.datepicker.d_2;

import text.TextHelpers;

import viewmodel.ViewModelLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 字典导入进度界面，启动后完成以下步骤：
 * 1. 获得字典列表
 * 2. 在后台导入字典
 */
public final class DictImportFragment extends BaseFragment {
    public final String initMessage = "正在初始化……";
    public ImportViewModel viewModel;
    private static WeakReference<ImportViewModel> importedBy;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131492994, container, false);
    }

    @Override
    public final void I(View view) {
        // status message
        LottieAnimationView lottieAnimationView = view.findViewById(R.id.lottie_view);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(initMessage);
        // The observer is tied to o() and is registered before the import below is started.
        viewModel.liveData.d(o(), new CallbackObserver(25, new IndexedAction(9, this)));

        // read .txt from /assets/, skipping blank lines
        String json = AppHelpersKt.readAssetText(N(), "nlp/dict.txt");
        List<String> dictionary = new ArrayList<>();
        // Only the blank check uses the trimmed text; the line itself is stored untrimmed, so
        // surrounding spaces or a trailing "\r" stay in the name.
        for (String line : TextHelpers.split(json, new String[]{"\n"})) {
            if (!TextHelpers.trim(line).toString().equals("")) dictionary.add(line);
        }

        // Capacity comes from the non-blank count, so an empty or all-blank file gives an empty
        // list, which is still handed to the job.
        List<Dictionary> dictionaryList = new ArrayList<>(CollectionHelpers.sizeOrDefault(dictionary));
        for (String name : dictionary) dictionaryList.add(new Dictionary(name));

        // The job is bound to the view model's scope, not to this view, and runs once per view model.
        if (importedBy == null || importedBy.get() != viewModel) {
            importedBy = new WeakReference<>(viewModel);
            d_2.M(AppHelpersKt.getViewModelScope(viewModel),
                    null, 0,
                    new DictionaryImportJob(viewModel, dictionaryList, null),
                    3
            );
        }
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        viewModel = new ViewModelLoader(this).get(ImportViewModel.class);
    }
}
