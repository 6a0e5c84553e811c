/*
 * Text view that creates a 1-pixel, anti-aliased gray stroke paint when the attribute at index 0
 * of attrsSingle is present in its XML.
 */
package cn.rendanix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.rendanix.app.R;

import app.widget.TimeCountDownTimer;

/**
 * 倒计时组件
 */
public final class CountDownTimeView extends AppCompatTextView {
    public TimeCountDownTimer countDown;
    /**
     * This stays null unless that attribute was present, so any code drawing with it has to handle
     * null.
     */
    public Paint borderPaint;

    public CountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.attrsSingle);
        if (a.hasValue(0)) {
            a.getBoolean(0, false);
            this.borderPaint = new Paint();
            this.borderPaint.setDither(true);
            this.borderPaint.setAntiAlias(true);
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth(1.0f);
            this.borderPaint.setColor(Color.parseColor("#999999"));
        }
        // The TypedArray is returned for reuse and must not be read after this.
        a.recycle();
    }
}
