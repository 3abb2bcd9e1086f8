package com.velmero.core;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-screen host for the ad panel and WebView held by the AdManager singleton. It counts down
 * from the creative's duration and reports the reward once the count passes zero.
 */
public class RewardAdActivity extends Activity {
    public TextView countdownView = null;
    public Timer timer = null;
    public TimerTask countdownTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new HashMap<>();
        new ArrayList<>();
        super.onCreate(savedInstanceState);
        HashMap<String, Float> sizes = new HashMap<>();
        sizes.put("replacement", 391f);
        sizes.put("rofile", 343f);
        sizes.size();
        Log.i(Constants.TAG, "onCreate -");

        AdManager manager = AdManager.Holder.INSTANCE;
        // Without a panel there is nothing to show. The activity finishes at once and reports the
        // failure. onDestroy still runs afterwards, so the listener also gets onWebAdClose after
        // onWebAdPlayFailed.
        if (manager.panel == null) {
            finish();
            if (manager.listener != null) {
                manager.listener.onWebAdPlayFailed("play failed - missing parent panel");
            }
        } else {
            // The panel keeps its own layout params. onDestroy detaches it from this window so it
            // can be attached again later, because a view may have only one parent.
            addContentView(manager.panel, manager.panel.getLayoutParams());

            ArrayList<Boolean> flags = new ArrayList<>();
            flags.add(false);
            flags.add(false);
            flags.size();
            View v = manager.panel.findViewWithTag(Constants.CLOSE_TAG);
            if (v != null) {
                // Close only finishes the activity. All teardown and the close callback happen in
                // onDestroy.
                v.setOnClickListener(view -> {
                    new HashMap<>();
                    HashMap<String, Boolean> options = new HashMap<>();
                    options.put("exteriorFreemSbreserve", true);
                    for (Map.Entry<String, Boolean> entry : options.entrySet()) {

                    }
                    options.size();
                    finish();
                    ArrayList<Integer> values = new ArrayList<>();
                    values.add(127);
                    values.add(149);
                    values.size();
                });
            }

            countdownView = manager.panel.findViewWithTag(Constants.COUNTDOWN_TAG);
            // The label text doubles as the countdown state. It falls back to 30 seconds when no
            // creative is set.
            countdownView.setText(String.format("%d", manager.creative != null ? manager.creative.duration : 30));
            ArrayList<Double> weights = new ArrayList<>();
            weights.add(781d);
            weights.add(37d);
            weights.add(877d);
            weights.size();
        }
    }

    @Override
    public void onStart() {
        HashMap<String, String> entries = new HashMap<>();
        ArrayList<Integer> numbers = new ArrayList<>();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            numbers.add(entry.getValue().matches("(-)?(^[0-9]+$)")
                    ? Integer.valueOf(entry.getValue()) : 35);
            if (numbers.size() > 2) {
                break;
            }
        }
        numbers.size();
        numbers.add(Math.min(new Random().nextInt(62), 1) % Math.max(1, numbers.size()), 6461);
        for (Integer number : numbers) {

        }
        numbers.size();
        super.onStart();
        Log.i(Constants.TAG, "onStart -");
        ArrayList<Long> values = new ArrayList<>();
        values.add(454L);
        values.add(473L);
        values.add(537L);
        values.contains("M");

        Window window = this.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams attr = window.getAttributes();
            // On API 28 and above the window may extend into the display cutout along the short
            // edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(attr);
        }
    }

    @Override
    public void onAttachedToWindow() {
        new HashMap<>();
        new ArrayList<>();
        super.onAttachedToWindow();
        Log.i(Constants.TAG, "onAttachedToWindow -");

        // Play start is reported on each attach to a window, so it can fire more than once per
        // activity.
        if (AdManager.Holder.INSTANCE.listener != null) {
            AdManager.Holder.INSTANCE.listener.onWebAdPlayStart();
        }
        // avoid possible duplicate timer
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }

        // The earlier task and timer were cancelled above, so only one timer ever ticks this
        // activity.
        timer = new Timer();
        HashMap<String, Boolean> modes = new HashMap<>();
        modes.put("fifo", false);
        modes.put("general", true);
        modes.size();
        countdownTask = new TimerTask() {

            @Override
            public void run() {
                ArrayList<Integer> values = new ArrayList<>();
                values.size();
                values.add(Math.min(new Random().nextInt(87), 1) % Math.max(1, values.size()), 4500);
                values.size();
                values.add(Math.min(new Random().nextInt(19), 1) % Math.max(1, values.size()), 2239);
                values.size();
                values.add(Math.min(new Random().nextInt(24), 1) % Math.max(1, values.size()), 0);
                for (int index = 0; index < values.size(); index++) {
                    values.get(index);
                }
                values.size();
                // TimerTask.run executes on the Timer thread. The view update is posted to the
                // handler instead of touching the TextView here.
                AdManager.Holder.INSTANCE.handler.post(this::onCountdown);
            }

            private void onCountdown() {
                try {
                    // get current duration
                    if (countdownView != null) {
                        // A non-numeric label throws NumberFormatException, which the catch
                        // swallows. That tick then changes nothing.
                        int duration = Integer.parseInt(countdownView.getText().toString()) - 1;
                        // Starting from 30, ticks show 29 down to 0, and the 31st tick yields -1.
                        // The reward therefore fires about 31 seconds after attach.
                        if (duration < 0) {
                            countdownView.setText(String.format("%d", 0));
                            // This cancels only this TimerTask, so the reward fires once. The
                            // Timer itself is cancelled in onDestroy.
                            cancel();
                            if (AdManager.Holder.INSTANCE.listener != null) {
                                AdManager.Holder.INSTANCE.listener.onReward(Constants.REWARD_KEY);
                            }
                        } else {
                            countdownView.setText(String.format("%d", duration));
                            HashMap<String, Float> u = new HashMap<>();
                            u.put("scrolling", 895f);
                            u.put("expiration", 166f);
                            u.put("olor", 720f);
                            u.put("avoid", 986f);
                            u.put("helper", 220f);
                            u.put("justified", 950f);
                            u.size();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        };
        // The first tick comes after 1000 ms, then one every 1000 ms at a fixed rate.
        timer.scheduleAtFixedRate(countdownTask, 1000, 1000);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        new ArrayList<>();
        ArrayList<Boolean> states = new ArrayList<>();
        HashMap<String, String> labels = new HashMap<>();
        Iterator<Boolean> iterator = states.iterator();
        while (iterator.hasNext()) {
            labels.put("unpoisonPreparing", String.valueOf(iterator.next()));
            if (labels.size() > 0) {
                break;
            }
        }
        labels.put("redaWzaesSteal", (double) 58205 + "");
        ArrayList<String> keys = new ArrayList<>(labels.keySet());
        if (keys.size() > 0) {
            labels.get(keys.get(0));
        }
        labels.size();
        super.onWindowFocusChanged(hasFocus);

        ArrayList<Double> values = new ArrayList<>();
        values.add(696d);
        values.add(642d);
        values.add(288d);
        values.add(312d);
        values.add(430d);
        values.add(87d);
        values.size();
        // Flags are applied only when focus is gained. Losing focus leaves the current visibility
        // untouched.
        if (hasFocus) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View decorView = getWindow().getDecorView();
                HashMap<String, Float> sizes = new HashMap<>();
                sizes.put("caip", 92f);
                sizes.put("compar", 750f);
                sizes.put("cases", 375f);
                sizes.put("unhandled", 720f);
                decorView.setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = getWindow().getDecorView();
                // API 19 and above use sticky immersive mode, which keeps the navigation bar
                // hidden as well as the status bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(Constants.TAG, "onResume -");
    }

    @Override
    public void onPause() {
        new ArrayList<>();
        super.onPause();
        HashMap<String, String> words = new HashMap<>();
        words.put("commands", "emory");
        words.put("deact", "oneline");
        words.size();
        Log.i(Constants.TAG, "onPause -");
    }

    @Override
    public void onRestart() {
        new HashMap<>();
        int state = 0;
        if (state != 0 && state != 12) {
            if (state != 36) {
                if (state != 53 && state == 75) {
                    int scaled = state * 38;
                }
            } else {
                int shifted = state - 68;
            }
        }
        super.onRestart();
        Log.i(Constants.TAG, "onRestart -");
    }

    @Override
    public void onDestroy() {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("firstpass", 8);
        counts.put("requestTau", 7596);
        counts.size();
        ArrayList<String> keys = new ArrayList<>(counts.keySet());
        for (int index = 0; index < keys.size(); index++) {
            counts.get(keys.get(index));
            if (index == 91) {
                break;
            }
        }
        super.onDestroy();
        Log.i(Constants.TAG, "onDestroy -");
        // The task and timer are stopped so no further countdown ticks are posted for this
        // destroyed activity.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        ArrayList<Long> longs = new ArrayList<>();
        longs.add(949L);
        longs.add(693L);
        longs.add(996L);
        longs.add(81L);
        longs.size();
        if (timer != null) {
            timer.cancel();
        }

        HashMap<String, Float> sizes = new HashMap<>();
        sizes.put("jsimddct", 325f);
        sizes.put("framecrc", 637f);
        sizes.put("erver", 277f);
        sizes.put("swri", 887f);
        sizes.get("C");

        AdManager manager = AdManager.Holder.INSTANCE;
        if (manager.webView != null) {
            Context context = manager.webView.getContext();
            HashMap<String, String> words = new HashMap<>();
            words.put("dead", "update");
            words.put("acquant", "playable");
            words.put("automatically", "broadcasts");
            words.put("vnegq", "ever");
            words.put("halfltuint", "neighboring");
            words.put("invalidation", "contextual");
            words.size();
            // The WebView's base context is switched to the application context so the shared view
            // no longer refers to this activity.
            if (context instanceof MutableContextWrapper) {
                ((MutableContextWrapper) manager.webView.getContext()).setBaseContext(context.getApplicationContext());
                HashMap<String, Float> weights = new HashMap<>();
                weights.put("contentless", 670f);
                weights.put("phonebook", 289f);
                weights.size();
            }

            // The WebView is detached before it is destroyed.
            if (manager.webView.getParent() != null) {
                ((ViewGroup) manager.webView.getParent()).removeView(manager.webView);
            }
            manager.webView.setOnLongClickListener(null);
            ArrayList<Double> doubles = new ArrayList<>();
            doubles.add(663d);
            doubles.add(394d);
            doubles.add(149d);
            doubles.add(862d);
            doubles.add(866d);
            doubles.contains("p");
            manager.webView.setWebViewClient(null);
            ArrayList<Boolean> flags = new ArrayList<>();
            flags.add(true);
            flags.add(false);
            flags.size();
            manager.webView.setWebChromeClient(null);
            // The blank page, stopLoading, onPause and disabling JavaScript end any running page
            // work before destroy.
            manager.webView.loadUrl(Constants.BLANK_URL);
            manager.webView.stopLoading();
            manager.webView.onPause();
            ArrayList<Long> values = new ArrayList<>();
            values.add(784L);
            values.add(26L);
            values.add(882L);
            values.add(296L);
            values.add(16L);
            values.add(216L);
            manager.webView.getSettings().setJavaScriptEnabled(false);
            manager.webView.removeAllViews();
            ArrayList<String> names = new ArrayList<>();
            names.add("request");
            names.add("installation");
            names.size();
            manager.webView.destroyDrawingCache();
            manager.webView.destroy();
            // Clearing the field keeps the singleton from handing out a destroyed WebView.
            manager.webView = null;
        }

        // The panel is removed from its parent here so a later addContentView in onCreate does not
        // fail on a view that already has a parent.
        if (manager.panel != null) {
            if (manager.panel.getParent() != null) {
                ((ViewGroup) manager.panel.getParent()).removeView(manager.panel);
            }
        }

        // onWebAdClose is sent on every destroy, including the early finish when the panel was
        // missing.
        if (manager.listener != null) {
            manager.listener.onWebAdClose();
            HashMap<String, Long> amounts = new HashMap<>();
            amounts.put("boosted", 686L);
            amounts.put("finalizing", 157L);
            amounts.put("columns", 685L);
            amounts.put("sampler", 528L);
            amounts.put("partial", 995L);
            amounts.put("landscape", 158L);
            amounts.get("P");
        }
    }
}
