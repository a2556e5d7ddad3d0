/*
 * Attaches a click handler to the icon that toggles the field between masked and plain text and
 * marks the icon selected when text is shown.
 */
package com.talteto.app_user.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 密码显示 / 隐藏切换
 */
public class EditUtil {

    /**
     * 点击眼睛图标切换明文和密文；图标用 selected 状态区分（selected = 明文显示）
     */
    public static void togglePs(EditText editText, ImageView imageView) {
        imageView.setOnClickListener(view -> {
            // The field's current method decides the direction, so the first tap shows text only
            // if the field starts masked.
            if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imageView.setSelected(true);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageView.setSelected(false);
            }
            // Moves the cursor to the end of the text, where the user expects to keep typing,
            // after the switch.
            editText.setSelection(editText.getText().length());
        });
    }
}
