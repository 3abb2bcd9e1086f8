package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Jumps between apps. The target app gets the extras as a Bundle under "<its package>.Bundle",
 * which is what FlowerAndroidSDK reads at init and hands to the jump listener.
 */
public class FlowerAppJump {
    /** The installed app was started. */
    public static final int LAUNCHED_APP = 1;
    /** The app is not installed; the market URL was opened. */
    public static final int OPENED_MARKET = 2;
    /** Neither the app nor the market URL could be opened. */
    public static final int FAILED = 0;

    public interface FlowerAppJumpListener {
        void onJump(HashMap<String, Object> extras);
    }

    public static class Holder {
        public static final FlowerAppJump INSTANCE = new FlowerAppJump();
    }

    public volatile FlowerAppJumpListener listener;

    public static void setFlowerAppJumpListener(FlowerAppJumpListener listener) {
        Holder.INSTANCE.listener = listener;
    }

    /**
     * Starts packageName with the extras when it is installed, else opens marketUrl.
     *
     * @return LAUNCHED_APP, OPENED_MARKET or FAILED
     */
    public static int tryLaunchOrOpenAppStore(Activity activity, String packageName, String marketUrl, Map<String, Object> extras) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                putValue(bundle, entry.getKey(), entry.getValue());
            }
            launch.putExtra(String.format("%s.%s", packageName, "Bundle"), bundle);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(launch);
                return LAUNCHED_APP;
            } catch (Exception ex) {
                Log.w(FlowerAndroidSDK.logTag, "launch failed: " + packageName, ex);
            }
        }
        try {
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(market);
            return OPENED_MARKET;
        } catch (Exception ex) {
            Log.w(FlowerAndroidSDK.logTag, "open market failed: " + marketUrl, ex);
            return FAILED;
        }
    }

    /**
     * Strings, numbers and booleans keep their type; anything else (a nested JSON object or
     * array, say) goes in as its text.
     */
    private static void putValue(Bundle bundle, String key, Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }
}
