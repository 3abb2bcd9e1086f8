/*
 * Checks the native heartbeat schedule by moving Robolectric's main looper clock and reading
 * heartbeat events back from the SDK's event log. Each test resets the SDK, starts it, advances
 * the clock and compares the pass_time values logged so far. Sending the game to the background
 * through SdkTestSupport shows that only foreground time counts toward the next heartbeat.
 */
package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStrings;
import com.almelia.testing.SdkTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The native heartbeat that FlowerHeartbeat sends once init has finished, on foreground time only. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatJobTest {
    /**
     * Shadow of the main looper; idling it for a duration runs every task due within that time,
     * which is how the heartbeat delays elapse here.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
    }

    /**
     * Collects the pass_time of each logged native heartbeat event as a string, in log order, and
     * skips every other event type.
     */
    private static List<String> heartbeats(Activity activity) throws Exception {
        List<String> seconds = new ArrayList<>();
        for (JsonObject line : SdkTestSupport.loggedEvents(activity)) {
            if (FlowerEvents.flowerNATIVE_HEARTBEAT.equals(line.get(FlowerStrings.ev).getAsString())) {
                seconds.add(CoreJobsTest.value(line).get(FlowerStrings.pass_time).getAsString());
            }
        }
        return seconds;
    }

    private void advance(long seconds) {
        main.idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Trace: nothing has been logged by 9 s and the first beat comes at 10 s; the next 170 seconds
     * take the clock to 180, with beats at 30, 60, 120 and 180.
     */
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
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        SdkTestSupport.initSdk(game.get(), SdkTestSupport.config());
        advance(4);
        SdkTestSupport.background(game, Duration.ofSeconds(100));
        // The 100 s spent in the background did not complete the 10 s window.
        assertEquals(Arrays.asList(), heartbeats(game.get()));

        // 4.7 s of the first 10 s window passed in the foreground: 5.3 s are left.
        advance(5);
        assertEquals(Arrays.asList(), heartbeats(game.get()));
        advance(1);
        assertEquals(Arrays.asList("10"), heartbeats(game.get()));

        // 0.7 + 5.7 + 5.7 = 12.1 s of the 20 s window in the foreground: 7.9 s are left.
        advance(5);
        SdkTestSupport.background(game, Duration.ofSeconds(5));
        advance(5);
        SdkTestSupport.background(game, Duration.ofSeconds(50));
        advance(7);
        // Seven more foreground seconds stay under the 7.9 s that are left.
        assertEquals(Arrays.asList("10"), heartbeats(game.get()));
        advance(1);
        assertEquals(Arrays.asList("10", "30"), heartbeats(game.get()));
    }
}
