/*
 * Number input with a minus and a plus button that move the value by one, and an edit field that
 * can also be typed into. The constructor reads a starting number from attributes, inflates the
 * child views and attaches the step listeners and a text watcher. The buttons work from the
 * field's text and write back through setNumber, which only changes the text. The watcher then
 * parses that text into number, so number is updated only when the text changes to a parsable
 * value.
 */
package cn.rendanix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rendanix.app.R;

/**
 * 其功能是用于手动输入及步进输入数字信息
 */
public final class EditNumber extends LinearLayout {

    /**
     * Used as the attribute default and also as the fallback when the text is not a valid integer.
     */
    public static final int DEFAULT_NUMBER = 0; // 默认的数字

    public ImageView ivPlus, ivMinus; // 加减按钮
    public EditText etNumber; // 数字信息
    /**
     * Empty or unparsable text leaves this at its last good value.
     */
    public int number; // 当前的数字

    /**
     * 自定义步进点击监听器
     */
    private final static class StepClickListener implements OnClickListener {
        private final EditNumber context;
        private final int step;

        public StepClickListener(EditNumber context, int step) {
            this.context = context;
            this.step = step;
        }

        @Override
        public void onClick(View v) {
            // Works from the visible text, so text that was typed but cannot be parsed counts as
            // 0.
            final String content = context.etNumber.getText().toString();
            int number = DEFAULT_NUMBER;
            try {
                // Fails on empty text, a lone "-", non-digits or values outside int range, all of
                // which fall back to DEFAULT_NUMBER; for example "abc" with plus gives 1.
                number = Integer.parseInt(content);
            } catch (NumberFormatException e) {
                number = DEFAULT_NUMBER;
            }
            // Overflow wraps, so 2147483647 plus one becomes -2147483648.
            int temp = number + step;
            // The sum is compared with what the text now shows, not with the stored number.
            if (!content.equals(String.valueOf(temp))) {
                // The new value reaches number through the text watcher that setText triggers.
                context.setNumber(temp);
            }
        }
    }


    private static final class NumberTextWatcher implements TextWatcher {
        private final EditNumber context;

        NumberTextWatcher(EditNumber context) {
            this.context = context;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = context.etNumber.getText().toString();
            // Clearing the field keeps the previous number instead of resetting it.
            if (!TextUtils.isEmpty(content)) {
                // 同步当前的数字
                try {
                    context.number = Integer.parseInt(content);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    @SuppressLint({"Recycle", "CustomViewStyleable", "PrivateResource"})
    public EditNumber(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        // 获取属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditNumber);
        number = array.getInt(0, DEFAULT_NUMBER);
        array.recycle();
        // 加载视图
        LayoutInflater.from(getContext()).inflate(2131493204, this);
        // 匹配视图
        ivMinus = findViewById(R.id.iv_minus);
        ivPlus = findViewById(R.id.iv_plus);
        etNumber = findViewById(R.id.et_number);
        // The text is set before the watcher is added at the end, so this first setText does not
        // fire it; number already matches.
        etNumber.setText(String.valueOf(number));
        // The listeners can only be attached after inflation, because the views are looked up from
        // the inflated layout.
        ivMinus.setOnClickListener(new StepClickListener(this, -1));
        ivPlus.setOnClickListener(new StepClickListener(this, +1));
        etNumber.addTextChangedListener(new NumberTextWatcher(this));
    }

    /**
     * 添加手动输入监听器
     */
    public final void addTextWatcher(@Nullable TextWatcher watcher) {
        // Extra watchers run alongside the internal one that keeps number in sync.
        etNumber.addTextChangedListener(watcher);
    }

    /**
     * 更新数字信息
     */
    public final void setNumber(int number) {
        // number is not assigned here; it is updated when the watcher reacts to this text change.
        this.etNumber.setText(String.valueOf(number));
    }


}
