package com.talteto.app_user.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.OrderFragment;
import com.talteto.stubserver.OrderApi;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Order tab: counts and lists per status, the 服务中 filter, the offline/online switch. */
public class OrderListsTest extends OrderRun {

    @Test
    public void orderTabListsByStatusAndFiltersInService() throws Exception {
        UserData user = storeUser(1, 2);
        chosenOrder(user, 2, "在服务的线上单");
        post("api/order/addBidding", "workerId", user.getId(), "orderId", OrderApi.newOrder(server, 3, "已抢的线上单"));
        chosenOrder(user, 1, "待服务的线下单");
        OrderFragment tab = openOrderTab();

        View service = title(tab.mBinding.groupOrder, "服务中");
        assertEquals("1", ((TextView) service.findViewById(R.id.badge)).getText().toString());
        row(page(tab, 0), "已抢的线上单");
        service.performClick();
        assertTrue(texts(row(page(tab, 1), "在服务的线上单")).contains("待预约\n"));
        service.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.r2).performClick();
        assertEquals("已预约", ((TextView) service.findViewById(R.id.title)).getText().toString());
        await(() -> page(tab, 1).getAdapter().getItemCount() == 1 && page(tab, 1).getAdapter().getItemViewType(0) == 1);

        title(tab.mBinding.indicator, "线下匹配").performClick();
        title(tab.mBinding.groupOrder, "待服务").performClick();
        row(page(tab, 1), "待服务的线下单");
    }

    /** The tab (CommonPagerTitleView) whose title reads name. */
    static View title(View bar, String name) {
        View[] found = new View[1];
        await(() -> (found[0] = find(bar, name)) != null);
        while (!(found[0] instanceof CommonPagerTitleView)) {
            found[0] = (View) found[0].getParent();
        }
        return found[0];
    }

    static RecyclerView page(OrderFragment tab, int index) {
        return tab.getChildFragmentManager().getFragments().stream().map(f -> (DealOrderFragment) f)
                .filter(f -> f.isAdded() && !f.isDetached() && f.getArguments().getInt("current") == index).findFirst().get().mBinding.recycleOrder;
    }
}
