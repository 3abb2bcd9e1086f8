package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.almelia.base.log.JDLConsumeUser;
import com.almelia.base.util.FlowerStrings;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The native heartbeat that ZSave sends once init has finished, on foreground time only. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatJobTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
    }

    private static List<String> heartbeats(Activity activity) throws Exception {
        List<String> seconds = new ArrayList<>();
        for (JsonObject line : SdkTestSupport.loggedEvents(activity)) {
            if (JDLConsumeUser.flowerNATIVE_HEARTBEAT.equals(line.get(FlowerStrings.ev).getAsString())) {
                seconds.add(CoreJobsTest.value(line).get(FlowerStrings.pass_time).getAsString());
            }
        }
        return seconds;
    }

    private void advance(long seconds) {
        main.idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void heartbeatsComeAt10_20_30ThenEvery60SecondsOfForegroundTime() throws Exception {
        Activity activity = SdkTestSupport.initSdk();
        advance(9);
        assertEquals(Arrays.asList(), heartbeats(activity));
        advance(1);
        assertEquals(Arrays.asList("10"), heartbeats(activity));
        advance(20 + 30 + 60 + 60);
        assertEquals(Arrays.asList("10", "30", "60", "120", "180"), heartbeats(activity));
    }

    @Test
    public void aPauseKeepsTheRemainingDelayAndAResumeUsesIt() throws Exception {
        Activity activity = SdkTestSupport.initSdk();
        ZSave heartbeat = ZSave.Holder.INSTANCE;
        advance(4);
        heartbeat.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_PAUSE);
        advance(100);
        assertEquals(Arrays.asList(), heartbeats(activity));

        heartbeat.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME);
        advance(5);
        assertEquals(Arrays.asList(), heartbeats(activity));
        advance(1);
        assertEquals(Arrays.asList("10"), heartbeats(activity));

        // 15 s into the 20 s window, 5 s of them in the background: 10 s are left.
        advance(5);
        heartbeat.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_PAUSE);
        advance(5);
        heartbeat.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME);
        advance(5);
        heartbeat.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_PAUSE);
        advance(50);
        heartbeat.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME);
        advance(9);
        assertEquals(Arrays.asList("10"), heartbeats(activity));
        advance(1);
        assertEquals(Arrays.asList("10", "30"), heartbeats(activity));
    }
}
