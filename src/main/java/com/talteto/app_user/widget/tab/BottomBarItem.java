/*
 * Bottom navigation entry. It inflates its icon, title and badge views and fills them from the
 * textColor, src and text attributes of its XML tag. setUnreadNum shows or hides the count badge.
 */
package com.talteto.app_user.widget.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talteto.app_user.databinding.ItemBottomBarBinding;

/**
 * 底部导航的一个条目（item_bottom_bar）。在布局里用系统属性配置：
 * android:text 标题，android:src 图标（可用 state_selected 选择器区分选中），
 * android:textColor 标题颜色（可用选择器；不写时未选中灰色、选中蓝色）。
 * 选中状态由 BottomBarLayout 通过 setSelected 设置。
 */
public class BottomBarItem extends LinearLayout {

    // obtainStyledAttributes 要求按属性 id 升序：textColor < src < text
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.src, android.R.attr.text};

    private final ItemBottomBarBinding binding;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        binding = ItemBottomBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        // Indices 0, 1 and 2 follow the order of ATTRS: textColor, src, text.
        ColorStateList textColor = array.getColorStateList(0);
        if (textColor == null) {
            // A ColorStateList uses the first entry that fits, so the selected entry must come
            // before the empty catch-all state set.
            textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#217CF6"), Color.parseColor("#888888")});
        }
        binding.tvText.setTextColor(textColor);
        binding.ivIcon.setImageDrawable(array.getDrawable(1));
        binding.tvText.setText(array.getText(2));
        // recycle returns the TypedArray for reuse, so it must not be read after this line.
        array.recycle();
        binding.tvMsg.setVisibility(View.GONE);
        binding.tvPoint.setVisibility(View.GONE);
        // The count badge starts hidden.
        setUnreadNum(0);
    }

    /**
     * 未读数角标：0 隐藏，超过 99 显示 99+
     */
    public void setUnreadNum(int num) {
        binding.tvUnredNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Example: 150 shows 99+ and 5 shows 5. For 0 or a negative number the text is still set
        // but the badge stays gone.
        binding.tvUnredNum.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
