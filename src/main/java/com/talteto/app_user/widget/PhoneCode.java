/*
 * Builds a six-cell code entry from a bound EditText that accepts only numbers and at most six
 * characters. After each text change, showCode copies one character into each of six TextViews and
 * colours the underline of the next empty cell. If a listener is set, showCode calls onSucess with
 * the full code once six characters are present, and onInput for every other change.
 */
package com.talteto.app_user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talteto.app_user.databinding.PhoneCodeBinding;

/**
 * 6 位验证码输入框：隐藏的 EditText 接收输入，每一位显示在一个格子里，输满 6 位时回调 onSucess
 */
public class PhoneCode extends RelativeLayout {

    /**
     * The number of cells and also the EditText length limit, so the code never has more
     * characters than the view arrays.
     */
    private static final int LENGTH = 6;

    private final TextView[] codeViews;
    private final View[] lines;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhoneCodeBinding binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        codeViews = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        lines = new View[]{binding.v1, binding.v2, binding.v3, binding.v4, binding.v5, binding.v6};
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter keeps code.length() at six or less, so charAt(i) and the i == length
        // highlight stay inside the six cells.
        binding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        // Draws the empty state at construction time; no listener is set yet, so no callback runs.
        showCode("");
    }

    private void showCode(String code) {
        for (int i = 0; i < LENGTH; i++) {
            // Example: with "42" typed, cells 0 and 1 show 4 and 2, cells 2 to 5 are blank, and
            // underline 2 gets the highlight colour. With all six characters typed, no underline
            // matches.
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // 下一个待输入的格子下划线高亮
            lines[i].setBackgroundColor(Color.parseColor(i == code.length() ? "#217CF6" : "#DDDDDD"));
        }
        if (onInputListener == null) {
            return;
        }
        // onSucess runs whenever a change leaves exactly six characters; deleting one afterwards
        // sends onInput.
        if (code.length() == LENGTH) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
