package cn.rendanix.app.ui.dict;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Dictionary;
import cn.rendanix.app.widget.Toolbar;

import collection.CollectionHelpers;

import com.google.android.material.datepicker.d_2;

import app.dictionary.ImportDictionaries;
import app.dictionary.NoteListViewModel;
import dictionary.ResultCallback;

import app.quiz.CallbackObserver;

import app.support.AppHelpersKt;

import text.StringHelpers;

import vm.ViewModelLocator;

import java.util.ArrayList;

public final class DictParseFragment extends BaseFragment {
    public Uri uri;
    public Toolbar toolbar;
    public TextView tvCount;
    public TextView tvTips;
    public NoteListViewModel viewModel;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        toolbar = view.findViewById(R.id.toolbar);
        tvCount = view.findViewById(R.id.tv_count);
        tvTips = view.findViewById(R.id.tv_tips);

        toolbar.setTitle("解析文件");

        // 观察 LiveData
        // 监听状态的变化
        viewModel.liveData.d(o(), new CallbackObserver(17, new ResultCallback(1, this)));

        // With no URI argument nothing is parsed, the count and tips keep their layout text, and
        // no import job is created.
        if (uri != null) {
            String text = AppHelpersKt.readTextWithCharset(N(), uri);
            Iterable list = StringHelpers.split(text, new String[]{"\n"});
            ArrayList newlist = new ArrayList<>();
            for (Object element : list) {
                // The blank test uses the trimmed text, but the untrimmed element is kept. For
                // example, "apple\n  \n banana" yields two entries: "apple", and " banana" with
                // its leading space.
                if (!d_2.d(StringHelpers.trim((String) element).toString(), "")) {
                    newlist.add(element);
                }
            }

            // Capacity comes from CollectionHelpers.sizeOrDefault of the filtered list, so the
            // loop adds every entry without the list having to grow.
            ArrayList<Dictionary> dictionaries = new ArrayList<>(CollectionHelpers.sizeOrDefault(newlist));
            for (String s : (ArrayList<String>) newlist) {
                Dictionary dictionary = new Dictionary(s);
                dictionaries.add(dictionary);
            }
            tvTips.setText("数据解析完成");
            // The count is set before the import job is handed off, so it reports lines parsed,
            // not rows stored.
            tvCount.setText(String.valueOf(dictionaries.size()));

            d_2.M(
                    AppHelpersKt.getViewModelScope(viewModel),
                    null,
                    0,
                    new ImportDictionaries(viewModel, dictionaries, null),
                    3);
        }
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);

        viewModel = (NoteListViewModel) new ViewModelLocator(this).get(NoteListViewModel.class);

        // 获取参数
        final Bundle args = this.m;
        if (args != null) {
            Uri parcelable = args.getParcelable("URI");
            if (parcelable != null) {
                uri = parcelable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");

        View view = inflater.inflate(2131493027, container, false);
        return view;
    }
}
