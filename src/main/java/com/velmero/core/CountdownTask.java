package com.velmero.core;

import android.view.View;

import java.util.TimerTask;

/**
 * Ticks once a second on the Timer's thread and counts the interstitial's label down on the main
 * thread; at 0 it shows the close button and stops.
 */
public class CountdownTask extends TimerTask {

    private final InterstitialAdActivity activity;

    public CountdownTask(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(this::onCountdown);
    }

    private void onCountdown() {
        if (activity.countdownText == null) {
            return;
        }
        try {
            int left = Math.max(Integer.parseInt(activity.countdownText.getText().toString()) - 1, 0);
            activity.countdownText.setText(String.format("%d", left));
            if (left == 0) {
                cancel();
                if (activity.closeButton != null) {
                    activity.closeButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (NumberFormatException ignored) {
        }
    }
}

