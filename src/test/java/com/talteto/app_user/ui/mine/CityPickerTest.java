/*
 * Drives the city picker: it grants location, checks that the city list is sorted by pinyin, and
 * waits for the located city in the first row. It then touches the letter bar at the slot for S,
 * checks the overlay and the scrolled list, taps the first city shown and checks that the server's
 * worker now has it as currentCity.
 */
package com.talteto.app_user.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talteto.app_user.R;
import com.talteto.app_user.adapter.CityListAdapter;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.widget.SideLetterBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Choosing the current city: the sorted city list with its letter bar, the located city, the choice sent. */
public class CityPickerTest extends MineRun {

    @Test
    public void pickCityByLetterAndSendIt() {
        UserData user = storeUser(1, 2);
        // The expected located city comes from the amap.city system property when set, else the
        // default shown.
        String located = System.getProperty("amap.city", "杭州市");
        // Fine location is granted before the picker is built, so the screen finds the permission
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        storedUserRead();
        ListView list = picker.findViewById(R.id.listview_all_city);
        CityListAdapter cities = (CityListAdapter) list.getAdapter();
        // Order is checked from the pair of items 2 and 3 onward, leaving items 0 and 1 out of the
        // check; equal pinyin passes.
        for (int i = 3; i < cities.getCount(); i++) {
            assertTrue(cities.getItem(i - 1).getPinyin().compareTo(cities.getItem(i).getPinyin()) <= 0);
        }
        await(() -> texts(list.getChildAt(0)).contains(located));

        SideLetterBar bar = picker.findViewById(R.id.side_letter_bar);
        // Treats the bar as 29 equal slots with A in slot 2 and aims at the middle of S's slot: 2
        // + 18 + 0.5 = 20.5, so a 580-pixel bar gives y = 580 × 20.5 / 29 = 410.
        float y = bar.getHeight() * (2 + 'S' - 'A' + 0.5f) / 29;
        // A single ACTION_DOWN at x = 4 is enough for the bar to pick a letter; no move or up
        // event follows.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 4, y, 0));
        assertEquals("S", ((TextView) picker.findViewById(R.id.tv_letter_overlay)).getText().toString());
        // Running the main looper applies the scroll to the S section before the first visible row
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getChildAt(0);
        // The first visible row shows the section letter and the city name, each on its own line.
        assertEquals("S\n" + cities.getItem(list.getFirstVisiblePosition()).getName() + "\n", texts(first));

        String city = cities.getItem(list.getFirstVisiblePosition()).getName();
        // Tapping the name finishes the picker, and only after that is the server's currentCity
        // compared with the name.
        first.findViewById(R.id.tv_item_city_listview_name).performClick();
        await(picker::isFinishing);
        assertEquals(city, server.find("workers", "id", "" + user.getId()).get("currentCity").getAsString());
    }
}
