/*
 * Presenter for the notice detail screen; it adds nothing to IPresenter.
 */
package com.talteto.app_user.ui.message.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.message.NoticeDetailsActivity;

public class NoticeDetailsPresenter extends IPresenter<NoticeDetailsActivity> {
}
