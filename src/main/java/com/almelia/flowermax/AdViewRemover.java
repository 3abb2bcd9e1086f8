/*
 * Detaches a holder's banner ad view from whatever parent currently contains it. As a Runnable it
 * can be handed to any thread, and it defers the removal onto the activity's content view.
 */
package com.almelia.flowermax;

import android.app.Activity;
import android.view.ViewGroup;

public class AdViewRemover implements Runnable {
    public final BannerAdHolder holder;
    public final Activity activity;

    public AdViewRemover(BannerAdHolder baseAdHolder, Activity activity) {
        holder = baseAdHolder;
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // Posting onto the content view moves the removal to the UI thread, and holder.adView is
        // read only when the posted task runs, not when run() is called.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (holder.adView == null) {
                    return;
                }
                ViewGroup parentViewGroup = (ViewGroup) holder.adView.getParent();
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(holder.adView);
                }
            }
        });
    }
}
