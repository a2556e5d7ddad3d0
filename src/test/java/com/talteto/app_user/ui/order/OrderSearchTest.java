/*
 * Searches the worker's orders from the Order tab's search box, which opens OrderSearchActivity.
 * The activity swaps SearchResultFragment and SearchInfoFragment (the history) in one frame, and
 * shown() reads whichever fragment is in it. The test runs an empty query, then a real one. It
 * reruns the query from its history tag and finally clears the history through a confirm dialog.
 */
package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.talteto.app_user.R;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search my orders from the Order tab: the query, its history, the history cleared. */
public class OrderSearchTest extends OrderRun {

    @Test
    public void searchMyOrdersKeepsHistoryToRunAgainAndClear() throws Exception {
        order(2, CHOSEN, "阳台防水补漏");
        order(2, CHOSEN, "厨房吊顶安装");
        openOrderTab().mBinding.editSearch.performClick();
        OrderSearchActivity search = next(OrderSearchActivity.class);

        // Searching with an empty box is refused with a toast and shows no results.
        search.mBinding.editSearchActivity.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入想要搜索的条件进行搜索", ShadowToast.getTextOfLatestToast());
        search.mBinding.editSearchActivity.setText("阳台");
        search.mBinding.editSearchActivity.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // results() waits for the matching 阳台 order. The non-matching order must be absent.
        assertFalse(texts(results(search)).contains("厨房吊顶安装"));

        // Cancel returns from the results to the history fragment, which now lists the query.
        search.mBinding.textCancelActivity.performClick();
        await(() -> shown(search) instanceof SearchInfoFragment);
        SearchInfoFragment history = (SearchInfoFragment) shown(search);
        await(() -> find(history.mBinding.tagHistoryContentActivity, "阳台") != null);
        // Tapping a history tag runs that query again, and the results page must come back.
        find(history.mBinding.tagHistoryContentActivity, "阳台").performClick();
        results(search);

        search.mBinding.textCancelActivity.performClick();
        await(() -> shown(search) instanceof SearchInfoFragment && shown(search).getView() != null);
        SearchInfoFragment cleared = (SearchInfoFragment) shown(search);
        // The same query has now run twice, yet the history must hold a single tag.
        await(() -> cleared.mBinding.tagHistoryContentActivity.getChildCount() == 1);
        cleared.mBinding.textDeleteHistorySearch.performClick();
        ((RxDialogSureCancel) latestDialog()).getCancelView().performClick();
        await(() -> cleared.mBinding.emptyHistoryActivity.getVisibility() == View.VISIBLE);
    }

    static Fragment shown(OrderSearchActivity search) {
        return search.getSupportFragmentManager().findFragmentById(R.id.context_frame_activity);
    }

    /** The result list, once it shows the order searched for. */
    static View results(OrderSearchActivity search) {
        // A new fragment is attached before its view exists, so the wait checks both the
        // fragment's type and its view.
        await(() -> shown(search) instanceof SearchResultFragment && shown(search).getView() != null);
        SearchResultFragment result = (SearchResultFragment) shown(search);
        row(result.mBinding.recycleItemSearchResult, "阳台防水补漏");
        return result.mBinding.recycleItemSearchResult;
    }
}
