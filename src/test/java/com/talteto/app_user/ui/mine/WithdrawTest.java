/*
 * Tests withdrawing from the worker's balance to a bound Alipay account: the full path from the
 * wallet, the checks on amount and account, and the history list with details for pending, paid
 * and refused entries. worker(balance) prepares the server side, a bound Alipay name and the given
 * balance; withdraw(amount) opens the screen, waits for the balance, fills and submits the form;
 * storedBalance reads the app's local database to see the deduction. Status changes are made
 * directly on the server through MineApi, and the app only reads them.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserDataBase;
import com.talteto.stubserver.MineApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Withdrawing from the balance, the amount rules, and the withdrawal history with its details. */
public class WithdrawTest extends MineRun {

    /** A worker with a balance and a bound Alipay account. */
    UserData worker(double balance) {
        UserData user = storeUser(1, 2);
        // Setting the Alipay name on the server record binds the account without going through the
        // bind screen.
        server.find("workers", "id", "" + user.getId()).addProperty("aliName", "pay" + user.getId() + "@example.com");
        MineApi.income(server, user.getId(), 4, balance, null);
        return user;
    }

    static WithDrawActivity withdraw(String amount) {
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // The amount label is awaited so the balance has loaded before the submit checks the
        // amount against it.
        await(() -> draw.mBinding.tvAmont.getText().toString().startsWith("可提现："));
        draw.mBinding.spZfb.performClick();
        draw.mBinding.editPrice.setText(amount);
        // By its use here, spAuthFailed is the submit button of the withdrawal form.
        draw.mBinding.spAuthFailed.performClick();
        return draw;
    }

    static double storedBalance() {
        // Reads the balance column of the first UserData row in the local database, the one row
        // the stored worker gives.
        try (Cursor c = UserDataBase.getInstance(RuntimeEnvironment.getApplication()).query("SELECT accountBalance FROM UserData", null)) {
            c.moveToFirst();
            return c.getDouble(0);
        }
    }

    @Test
    public void withdrawTakesTheAmountFromTheBalance() {
        UserData user = worker(1500);
        tapMine(user, R.id.sp_3);
        next(MineMoneyActivity.class).mBinding.spTx.performClick();
        WithDrawActivity draw = next(WithDrawActivity.class);
        // The balance is shown grouped with two decimals: 1500 becomes "1,500.00".
        await(() -> draw.mBinding.tvAmont.getText().toString().equals("可提现：1,500.00元"));
        draw.mBinding.tvAll.performClick();
        // The withdraw-all button fills the amount as "1,500.0", and typed text is regrouped too:
        // "1200.5" reads back as "1,200.5".
        assertEquals("1,500.0", draw.mBinding.editPrice.getText().toString());
        draw.mBinding.editPrice.setText("1200.5");
        assertEquals("1,200.5", draw.mBinding.editPrice.getText().toString());
        draw.mBinding.spZfb.performClick();
        assertTrue(texts(draw.mBinding.spSp).contains("pay" + user.getId() + "@example.com >"));
        draw.mBinding.spAuthFailed.performClick();
        await(draw::isFinishing);
        assertEquals("提现申请提交后，预计2个工作日到账，请及时关注到账信息", toast());
        // 1500 − 1200.5 = 299.5; halves are exact in binary, so the double comparison can hold
        // exactly.
        await(() -> storedBalance() == 299.5);

        MineMoneyActivity wallet = Robolectric.buildActivity(MineMoneyActivity.class).setup().get();
        await(() -> wallet.mBinding.tvPrice.getText().toString().equals("￥299.5"));
        assertTrue(WalletTest.tab(wallet, 1, "提现").contains("- 1200.50"));
        tapRow(WalletTest.list(wallet, 1), "- 1200.50");
        AccountOrderDetailsActivity detail = next(AccountOrderDetailsActivity.class);
        await(() -> texts(detail.mBinding.getRoot()).contains("pay" + user.getId() + "@example.com"));
        // The order number shown on the details screen begins with TX.
        assertTrue(texts(detail.mBinding.getRoot()).contains("订单编号\nTX"));
    }

    @Test
    public void amountMustBeGivenPositiveAndWithinTheBalance() {
        worker(100);
        WithDrawActivity draw = withdraw("");
        // With no amount, the toast repeats the field's own hint text.
        assertEquals(draw.mBinding.editPrice.getHint().toString(), toast());
        // "." and "0.00" both fail as a positive amount and get the same refusal.
        draw.mBinding.editPrice.setText(".");
        draw.mBinding.spAuthFailed.performClick();
        assertEquals("请输入有效提现金额", toast());
        draw.mBinding.editPrice.setText("0.00");
        draw.mBinding.spAuthFailed.performClick();
        assertEquals("请输入有效提现金额", toast());
        // 100.01 exceeds the balance of 100 by one cent; this refusal is awaited rather than read
        // at once, unlike the two before.
        draw.mBinding.editPrice.setText("100.01");
        draw.mBinding.spAuthFailed.performClick();
        await(() -> "可提现余额不足".equals(toast()));
        // WeChat has no bound account for this worker, so a valid amount is still refused.
        draw.mBinding.spWx.performClick();
        draw.mBinding.editPrice.setText("10");
        draw.mBinding.spAuthFailed.performClick();
        await(() -> "请先绑定提现账户".equals(toast()));
        assertTrue(!draw.isFinishing());
        draw.mBinding.editPrice.setText("");
        // The field accepts the digit and drops the letter, leaving "5".
        draw.mBinding.editPrice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        draw.mBinding.editPrice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("5", draw.mBinding.editPrice.getText().toString());
    }

    @Test
    public void historyShowsPendingPaidAndRefusedWithdrawals() {
        UserData user = worker(300);
        // Three withdrawals of 100, 50 and 20 from 300; each finishes before the next, so the
        // server stores them in that order.
        for (String amount : new String[]{"100", "50", "20"}) {
            WithDrawActivity draw = withdraw(amount);
            await(draw::isFinishing);
        }
        int[] cashes = new int[3];
        int n = 0;
        // The table is iterated while holding the server's monitor, so the loop does not run
        // alongside other code synchronized on the same server.
        synchronized (server) {
            for (JsonElement e : server.table("cashes")) {
                JsonObject cash = e.getAsJsonObject();
                if (cash.get("workerId").getAsInt() == user.getId()) {
                    // In table order: cashes[0] is the 100, cashes[1] the 50, cashes[2] the 20.
                    cashes[n++] = cash.get("id").getAsInt();
                }
            }
        }
        // The 100 is paid and the 50 refused with a reason, leaving the 20 pending.
        MineApi.settleWithdrawal(server, cashes[0], true, null);
        MineApi.settleWithdrawal(server, cashes[1], false, "账户信息有误");

        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        draw.mBinding.iconRight.performClick();
        MyTxActivity history = next(MyTxActivity.class);
        RecyclerView list = history.mBinding.recycle;
        // The newest entry, the pending 20, must head the list once all three rows have loaded.
        await(() -> list.getAdapter().getItemCount() == 3 && texts(list).startsWith("- 20.00\n待审核\n"));

        // Rows are picked by status label: pending is the 20, refused the 50, paid the 100, as
        // their detail checks confirm.
        tapRow(list, "待审核");
        TxDetailsActivity pending = next(TxDetailsActivity.class);
        await(() -> texts(pending.mBinding.getRoot()).contains("¥20.0"));
        assertTrue(texts(pending.mBinding.getRoot()).contains("待审核"));
        tapRow(list, "已拒绝");
        TxDetailsActivity refused = next(TxDetailsActivity.class);
        await(() -> texts(refused.mBinding.getRoot()).contains("账户信息有误"));
        assertTrue(texts(refused.mBinding.getRoot()).contains("审核失败"));
        tapRow(list, "已提现");
        TxDetailsActivity paid = next(TxDetailsActivity.class);
        await(() -> texts(paid.mBinding.getRoot()).contains("到账时间"));
        assertTrue(texts(paid.mBinding.getRoot()).contains("¥100.0"));
    }
}
