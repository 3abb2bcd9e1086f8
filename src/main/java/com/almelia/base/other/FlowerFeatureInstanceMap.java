package com.almelia.base.other;

import android.util.Log;

import com.almelia.base.util.FlowerStrings;

/**
 * Finds the optional feature modules by their class names. A module that is not in the program
 * gives null.
 */
public class FlowerFeatureInstanceMap {
    public static final String FACEBOOK_SHARE_CLASS = "com.almelia.flowershare.FlowerFacebookShareModule";

    private static FlowerFacebookShare facebookShare;

    public static synchronized FlowerFacebookShare flowergetFacebookShareInstance() {
        if (facebookShare == null) {
            try {
                facebookShare = (FlowerFacebookShare) Class.forName(FACEBOOK_SHARE_CLASS).newInstance();
            } catch (Exception ex) {
                Log.i(FlowerStrings.log_tag, "facebook share module not found: " + FACEBOOK_SHARE_CLASS);
            }
        }
        return facebookShare;
    }
}
