/*
 * BaseActivity implements this and hands itself to the presenter's attachView, so presenters drive
 * loading and error display through it.
 */
package com.talteto.app_user.base;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

/**
 * 所有View的基础接口，提供了弹出对话框，显示网络错误等方法，和获取LifecycleOwner的方法。
 */

public interface IBaseView extends LifecycleOwner {

    void showLoading();

    void showNetError();

    void hideLoading();

    Drawable drawable(int id);

    int color(int id);
}
