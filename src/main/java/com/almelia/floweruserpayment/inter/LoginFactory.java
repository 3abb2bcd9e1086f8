/*
 * Chooses, from a login-type string, the object that gathers that type's client login params. The
 * caller gets one of three things: an inline device login, a module instance built by reflection,
 * or null, and must handle null. The device login reads SessionCache's static info, so
 * SessionCache.init must have run before its params are requested.
 */
package com.almelia.floweruserpayment.inter;

import android.app.Activity;
import android.util.Log;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerClientLoginParams;
import com.almelia.base.userpayment.FlowerILogin;
import com.almelia.base.util.FlowerStrings;
import com.almelia.floweruserpayment.FlowerUserPaymentSDK;
import com.almelia.floweruserpayment.SessionCache;

import java.util.HashMap;
import java.util.Map;

/**
 * The login provider for a login type. DEVICE is built in: the device id is the login. Facebook
 * and Google Play logins are modules found by reflection (a public constructor taking the activity
 * and the config); a type with no module gives null.
 */
public class LoginFactory {
    public static final String FACEBOOK_LOGIN_CLASS = "com.almelia.flowerfacebooklogin.FlowerFacebookLogin";
    public static final String GOOGLE_PLAY_LOGIN_CLASS = "com.almelia.flowergoogleplaylogin.FlowerGooglePlayLogin";

    public static FlowerILogin flowergetLogin(Activity activity, DYRemoteRead remoteRead, String loginType) {
        if (FlowerStrings.DEVICE.equals(loginType)) {
            return new FlowerILogin() {
                @Override
                public void flowergetLoginParams(AlmeLiaCallback<FlowerClientLoginParams> callback) {
                    Map<String, String> params = new HashMap<>();
                    // getStaticInfo() is set only by SessionCache.init; before that it is null and
                    // reading deviceid throws.
                    params.put(FlowerStrings.device_id_key, SessionCache.instance.getStaticInfo().deviceid);
                    // The callback runs synchronously, on the caller's thread, before
                    // flowergetLoginParams returns.
                    callback.success(new FlowerClientLoginParams(FlowerStrings.DEVICE, params));
                }
            };
        }
        String className;
        if (FlowerStrings.FACEBOOK.equals(loginType)) {
            className = FACEBOOK_LOGIN_CLASS;
        } else if (FlowerStrings.GOOGLE_PLAY.equals(loginType)) {
            className = GOOGLE_PLAY_LOGIN_CLASS;
        } else {
            return null;
        }
        try {
            // Every exception here ends in the catch below and yields null: a missing class, no
            // (Activity, DYRemoteRead) constructor, a throwing constructor, or a class that is not
            // a FlowerILogin.
            FlowerILogin login = (FlowerILogin) Class.forName(className).getConstructor(Activity.class, DYRemoteRead.class).newInstance(activity, remoteRead);
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.getLoginInstance_found_class_with + className);
            return login;
        } catch (Exception e) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStrings.getLoginInstance_not_found_class_with + className);
            return null;
        }
    }
}
