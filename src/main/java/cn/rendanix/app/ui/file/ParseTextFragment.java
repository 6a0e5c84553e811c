package cn.rendanix.app.ui.file;

import app.importer.LinkImportedJob;
import app.importer.SelectionViewModel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.k1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.j0_2;

import app.card.CardParser;
import app.dictionary.ResultCallback;
import app.quiz.CallbackObserver;
import app.support.AppHelpersKt;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;
import java.util.ArrayList;

import t9.q0_2;

import kotlin.collections.CollectionsKt;
import w7.l_2;

/**
 * 功能: 解析文本文件中的卡片并导入
 *
 **/
public final class ParseTextFragment extends y_2 {
    public Toolbar toolbar;
    public TextView tvCount;
    public TextView tvTips;

    public SelectionViewModel viewModel;
    public Uri fileUri;

/**
* 功能: 导入文件中数据
*
**/
@Override
public final void I(View view) {
    View findViewById = view.findViewById(R.id.toolbar);
    d_2.n(findViewById, "view.findViewById(R.id.toolbar)");

    Toolbar toolbar = (Toolbar) findViewById;
    this.toolbar = toolbar;
    View findViewById1 = view.findViewById(R.id.tv_count);
    d_2.n(findViewById1, "view.findViewById(R.id.tv_count)");

    TextView textView = (TextView) findViewById1;
    this.tvCount = textView;
    View findViewById2 = view.findViewById(R.id.tv_tips);
    d_2.n(findViewById2, "view.findViewById(R.id.tv_tips)");

    TextView textView2 = (TextView) findViewById2;
    this.tvTips = textView2;

    Toolbar toolbar2 = this.toolbar;
    if (toolbar2 == null) {
        d_2.f0("toolbar");
        throw null;
    }
    ((Toolbar) toolbar2).setTitle("解析文件");
    SelectionViewModel observedViewModel = this.viewModel;
    if (observedViewModel == null) {
        d_2.f0("viewModel");
        throw null;
    }
    j0_2 liveData = observedViewModel.liveData;
    k1_2 owner = o();
    ResultCallback resultCallback = new ResultCallback(7, this);
    liveData.d(owner, new CallbackObserver(23, resultCallback));
    Uri uri = this.fileUri;
    if (uri != null) {
        Context context = N();
        // Reading and splitting finish before the count is set and before the job is started, all
        // on the thread that calls I.
        ArrayList cards = CardParser.splitCards(AppHelpersKt.readTextWithCharset(context, uri));
        TextView tvCount = this.tvCount;
        if (tvCount == null) {
            d_2.f0("tvCount");
            throw null;
        }
        // 按卡片哈希去重后统计数量
        ArrayList hashes = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (Card card : (ArrayList<Card>) cards) {
            hashes.add(card.getHash());
        }
        // Only the count uses the hashes; cards with equal hashes are all still passed to
        // LinkImportedJob below.
        tvCount.setText(String.valueOf(l_2.L0(hashes).size()));

        final TextView tvTips = this.tvTips;
        if (tvTips == null) {
            d_2.f0("tvTips");
            throw null;
        }
        tvTips.setText("数据解析完成");
        SelectionViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The job is given the scope returned by getViewModelScope and the view model whose book,
        // chapter and exercise were set in x.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LinkImportedJob(viewModel, cards, null), 3);
        this.fileUri = null;
    }
}

/**
* 功能: 初始化数据
*
**/

@Override
public final void x(Bundle savedInstanceState) {
    super.x(savedInstanceState);

    // 通过 ViewModelProvider 获取 SelectionViewModel 的实例
    q0_2 viewModelProvider = new q0_2(this); // 不指定工厂，使用默认行为
    this.viewModel = (SelectionViewModel) viewModelProvider.d(SelectionViewModel.class);

    Bundle arguments = this.m;
    if (arguments != null) {

        Parcelable fileParcel = arguments.getParcelable("URI");
        Uri uri = (Uri) fileParcel;
        if (uri != null && savedInstanceState == null) {
            this.fileUri = uri;
        }

        Serializable b = arguments.getSerializable("BOOK");
        if (b != null) {
            SelectionViewModel v = this.viewModel;
            if (v != null) {
                // Stored on the view model, unlike on the other parse pages, so these values
                // travel with the view model handed to LinkImportedJob in I.
                v.book = (Book) b;
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
        Serializable c = arguments.getSerializable("CHAPTER");

        if (c != null) {
            SelectionViewModel v = this.viewModel;
            if (v != null) {
                v.chapter = (Chapter) c;
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
        Serializable e = arguments.getSerializable("EXERCISE");

        if (e != null) {
            SelectionViewModel v = this.viewModel;
            if (v != null) {
                v.exercise = (Exercise) e;
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
    }
}

/**
* 功能: 加载布局文件
*
**/
@Override
public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    d_2.o(layoutInflater, "inflater");
    View inflate = layoutInflater.inflate(R.layout.fragment_select, viewGroup, false);
    return inflate;
}

}
