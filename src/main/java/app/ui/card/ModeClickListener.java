/*
 * Handles taps for a ClozeFragment, with the mode given to the constructor choosing one of three
 * actions. Mode 0 steps the fragment's own mode through 0, 1, 2 and re-renders; mode 1 fills a
 * view with text built from the fragment's source, choosing the builder by the "is_segment" flag
 * in AppGlobals.kv; any other value compares the answers in textC and reports the result in a
 * Toast. The last two act only in certain fragment modes and otherwise show "该模式不可用".
 */
package app.ui.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.support.KeyValueStore;
import app.text2.TextFormatter;

import cache.AppGlobals;

import cn.rendanix.app.widget.FillTextView;

import com.google.android.material.datepicker.d_2;

import common.StringUtils;

import java.util.List;

import text.segment.TextSegmenter;

public final class ModeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 and 1 select their own branches and every other value falls through
     * to the answer check.
     */
    public final int mode;
    public final ClozeFragment fragment;

    public ModeClickListener(ClozeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ClozeFragment owner = fragment;
                int initialIndex = ClozeFragment.INITIAL_INDEX;
                d_2.o(owner, "this$0");
                // Wraps after 2: from 2 the next value 3 fails the test, so mode returns to 0;
                // renderMode then redraws for the new value.
                int nextMode = owner.mode + 1;
                owner.mode = nextMode <= 2 ? nextMode : 0;
                owner.renderMode();
                return;
            case 1:
                ClozeFragment owner2 = fragment;
                int initialIndex2 = ClozeFragment.INITIAL_INDEX;
                d_2.o(owner2, "this$0");
                int modeNum = owner2.mode;
                if (modeNum == 1) {
                    KeyValueStore store = AppGlobals.kv;
                    if (store == null) {
                        d_2.f0("kv");
                        throw null;
                    }
                    // If AppGlobals.kv was never set this branch throws; otherwise the stored
                    // "is_segment" boolean, false when absent, picks insertBrackets over
                    // wrapRandomChunks.
                    if (store.getBoolean("is_segment", false)) {
                        TextView textView = owner2.textB;
                        if (textView == null) {
                            d_2.f0("tvTextB");
                            throw null;
                        }
                        List list = TextSegmenter.stopWords;
                        // In fragment mode 1 the built text passes through
                        // StringUtils.toDisplayText with 16 before reaching textB.
                        textView.setText(StringUtils.toDisplayText(TextSegmenter.insertBrackets(StringUtils.asText(owner2.source)), 16));
                        return;
                    }
                    TextView textView2 = owner2.textB;
                    if (textView2 == null) {
                        d_2.f0("tvTextB");
                        throw null;
                    }
                    Object[] objArr = TextFormatter.punctuation;
                    textView2.setText(StringUtils.toDisplayText(TextFormatter.wrapRandomChunks(StringUtils.asText(owner2.source)), 16));
                    return;
                }
                // Fragment mode 0, or any value other than 1 and 2, gets the unavailable toast and
                // no text change.
                if (modeNum != 2) {
                    Toast.makeText(owner2.k(), "该模式不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
                KeyValueStore store2 = AppGlobals.kv;
                if (store2 == null) {
                    d_2.f0("kv");
                    throw null;
                }
                if (store2.getBoolean("is_segment", false)) {
                    FillTextView fillTextView = owner2.textC;
                    if (fillTextView == null) {
                        d_2.f0("tvTextC");
                        throw null;
                    }
                    List list2 = TextSegmenter.stopWords;
                    // In fragment mode 2 the built text goes straight into the FillTextView textC,
                    // without the toDisplayText step used for textB.
                    fillTextView.setText(TextSegmenter.insertBrackets(StringUtils.asText(owner2.source)));
                    return;
                }
                FillTextView fillTextView2 = owner2.textC;
                if (fillTextView2 == null) {
                    d_2.f0("tvTextC");
                    throw null;
                }
                Object[] objArr2 = TextFormatter.punctuation;
                fillTextView2.setText(TextFormatter.wrapRandomChunks(StringUtils.asText(owner2.source)));
                return;
            default:
                ClozeFragment owner3 = fragment;
                int initialIndex3 = ClozeFragment.INITIAL_INDEX;
                d_2.o(owner3, "this$0");
                String message = "该模式不可用";
                Context context;
                if (owner3.mode == 2) {
                    FillTextView fillTextView3 = owner3.textC;
                    if (fillTextView3 == null) {
                        d_2.f0("tvTextC");
                        throw null;
                    }
                    List<String> answerTexts = fillTextView3.getAnswerTexts();
                    FillTextView fillTextView4 = owner3.textC;
                    if (fillTextView4 == null) {
                        d_2.f0("tvTextC");
                        throw null;
                    }
                    // The expected and entered lists are compared with d_2.d, and its outcome
                    // picks "回答正确" over "回答错误".
                    boolean correct = d_2.d(answerTexts, fillTextView4.getFillTexts());
                    context = owner3.k();
                    message = correct ? "回答正确" : "回答错误";
                } else {
                    // Outside fragment mode 2 the message keeps its initial unavailable text, and
                    // k()'s result is still passed as the Toast's Context.
                    context = owner3.k();
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
