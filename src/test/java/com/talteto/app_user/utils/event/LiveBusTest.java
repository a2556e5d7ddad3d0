/*
 * Checks LiveBus channels with a lifecycle owner held in RESUMED, so its observers are active from
 * the moment they subscribe. The first test sets a value before observing and expects nothing
 * delivered, even after the main looper idles; a later setValue then arrives at once. The second
 * test checks that the untyped and typed lookups of one key return the same object, and that a
 * posted value arrives once the main looper idles. Each test uses its own key because
 * LiveBus.getInstance() carries over between tests.
 */
package com.talteto.app_user.utils.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveBusTest {

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Owner() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void valueSentBeforeSubscribingIsNotReplayed() {
        LiveBus.getInstance().with("test_no_replay", Integer.class).setValue(301);
        List<Integer> got = new ArrayList<>();
        LiveBus.getInstance().with("test_no_replay", Integer.class).observe(new Owner(), got::add);
        ShadowLooper.idleMainLooper();
        assertTrue(got.isEmpty());

        LiveBus.getInstance().with("test_no_replay", Integer.class).setValue(1);
        assertEquals(Collections.singletonList(1), got);
    }

    @Test
    public void untypedAndTypedShareOneChannel() {
        assertSame(LiveBus.getInstance().with("test_shared"), LiveBus.getInstance().with("test_shared", Integer.class));
        List<Integer> got = new ArrayList<>();
        LiveBus.getInstance().with("test_shared", Integer.class).observe(new Owner(), got::add);
        LiveBus.getInstance().with("test_shared").postValue(301);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(301), got);
    }
}
