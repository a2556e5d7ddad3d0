/*
 * Starts three Mine screens directly with Robolectric and checks what each shows: the favourites
 * list with its two row buttons, the evaluation records list and the change-phone form.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Screens no control opens (favourites, evaluation records, change phone): started directly, they show their content. */
public class UnopenedScreensTest extends MineRun {

    @Test
    public void favouritesRecordsAndChangePhoneOpenWithTheirContent() {
        storeUser(1, 2);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView favourites = collect.mBinding.recycleCollect;
        // Three favourites are expected. The first row's cancel and assign buttons are checked
        // only through the toast each one shows.
        assertEquals(3, favourites.getAdapter().getItemCount());
        assertTrue(texts(collect.mBinding.getRoot()).startsWith("我的收藏\n"));
        favourites.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        assertEquals("取消收藏", toast());
        favourites.getChildAt(0).findViewById(R.id.tv_ensure).performClick();
        assertEquals("指派", toast());

        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The records screen is checked only for three rows and for the 我的评价 label in the first
        // row.
        assertEquals(3, records.mBinding.recycleRecord.getAdapter().getItemCount());
        assertTrue(texts(records.mBinding.recycleRecord.getChildAt(0)).contains("我的评价"));

        ModifyPhoneActivity phone = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        assertTrue(texts(phone.mBinding.getRoot()).contains("获取验证码"));
    }
}
