package com.talteto.app_user.base;

import android.content.Context;

import com.lzy.okgo.OkGo;

/**
 * Base of every presenter. The screen (activity or fragment) attaches itself in onCreate and
 * detaches in onDestroy; presenters reach it only through mView.
 */
public abstract class IPresenter<V extends IBaseView> {

    /**
     * Null before attachView and after detachView. Callbacks that arrive late must check it.
     */
    protected V mView;

    /**
     * @param view    the screen this presenter drives
     * @param context the screen's context (an activity passes itself, a fragment its host); the
     *                presenters reach everything through mView, so it is not kept
     */
    public void attachView(V view, Context context) {
        mView = view;
    }

    public void detachView() {
        // From here on mView is null, so cancelRequest can no longer find this screen's tag.
        mView = null;
    }

    /**
     * Cancels this screen's requests still running; CallBackOption tags each request with the
     * view it is bound to.
     */
    public void cancelRequest() {
        // Relies on mView still being set. With null, this screen's requests are not matched, so
        // it must run before detachView.
        OkGo.getInstance().cancelTag(mView);
    }
}
