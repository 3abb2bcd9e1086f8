package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered once init has finished: hands each resumed activity to
 * FlowerAndroidSDK.flowertoggleActivity, so the modules follow the activity on screen.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        FlowerAndroidSDK.flowertoggleActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
