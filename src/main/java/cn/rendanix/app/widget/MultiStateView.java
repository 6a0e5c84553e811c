/*
 * Shows one group of children at a time by matching each child's String tag against the current
 * ViewState. LOADING, ERROR and EMPTY each show only the children tagged with the matching
 * lowercase word. Any other state shows every child whose tag is none of those three words,
 * untagged children included. The state is held in viewState, which starts as CONTENT;
 * setViewState rewrites every child's visibility, and onFinishInflate applies the stored state
 * once the XML children exist.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.widget.ViewState;

/**
 * A container that shows one of its states: the children tagged "loading", "error" or "empty"
 * stand for those states, every other child is the content.
 */
public class MultiStateView extends FrameLayout {
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            // A missing or non-String tag counts as no name, so that child is treated as content.
            String name = tag instanceof String ? (String) tag : "";
            boolean shown;
            switch (state) {
                case LOADING: shown = name.equals("loading"); break;
                case ERROR: shown = name.equals("error"); break;
                case EMPTY: shown = name.equals("empty"); break;
                default: shown = !name.equals("loading") && !name.equals("error") && !name.equals("empty");
            }
            // GONE rather than INVISIBLE, so hidden children take no space in the frame.
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated children are only attached by this point, so reapplying the stored state here
        // hides every child that does not match it from the first frame.
        setViewState(viewState);
    }
}
