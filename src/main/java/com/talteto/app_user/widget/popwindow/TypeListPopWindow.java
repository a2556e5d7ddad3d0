/*
 * Shows the popwindow_type_list layout as a full-height, dimmed popup that uses the right-side
 * animation instead of the base bottom one; it adds no views or listeners of its own.
 */
package com.talteto.app_user.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talteto.app_user.R;

public class TypeListPopWindow extends BasePopupWindow {
    public TypeListPopWindow(Context context) {
        super(context);
        // Overrides the WRAP_CONTENT height set in the base constructor; on API 24+,
        // showAsDropDown replaces it again with the space below the anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.RightWindowAnim);

    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.popwindow_type_list;
    }
    /**
     * PopupWindow的背景默认设置为是否半透明，子类也可复写
     *
     * @return true isNeed Background 半透明，false no Background
     */
    @Override
    public boolean isNeedBackgroundHalfTransition() {
        return true;
    }

}
