/*
 * Runs a UserRepository end to end. It observes the getAllData LiveData, then inserts, updates and
 * deletes one UserData. After each write, awaitRows polls until the observed list reaches the
 * expected state. Polling alternates running the main looper with short sleeps for up to ten
 * seconds, giving background writes time to land. The assertions check each field that is read
 * back, including a score that stays null until set.
 */
package com.talteto.app_user.entity;

import com.talteto.app_user.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;

/**
 * UserRepository through the real Room database (UserDataBase_Impl + UserDao_Impl): the writes run
 * on AsyncTask threads, and getAllData delivers the table to an observer on the main thread.
 */
public class UserRepositoryTest extends AppRun {

    @Test
    public void insertUpdateDeleteReachTheObserver() throws Exception {
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        LiveData<List<UserData>> all = repository.getAllData();
        // Room LiveData only runs its query while it has an active observer, so an empty
        // forever-observer is registered before getValue is polled.
        all.observeForever(list -> { });
        // Waits for an empty table first, so the later size checks count only this test's row.
        awaitRows(all, List::isEmpty);

        UserData user = new UserData();
        user.setId(7);
        user.setUserName("13800000000");
        user.setUserType(1);
        user.setAccountBalance(12.5);
        repository.insert(user);
        List<UserData> rows = awaitRows(all, list -> list.size() == 1);
        assertEquals(7, rows.get(0).getId());
        assertEquals("13800000000", rows.get(0).getUserName());
        assertEquals(1, rows.get(0).getUserType());
        assertEquals(12.5, rows.get(0).getAccountBalance(), 0);
        // userScore was never set, so it comes back as null.
        assertNull(rows.get(0).getUserScore());

        user.setNickName("worker");
        user.setUserScore(4.5f);
        repository.update(user);
        // The size alone cannot show that the update happened, so the check also waits for the new
        // nick name.
        rows = awaitRows(all, list -> list.size() == 1 && "worker".equals(list.get(0).getNickName()));
        assertEquals(4.5f, rows.get(0).getUserScore(), 0);

        // delete takes no argument; the wait for an empty list checks that it cleared the table.
        repository.delete();
        awaitRows(all, List::isEmpty);
    }

    private static List<UserData> awaitRows(LiveData<List<UserData>> live, Predicate<List<UserData>> wanted)
            throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle runs the queued main-thread work, which is where LiveData delivers new rows.
            shadowOf(Looper.getMainLooper()).idle();
            List<UserData> value = live.getValue();
            if (value != null && wanted.test(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        // fail throws, so the return below is never reached; the message shows the last observed
        // value.
        fail("rows never reached the expected state: " + live.getValue());
        return null;
    }
}
