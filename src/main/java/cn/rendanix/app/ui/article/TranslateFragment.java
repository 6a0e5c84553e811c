package cn.rendanix.app.ui.article;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;
import app.ui.binding.BindingCallback;
import app.note.load.ContentViewModel;
import app.note.load.LoadContentCoroutine;
import app.ui.flow.ObserverWrapper;
import app.support.AppHelpersKt;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import layer.LayerBaseView;

import viewmodel.ViewModelProvider;

import text.segment.TextSegmenter;

import util.lazy.Pair;

import collections.CollectionOpsKt;
import collections.CollectionsKt;
import collections.EmptyList;

import comparator.PairValueComparator;

public final class TranslateFragment extends BaseFragment {
    public ContentViewModel viewModel;
    public TextView tvSpannable;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_article_translate, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ContentViewModel.class);
    }

    @Override
    public final void I(View view) {
        tvSpannable = view.findViewById(R.id.tv_spannable);

        // The observer is registered against the view's lifecycle owner rather than the fragment,
        // so the subscription is scoped to this view instance.
        viewModel.content.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new BindingCallback(2, this)));

        String text = AppHelpersKt.readAssetText(N(), "nlp/test.txt");

        // The text read above feeds both this loader and the word count below; the loader receives
        // the view model and that text.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadContentCoroutine(viewModel, text, null), 3);

        Context context = N();
        List wordList = TextSegmenter.stopWords;

        // Count how often each segmented word occurs
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        List<String> words = TextSegmenter.segment(text);
        for (String word : words) {
            Integer count = counts.get(word);
            // A word's first occurrence stores 0 and each repeat adds one, so a word seen three
            // times ends at 2; LinkedHashMap keeps the words in first-seen order.
            counts.put(word, count != null ? count + 1 : 0);
        }

        // Turn the counts into pairs of word and count
        List pairs = EmptyList.INSTANCE;
        // An empty map leaves pairs as the empty list, a single entry becomes a one-element list
        // via listOf, and two or more entries are copied into an ArrayList presized to the map
        // size.
        if (counts.size() != 0) {
            Iterator<Map.Entry<String, Integer>> iterator = counts.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, Integer> entry = iterator.next();
                if (!iterator.hasNext()) {
                    pairs = LayerBaseView.listOf(new Pair(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList<Pair> list = new ArrayList<>(counts.size());
                    list.add(new Pair(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry<String, Integer> next = iterator.next();
                        list.add(new Pair(next.getKey(), next.getValue()));
                    } while (iterator.hasNext());
                    pairs = list;
                }
            }
        }

        // Sort the pairs and show the first three words
        Iterable sorted = CollectionOpsKt.sortedWith(pairs, new PairValueComparator(2));
        // Presized from the sorted collection; each pair's first element is cast back to String
        // because the pairs are untyped.
        ArrayList<String> topWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted));
        for (Pair pair : (Iterable<Pair>) sorted) {
            topWords.add((String) pair.first);
        }

        // At most three words are shown: with fewer, the whole list is used, e.g. two words give
        // "[a, b]" and an empty text gives "[]".
        String result = (topWords.size() >= 3 ? topWords.subList(0, 3) : topWords).toString();
        AppHelpersKt.showToast(context, result);
    }

}
