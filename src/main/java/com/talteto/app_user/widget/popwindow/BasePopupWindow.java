/*
 * Builds a bottom-sheet style PopupWindow around a shared frame layout. The constructor inflates
 * the frame and adds the subclass layout from bindLayout() to its content container. It then calls
 * initView, initData and initListener in that order, all before any subclass constructor body or
 * field initializer runs. Subclasses that return true from isNeedBackgroundHalfTransition get the
 * host Activity's window set to half alpha on each show, and it is restored on dismiss. Taps on
 * the backdrop view or on the filler view below the content dismiss the popup. The context must be
 * an Activity, because showing and dimming cast it.
 */
package com.talteto.app_user.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talteto.app_user.R;

public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {

    protected Context context;
    private LinearLayout llBaseContentPicker;//子类内容布局的容器
    private View vBgBasePicker;//除去功能View其它需要半透明或阴影，主动拦截事件区域，也为其他点击事件
    private LinearLayout mainHeigh;//主要用来占满下面的空间的布局  和内容布局一个颜色

    //判断是否需要添加或更新背景，默认为不需要更新背景
    private boolean isNeedBgHalfTrans = false;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        View basePickerView = View.inflate(context, R.layout.picker_base, null);

        vBgBasePicker = basePickerView.findViewById(R.id.v_bg_base_picker);
        llBaseContentPicker = basePickerView.findViewById(R.id.ll_base_content_picker);
        mainHeigh = basePickerView.findViewById(R.id.mainHeigh);

        //获取子类布局文件的视图
        View customView = View.inflate(context, bindLayout(), null);
        //设置自定义布局
        llBaseContentPicker.addView(customView);

        setContentView(basePickerView);

        setWidth(LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        //自适应屏幕高度
        setHeight(LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        // Lets the popup take keyboard focus and resize above the soft keyboard, so input fields
        // in subclass layouts are not covered.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        setTouchable(true);
        // 设置点击窗体外可让窗体消失
        setOutsideTouchable(true);
        // This null replaces the BitmapDrawable set just above, so the popup ends up with no
        // background drawable.
        setBackgroundDrawable(null);
        //默认底部弹出动画，子类可修改
        setAnimationStyle(R.style.BottomDialogWindowAnim);
        //自己去找View
        initView(basePickerView);
        initData();
        //设置监听
        initListener();
        vBgBasePicker.setOnClickListener(this);
        mainHeigh.setOnClickListener(this);
        //背景处理-半透明效果
        setBackgroundHalfTransition(isNeedBackgroundHalfTransition());
        // Lets the popup extend past the screen edges instead of being clamped to them.
        setClippingEnabled(false);
    }


    /**
     * Hides or shows the filler below the content; while it is gone, that area no longer takes the
     * dismissing tap.
     */
    public  void setShow(boolean isShowView) {
        if(mainHeigh!=null){
            mainHeigh.setVisibility(isShowView?View.VISIBLE:View.GONE);
        }
    }
    // 父布局的View点击弹出窗口
    @Override
    public void showAsDropDown(View parent) {
        //7.0的系统 PopupWindow的重新修改高度重新使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the height becomes the space between the anchor's bottom edge
            // and the bottom of the display. For example, a 2000 px tall display and an anchor
            // ending at y=300 give 1700 px. This overwrites any height a subclass set, such as
            // MATCH_PARENT.
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom; // 设置弹出窗口的高度
            setHeight(h); // 重新设置弹窗的高度
        }
        super.showAsDropDown(parent);
        if (isNeedBgHalfTrans) {
            backgroundAlpha(0.5f);
        }

    }


    /**
     * The popup is anchored to the host Activity's decor view; the layout id is not used.
     */
    public void showAtLocation(@LayoutRes int layoutid) {
        // Anchored at the top of the decor view with no offset; the cast requires an Activity
        // context.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (isNeedBgHalfTrans) {
            backgroundAlpha(0.5f);
        }


    }


    public void showAtDown(View view){
        // Goes through the overridden showAsDropDown, so the API 24+ height adjustment applies
        // here too.
        showAsDropDown(view);
        if (isNeedBgHalfTrans) {
            backgroundAlpha(0.5f);
        }
    }


    /**
     * 设置背景的样式-半透明
     *
     * @param state True BackgroundColor isNeed , false no anything
     */
    private void setBackgroundHalfTransition(boolean state) {
        isNeedBgHalfTrans = state;
        // A PopupWindow keeps only one dismiss listener, so a subclass that calls
        // setOnDismissListener later would replace this restore and leave the Activity dimmed.
        if (state) {
            //在创建new PopupWindow()对象后调用
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        }

    }


    /**
     * 设置自定义的XML
     *
     * @return 自定义的布局ID
     */
    protected abstract int bindLayout();

    /**
     * 初始化我View
     *
     * @param v 传递View的base
     */
    protected abstract void initView(View v);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * PopupWindow的背景默认设置为是否半透明，子类也可复写
     *
     * @return true isNeed Background 半透明，false no Background
     */
    public boolean isNeedBackgroundHalfTransition() {
        return false;
    }


    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, not of the popup, and FLAG_DIM_BEHIND
        // stays set even when restoring to 1.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both the backdrop and the filler dismiss; clicks from other views that a subclass routes
        // here are ignored.
        if (i == R.id.mainHeigh||i== R.id.v_bg_base_picker) {
            dismiss();

        }
    }
}
