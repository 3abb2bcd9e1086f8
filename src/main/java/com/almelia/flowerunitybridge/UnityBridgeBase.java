package com.almelia.flowerunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;

/**
 * What FlowerUnityBridge sends its results through, and the activity it hands to the SDK.
 */
public abstract class UnityBridgeBase {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Sends one result to the game under the given method name. */
    public abstract void callback(String method, JsonElement result);

    /** Shapes a result that is returned to the game synchronously. */
    public JsonElement change(JsonElement result) {
        return result;
    }
}
