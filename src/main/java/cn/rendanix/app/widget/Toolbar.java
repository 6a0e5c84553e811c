/*
 * A header bar that inflates its own child layout into itself, keeps references to a title, a save
 * text and four icon buttons, and shows the title given in its XML attributes. Callers wire
 * behaviour through the setters. The add, help, more and save setters also make their child
 * visible, so showing those buttons is tied to giving them a listener. The back button only gets a
 * listener, and nothing here hides any child again.
 */
package cn.rendanix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rendanix.app.R;

public final class Toolbar extends LinearLayout {
    /**
     * All six fields are filled once in the constructor, from the children of the inflated layout.
     */
    public TextView titleView;
    public TextView saveView;
    public ImageView backButton;
    public ImageView addButton;
    public ImageView helpButton;
    public ImageView moreButton;

    @SuppressLint({"Recycle", "CustomViewStyleable", "PrivateResource"})
    public Toolbar(final @NonNull Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attribute array is read and recycled before inflating, so only the extracted title
        // string outlives it.
        TypedArray typedarray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
        var title = typedarray.getString(21);
        typedarray.recycle();

        // Passing this as the root attaches the inflated children directly under the toolbar,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(2131493209, this);
        var layout = (RelativeLayout) findViewById(R.id.rl_toolbar);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        saveView = findViewById(R.id.tv_save);
        addButton = findViewById(R.id.iv_add);
        helpButton = findViewById(R.id.iv_help);
        moreButton = findViewById(R.id.iv_more);
        // Runs last because setTitle needs titleView to be assigned; with no title attribute it
        // leaves the title view as the layout declared it.
        setTitle(title);
    }

    public final void setAddButtonOnClickListener(final @NonNull View.OnClickListener onClickListener) {
        addButton.setVisibility(VISIBLE);
        addButton.setOnClickListener(onClickListener);
    }

    /**
     * Unlike the other setters, this leaves the back button's visibility as the layout set it.
     */
    public final void setBackButtonOnClickListener(final @NonNull View.OnClickListener onClickListener) {
        backButton.setOnClickListener(onClickListener);
    }

    public final void setHelpButtonOnClickListener(final @NonNull View.OnClickListener onClickListener) {
        helpButton.setVisibility(VISIBLE);
        helpButton.setOnClickListener(onClickListener);
    }

    public final void setMoreButtonOnClickListener(final @NonNull View.OnClickListener onClickListener) {
        moreButton.setVisibility(VISIBLE);
        moreButton.setOnClickListener(onClickListener);
    }

    public final void setSaveButtonOnClickListener(final @NonNull View.OnClickListener onClickListener) {
        saveView.setVisibility(VISIBLE);
        saveView.setOnClickListener(onClickListener);
    }

    /**
     * A null title is ignored rather than clearing or hiding the view, so this method can only
     * show or replace the title.
     */
    public final void setTitle(final @Nullable String title) {
        if (title != null) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }
    }
}
