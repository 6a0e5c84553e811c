/*
 * Draws cloze text by hand and takes keyboard input into its blanks. setText splits the text into
 * the pieces between blanks (texts), the answers, and one empty StringBuilder per blank (fills),
 * so texts always has one more entry than the other two. layout builds and caches a StaticLayout
 * from these lists and records each blank's character span in blankRanges, which touch handling
 * and the cursor then read. Any edit clears the cache and asks for a new measure and draw. Typing
 * arrives at insertText through the TextInputConnection, deletions through onKeyDown, and both
 * change the blank at index current.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.widget.CursorBlinkCallback;
import app.widget.TextInputConnection;
import app.widget.TextInputListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fill-in-the-blank text. Every "（answer）" of the text set becomes an underlined blank that the
 * user fills from the keyboard: a tap picks the blank, typed text goes into it and a blinking
 * cursor marks where. getAnswerTexts gives the hidden answers and getFillTexts what was typed, in
 * the same order, so the two lists are equal when every blank is right.
 */
public class FillTextView extends View implements TextInputListener {
    /** Moves of a touch shorter than this (px) still count as a tap. */
    public static final int MIN_DELTA = 10;
    /**
     * Captures the text inside one full-width pair that has no full-width parenthesis within it,
     * so with nested pairs only the innermost matches.
     */
    private static final Pattern BLANK = Pattern.compile("（([^（）]*)）");
    /**
     * An unfilled blank shows three ideographic spaces, so its underline has width and can be
     * tapped.
     */
    private static final String EMPTY_BLANK = "\u3000\u3000\u3000";

    /**
     * onDraw draws the cursor only while this is true and the view has focus.
     */
    public boolean showCursor = true;
    public Handler blinkHandler;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> texts = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    private final List<StringBuilder> fills = new ArrayList<>();
    private final List<int[]> blankRanges = new ArrayList<>();
    /**
     * Index of the blank that takes input. It is 0 after setText even with no blanks, so every use
     * first checks it against a list size.
     */
    private int current;
    private StaticLayout layout;
    private float downX;
    private float downY;

    public FillTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setColor(0xFF333333);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setText(String text) {
        texts.clear();
        answers.clear();
        fills.clear();
        current = 0;
        // A null text reads as empty, giving one empty piece and no blanks.
        Matcher matcher = BLANK.matcher(text == null ? "" : text);
        int start = 0;
        while (matcher.find()) {
            // Trace for "a（b）c（）": texts gets a and c, answers gets b and an empty answer, and the
            // tail adds a final empty piece.
            texts.add(text.substring(start, matcher.start()));
            answers.add(matcher.group(1));
            fills.add(new StringBuilder());
            start = matcher.end();
        }
        texts.add(text == null ? "" : text.substring(start));
        // Clearing the cached layout makes the next measure or draw rebuild it from the new lists.
        layout = null;
        requestLayout();
        invalidate();
    }

    public List<String> getAnswerTexts() {
        // Returns a copy, so callers cannot change the stored answers.
        return new ArrayList<>(answers);
    }

    public List<String> getFillTexts() {
        List<String> out = new ArrayList<>();
        for (StringBuilder fill : fills) {
            out.add(fill.toString());
        }
        return out;
    }

    @Override
    public void insertText(CharSequence text) {
        // With no blanks, typed text is dropped.
        if (current < fills.size()) {
            fills.get(current).append(text);
            layout = null;
            requestLayout();
            invalidate();
        }
    }

    private StaticLayout layout(int width) {
        // Rebuilt when cleared or when asked for a different width, such as onDraw's width
        // differing from the width onMeasure saw.
        if (layout == null || layout.getWidth() != width) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            blankRanges.clear();
            for (int i = 0; i < texts.size(); i++) {
                builder.append(texts.get(i));
                // The last text piece has no blank after it, since fills is one entry shorter.
                if (i < fills.size()) {
                    int start = builder.length();
                    builder.append(fills.get(i).length() == 0 ? EMPTY_BLANK : fills.get(i));
                    builder.setSpan(new UnderlineSpan(), start, builder.length(), 0);
                    // Each range holds the blank's start and end offsets in the built text,
                    // placeholder included when the blank is empty.
                    blankRanges.add(new int[]{start, builder.length()});
                }
            }
            // Line spacing is 1.2. Math.max keeps the width positive even when the padding exceeds
            // the view's width.
            layout = new StaticLayout(builder, paint, Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, false);
        }
        return layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        StaticLayout l = layout(width - getPaddingLeft() - getPaddingRight());
        // Width comes straight from the spec; height is the text height plus padding, limited by
        // the spec through resolveSize.
        setMeasuredDimension(width, resolveSize(l.getHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        StaticLayout l = layout(getWidth() - getPaddingLeft() - getPaddingRight());
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        l.draw(canvas);
        if (showCursor && isFocused() && current < blankRanges.size()) {
            // The cursor sits at the blank's start while it is empty, before the placeholder
            // spaces, and at its end once filled.
            int offset = fills.get(current).length() == 0 ? blankRanges.get(current)[0] : blankRanges.get(current)[1];
            int line = l.getLineForOffset(offset);
            float x = l.getPrimaryHorizontal(offset);
            // Drawn 2 px wide with the text paint, so it takes the text colour.
            canvas.drawRect(x, l.getLineTop(line), x + 2, l.getLineBottom(line), paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        // A release within 10 px of the press on both axes counts as a tap; other events fall
        // through to the default handling.
        if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < MIN_DELTA && Math.abs(event.getY() - downY) < MIN_DELTA) {
            StaticLayout l = layout(getWidth() - getPaddingLeft() - getPaddingRight());
            // Maps the tap point to a character offset, taking off the padding first.
            int line = l.getLineForVertical((int) event.getY() - getPaddingTop());
            int offset = l.getOffsetForHorizontal(line, event.getX() - getPaddingLeft());
            // Both ends count as a hit, so a tap just after a blank still selects it. Where two
            // blanks touch, the later one wins because the loop keeps overwriting. A tap off every
            // blank keeps the current one.
            for (int i = 0; i < blankRanges.size(); i++) {
                if (offset >= blankRanges.get(i)[0] && offset <= blankRanges.get(i)[1]) {
                    current = i;
                }
            }
            // Each tap requests focus and the soft keyboard, so typing goes to the chosen blank.
            requestFocus();
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(this, 0);
            }
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Backspace removes the last character of the current blank. It is consumed even when the
        // blank is empty, so the default key handling does not run.
        if (keyCode == KeyEvent.KEYCODE_DEL && current < fills.size()) {
            StringBuilder fill = fills.get(current);
            if (fill.length() > 0) {
                fill.deleteCharAt(fill.length() - 1);
                layout = null;
                requestLayout();
                invalidate();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reports this view as a text editor, so the soft keyboard can attach to it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = EditorInfo.TYPE_CLASS_TEXT;
        return new TextInputConnection(this, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a main-thread handler and queues message 1 for 500 ms later, handled
        // by CursorBlinkCallback.
        blinkHandler = new Handler(Looper.getMainLooper(), new CursorBlinkCallback(this));
        blinkHandler.sendEmptyMessageDelayed(1, 500L);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (blinkHandler != null) {
            // Removing every queued message on detach keeps blink messages from reaching a
            // detached view.
            blinkHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
