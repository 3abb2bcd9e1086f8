/*
 * Sends a heartbeat event at gaps of 10, 20 and 30 seconds, then every 60 seconds, counting only
 * foreground time. As a lifecycle observer it pauses on ON_PAUSE and restarts on ON_RESUME.
 * Pausing stores the pause start and the delay still owed. Resuming adds the paused span to
 * pausedMillis and schedules message 19 with that delay. Each handled message logs the accumulated
 * foreground seconds, clears pausedMillis, steps the interval and schedules itself again.
 */
package com.almelia.flowerandroidsdk;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.util.FlowerStrings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Lazily created singleton whose no-argument Handler constructor binds it to the Looper of the
 * thread that first loads Holder.
 */
public class FlowerHeartbeat extends Handler implements LifecycleEventObserver {

    public static final int INITIAL_STATE = 0;

    /**
     * Number of heartbeats sent, read only by the log lines.
     */
    public int sendCount = INITIAL_STATE;
    public final int[] INTERVALS_SEC = {10, 20, 30, 60};
    /**
     * Index into INTERVALS_SEC that rises by one per send and stops at MAX_INDEX, so every gap
     * after the third send is 60 seconds.
     */
    public int intervalIndex = INITIAL_STATE;
    public final int MAX_INDEX = INTERVALS_SEC.length - 1;

    // 累计总时间（毫秒）
    public final AtomicLong totalElapsed = new AtomicLong(0);

    // 后台累计时间（毫秒）
    public final AtomicLong pausedMillis = new AtomicLong(0);

    // 时间跟踪变量
    public volatile long startTime = 0;
    /**
     * Stays zero until the first send; while it is zero, startTime is the reference point for
     * elapsed time.
     */
    public volatile long lastSendTime = 0;
    public volatile long pauseStartTime = 0;

    // 后台剩余发送延迟时间
    public volatile long remainingDelay = 0;

    public volatile boolean running = false;

    // Single Instance Holder
    public static class Holder {
        public static final FlowerHeartbeat INSTANCE = new FlowerHeartbeat();
    }

    // 生命周期观察者回调
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Log.i("FlowerHeartbeat", String.format("onStateChanged - %s", event.name()));

        switch (event) {
            case ON_PAUSE:
                pauseHeartbeat();
                break;

            case ON_RESUME:
                startHeartbeat();
                break;

            default:
                break;
        }
    }

    // 私有构造函数
    private FlowerHeartbeat() {
        super();
    }

    // 启动心跳
    public void startHeartbeat() {
        // A repeated ON_RESUME is ignored while running, so a second timer chain never starts.
        if (running) return;
        running = true;

        // 首次启动时记录开始时间
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }

        // 累加后台停留时间
        if (pauseStartTime != 0) {
            long now = SystemClock.elapsedRealtime();
            pausedMillis.addAndGet(now - pauseStartTime);
            pauseStartTime = 0;
        }

        // 计算下次发送延迟（首次启动或恢复时）
        long delay = INTERVALS_SEC[intervalIndex] * 1000L;

        // A delay left over from a pause replaces the full interval: a 10 s beat paused 6 s after
        // start resumes with 4 s to go.
        if (remainingDelay > 0) {
            // 使用后台剩余时间
            delay = remainingDelay;
            remainingDelay = 0;
        }

        // Dropping any pending message 19 first keeps exactly one heartbeat scheduled.
        removeMessages(19);
        sendEmptyMessageDelayed(19, delay);

        Log.i("FlowerHeartbeat", String.format("HeartBeat - resume[%d-%d] => %dms - %dms",
                sendCount, intervalIndex, pauseStartTime, delay));
    }

    // 停止心跳
    private void pauseHeartbeat() {
        if (!running) return;
        running = false;
        removeMessages(19);

        pauseStartTime = SystemClock.elapsedRealtime();

        // 计算剩余时间
        long lastEvent = (lastSendTime == 0) ? startTime : lastSendTime;
        long elapsedSinceLast = (pauseStartTime - lastEvent);
        long requiredDelay = INTERVALS_SEC[intervalIndex] * 1000L;
        // Paused time is added back because elapsedSinceLast includes it. With a 20 s interval and
        // 15 s since the last send, 5 s of it in background, 20 - 15 + 5 = 10 s remain. A result
        // clamped to 0 makes startHeartbeat use the full interval.
        remainingDelay = Math.max(0, requiredDelay - elapsedSinceLast + pausedMillis.get());

        Log.i("FlowerHeartbeat", String.format("HeartBeat - pause[%d-%d] => %dms(+%d) = %d - [%d](%d - %d + %d)",
                sendCount, intervalIndex, remainingDelay, requiredDelay - remainingDelay, requiredDelay,
                pauseStartTime - lastEvent + pausedMillis.get(), pauseStartTime, lastEvent, pausedMillis.get()));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 19) {
            if (!running) return;

            // 计算实际有效时间（考虑暂停时间）
            long now = SystemClock.elapsedRealtime();
            // Only foreground time since the last send, or since start, is counted: now 50 s, last
            // send 20 s and 5 s paused give 25 s.
            long effectiveElapsed = now - pausedMillis.get() - (lastSendTime == 0 ? startTime : lastSendTime);

            effectiveElapsed = Math.max(0, effectiveElapsed);  // 防止负时间

            // 累加总时间
            long oldTotal = totalElapsed.get();
            long newTotal = totalElapsed.addAndGet(effectiveElapsed);

            Log.i("FlowerHeartbeat", String.format("HeartBeat - send[%d-%d] => %dms = %d - %d - %d => %dms = %d + %d => %ds",
                    sendCount, intervalIndex, effectiveElapsed, now, pausedMillis.get(),
                    (lastSendTime == 0 ? startTime : lastSendTime), newTotal, oldTotal, effectiveElapsed, (int) (newTotal / 1000.0)));

            FlowerEventLog.flowerlog(FlowerEvents.flowerNATIVE_HEARTBEAT, new HashMap<String, String>() {
                {
                    // The reported value is whole seconds of accumulated time, cut down by the int
                    // cast.
                    int seconds = (int) (newTotal / 1000.0);
                    put(FlowerStrings.pass_time, Long.toString(seconds));
                }
            });

            // 更新状态
            sendCount++;

            // 重置后台累计时间，记录本次发送时间
            pausedMillis.set(0);
            lastSendTime = now;

            // 更新间隔索引
            if (intervalIndex < MAX_INDEX) {
                intervalIndex++;
            }

            // 调度下次发送
            long nextDelay = INTERVALS_SEC[intervalIndex] * 1000L;
            Log.i("FlowerHeartbeat", String.format("HeartBeat - next[%d-%d] - %dms", sendCount, intervalIndex, nextDelay));

            removeMessages(19);
            sendEmptyMessageDelayed(19, nextDelay);

            super.handleMessage(msg);
        }
    }
}
