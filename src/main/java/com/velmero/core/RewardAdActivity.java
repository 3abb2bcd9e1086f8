/*
 * Shows a full-screen rewarded web ad using the panel, web view and listener held by the shared
 * AdManager instance. onCreate attaches the panel and writes the starting seconds into the
 * countdown view. onAttachedToWindow starts a one-second timer whose ticks count that text down
 * and grant the reward once it runs out. onDestroy stops the timer, tears down the shared web view
 * and detaches the panel. The remaining time is kept only as the countdown view's text.
 */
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

import java.util.Timer;
import java.util.TimerTask;

public class RewardAdActivity extends Activity {
    public TextView countdownView = null;
    public Timer timer = null;
    public TimerTask countdownTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Constants.TAG, "onCreate -");

        AdManager manager = AdManager.Holder.INSTANCE;
        // With no panel the activity finishes at once and the listener gets a failure;
        // countdownView then stays null, so later ticks do nothing.
        if (manager.panel == null) {
            finish();
            if (manager.listener != null) {
                manager.listener.onWebAdPlayFailed("play failed - missing parent panel");
            }
        } else {
            // A view that still has a parent cannot be added again, which is why onDestroy
            // detaches the panel.
            addContentView(manager.panel, manager.panel.getLayoutParams());

            View v = manager.panel.findViewWithTag(Constants.CLOSE_TAG);
            if (v != null) {
                v.setOnClickListener(view -> {
                    finish();
                });
            }

            // The panel must contain a view with this tag, or the setText below throws.
            countdownView = manager.panel.findViewWithTag(Constants.COUNTDOWN_TAG);
            // The countdown starts from the creative's duration, for example 15, or from 30 when
            // there is no creative.
            countdownView.setText(String.format("%d", manager.creative != null ? manager.creative.duration : 30));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(Constants.TAG, "onStart -");

        Window window = this.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams attr = window.getAttributes();
            // The display-cutout field exists only from API 28, so it is set behind this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.setAttributes(attr);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(Constants.TAG, "onAttachedToWindow -");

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

        // A cancelled Timer cannot be scheduled again, so each attach creates a fresh one.
        timer = new Timer();
        countdownTask = new TimerTask() {

            @Override
            public void run() {
                // The tick is posted to the manager's handler rather than touching the view from
                // the timer's own thread.
                AdManager.Holder.INSTANCE.handler.post(this::onCountdown);
            }

            private void onCountdown() {
                try {
                    // get current duration
                    if (countdownView != null) {
                        // The seconds are read back from the view's text. With a start of 30, tick
                        // 30 shows 0 and tick 31 computes -1, shows 0 and grants the reward. A
                        // non-numeric text throws, the exception is swallowed, and no reward is
                        // ever granted.
                        int duration = Integer.parseInt(countdownView.getText().toString()) - 1;
                        if (duration < 0) {
                            countdownView.setText(String.format("%d", 0));
                            // This cancels only the task; the timer itself is cancelled in
                            // onDestroy.
                            cancel();
                            if (AdManager.Holder.INSTANCE.listener != null) {
                                AdManager.Holder.INSTANCE.listener.onReward(Constants.REWARD_KEY);
                            }
                        } else {
                            countdownView.setText(String.format("%d", duration));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        };
        // The first tick comes one second after attach. At a fixed rate, ticks that run late are
        // made up in quick succession.
        timer.scheduleAtFixedRate(countdownTask, 1000, 1000);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Each time focus returns, the code re-applies the system UI flags. From KitKat on,
            // sticky immersive mode hides the navigation bar.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = getWindow().getDecorView();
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
        super.onPause();
        Log.i(Constants.TAG, "onPause -");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(Constants.TAG, "onRestart -");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(Constants.TAG, "onDestroy -");
        // Stopping the timer first keeps any further ticks from being posted after destruction.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }

        AdManager manager = AdManager.Holder.INSTANCE;
        if (manager.webView != null) {
            Context context = manager.webView.getContext();
            // Rebasing the wrapper onto the application context stops the shared web view from
            // referring to this activity.
            if (context instanceof MutableContextWrapper) {
                ((MutableContextWrapper) manager.webView.getContext()).setBaseContext(context.getApplicationContext());
            }

            if (manager.webView.getParent() != null) {
                ((ViewGroup) manager.webView.getParent()).removeView(manager.webView);
            }
            // The clients are detached before the blank page loads, so teardown triggers no
            // callbacks.
            manager.webView.setOnLongClickListener(null);
            manager.webView.setWebViewClient(null);
            manager.webView.setWebChromeClient(null);
            manager.webView.loadUrl(Constants.BLANK_URL);
            manager.webView.stopLoading();
            manager.webView.onPause();
            manager.webView.getSettings().setJavaScriptEnabled(false);
            manager.webView.removeAllViews();
            manager.webView.destroyDrawingCache();
            manager.webView.destroy();
            // Clearing the field lets later code see that no web view is available.
            manager.webView = null;
        }

        if (manager.panel != null) {
            if (manager.panel.getParent() != null) {
                ((ViewGroup) manager.panel.getParent()).removeView(manager.panel);
            }
        }

        // Close is reported after teardown, even when onCreate failed, so the listener then gets
        // both a failure and a close.
        if (manager.listener != null) {
            manager.listener.onWebAdClose();
        }
    }
}
