package com.almelia.base;

import android.content.Context;
import android.util.Log;

import com.almelia.base.util.FlowerStrings;

/**
 * Values kept per file name and key in the app's private storage.
 */
public class DiskStorage {
    public static void flowersaveDiskData(Context context, String fileName, String key, String value) {
        Log.d(FlowerStrings.almelia_log_tag, FlowerStrings.save_data_to + fileName);
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * @return the saved value, or null when none is saved
     */
    public static String flowerreadDiskData(Context context, String fileName, String key) {
        Log.d(FlowerStrings.almelia_log_tag, FlowerStrings.read_data_from_local + fileName);
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void flowerclearDiskData(Context context, String fileName, String key) {
        Log.d(FlowerStrings.almelia_log_tag, FlowerStrings.clear_data_to + fileName);
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
