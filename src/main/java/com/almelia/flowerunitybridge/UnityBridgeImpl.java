package com.almelia.flowerunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.unity3d.player.UnityPlayer;

/**
 * Delivers results to the Unity game object of this bridge through UnityPlayer.UnitySendMessage.
 * Without an activity set, the one Unity runs in is used.
 */
public class UnityBridgeImpl extends UnityBridgeBase {
    public static final String GAME_OBJECT = "FlowerUnityBridge";

    @Override
    public Activity getActivity() {
        Activity activity = super.getActivity();
        return activity != null ? activity : UnityPlayer.currentActivity;
    }

    @Override
    public void callback(String method, JsonElement result) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, String.valueOf(result));
    }
}
