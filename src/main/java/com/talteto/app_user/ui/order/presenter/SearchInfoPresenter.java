/*
 * Ties the search info fragment to the IPresenter base, with no members.
 */
package com.talteto.app_user.ui.order.presenter;

import com.talteto.app_user.base.IPresenter;
import com.talteto.app_user.ui.order.SearchInfoFragment;

public class SearchInfoPresenter extends IPresenter<SearchInfoFragment> {

}
