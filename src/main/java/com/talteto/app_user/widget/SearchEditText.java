/*
 * Single-line search field. The keyboard search action or an Enter key-down calls onSearchClick.
 * After each text change, a non-empty field passes its text to showSearchPop and an empty one
 * calls hideSearchPop. With no listener set, the text handler does nothing and the editor action
 * falls back to default handling.
 */
package com.talteto.app_user.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索框：软键盘的“搜索”/回车触发 onSearchClick；有输入时 showSearchPop，清空时 hideSearchPop
 */
public class SearchEditText extends AppCompatEditText {

    private OnSearchClickListener listener;

    public interface OnSearchClickListener {
        void onSearchClick(View view);

        void showSearchPop(String s);

        void hideSearchPop();
    }

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // The event is null for soft-keyboard actions, so the null check must come first. Only
            // the ACTION_DOWN of Enter counts, not its key-up.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || enter) && listener != null) {
                listener.onSearchClick(v);
                // Returning true marks the action as handled; returning false below lets the
                // default editor action run.
                return true;
            }
            return false;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                if (s.length() > 0) {
                    listener.showSearchPop(s.toString());
                } else {
                    listener.hideSearchPop();
                }
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }
}
