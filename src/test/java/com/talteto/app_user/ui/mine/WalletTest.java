/*
 * Checks the wallet screen opened from the Mine tab against money set up on the server. First a
 * new worker is invited with this user's invite code and one order income is recorded. The test
 * then reads the balance, the reward tab, the order tab and an order income's detail screen. tab
 * and list reach a page's view through the view pager's AdapterFragment.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.adapter.AdapterFragment;
import com.talteto.app_user.entity.UserData;
import com.talteto.stubserver.LoginApi;
import com.talteto.stubserver.MineApi;

import org.junit.Test;

/** The wallet: the balance, the record tabs and a record's detail. */
public class WalletTest extends MineRun {

    /** The rows of one record tab once it shows the expected text. */
    static String tab(MineMoneyActivity wallet, int index, String expected) {
        // The page view is fetched once and then polled until its text includes the expected
        // string.
        View page = ((AdapterFragment) wallet.mBinding.viewpager.getAdapter()).getItem(index).getView();
        await(() -> page != null && texts(page).contains(expected));
        return texts(page);
    }

    static RecyclerView list(MineMoneyActivity wallet, int tab) {
        return ((AdapterFragment) wallet.mBinding.viewpager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycle);
    }

    @Test
    public void walletShowsBalanceRecordsAndDetail() {
        UserData user = storeUser(1, 2);
        // The phone number is 137 followed by 10000000 plus the user id, for example 13710000001
        // for id 1, so each user gets a distinct friend.
        JsonObject friend = LoginApi.newWorker(server, "137" + (10000000 + user.getId()));
        LoginApi.invite(server, friend, user.getInviteCode());
        JsonObject order = server.gson.fromJson("{orderNo: 'DD9001', orderType: 1, detailTitle: '厨房水管维修', constructNum: '6',"
                + " constructUnit: 2, address: '杭州市', constructAddress: '西湖区', detailAddress: '文一路8号',"
                + " constructMoney: 100, rewardMoney: 0, platformRate: 5}", JsonObject.class);
        // Records an income of 95 on the order. The ￥115.0 balance awaited below matches this plus
        // the 20.00 invite reward shown on the first tab.
        MineApi.income(server, user.getId(), 4, 95, order);

        tapMine(user, R.id.sp_3);
        MineMoneyActivity wallet = next(MineMoneyActivity.class);
        await(() -> wallet.mBinding.tvPrice.getText().toString().equals("￥115.0"));
        assertTrue(tab(wallet, 0, "拉新奖励").contains("+ 20.00"));

        tapText(wallet.mBinding.indicator, "订单");
        // Tapping the 订单 indicator must move the pager to page 1.
        assertEquals(1, wallet.mBinding.viewpager.getCurrentItem());
        tab(wallet, 1, "订单收入");
        tapRow(list(wallet, 1), "订单收入");
        AccountOrderDetailsActivity detail = next(AccountOrderDetailsActivity.class);
        await(() -> texts(detail.mBinding.getRoot()).contains("DD9001"));
        String rows = texts(detail.mBinding.getRoot());
        // The detail screen is expected to join the three address parts as 杭州市西湖区文一路8号 and to show
        // the 95 income.
        assertTrue(rows, rows.contains("线下匹配") && rows.contains("杭州市西湖区文一路8号") && rows.contains("￥95.0"));
    }
}
