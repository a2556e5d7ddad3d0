/*
 * Binds RecordActivity to the base presenter and adds no requests of its own.
 */
package com.talteto.app_user.ui.mine.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.mine.RecordActivity;

public class RecordPresenter extends IPresenter<RecordActivity> {
}
