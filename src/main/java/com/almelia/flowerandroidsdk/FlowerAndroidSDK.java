/*
 * Boots the SDK and coordinates optional ad, attribution, user-payment and review modules, which
 * are chosen by reflection when the class loads. Startup runs almeliaInit or
 * almeliaInitWithString, then initWithConfig. That step stores the activity, config and callback,
 * then asks the game server's init endpoint for the region and client IP, with up to three
 * attempts, and hands the region to ConsentManager for Google UMP consent. initSDK starts each
 * module, and each finishing module fills one of four status strings. Once all four are non-empty,
 * startAfterAllFinish logs the start event, sets initState to 2 and reports success through the
 * stored callback.
 */
package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerCallback;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.FlowerBaseUtil;
import com.almelia.base.attribution.FlowerAttributionInfo;
import com.almelia.base.attribution.FlowerAttributionInterface;
import com.almelia.base.flowersdkad.FlowerAdapterInterface;
import com.almelia.base.googlereview.LYMagicBinder;
import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.log.FlowerEvents;
import com.almelia.base.userpayment.FlowerUserPaymentInterface;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.google.android.ump.ConsentInformation;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowerAndroidSDK {
    /**
     * Also used as the prefix of the SharedPreferences keys written by flowerUploadRoleLogin.
     */
    public static final String logTag = FlowerStrings.log_tag;
    /**
     * Kept from initWithConfig so that later asynchronous steps can answer the caller: consent
     * errors in initUMP, failures in initSDK and the final success in startAfterAllFinish.
     */
    public static FlowerCallback initCallback;
    /**
     * 0 - not init
     * 1 - initing, next is done or error
     * 2 - init finished
     */
    public volatile static int initState = 0;
    /**
     * Set by initWithConfig and flowertoggleActivity. Modules are initialised and consent is
     * requested against whatever activity is stored here, and the privacy form refuses to open
     * while it is null.
     */
    public static Activity currentActivity;

    /**
     * Parsed startup config, set in initWithConfig. The init request URL, the module init calls
     * and the start event all read it, so it must be set before requestInit runs.
     */
    public static DYRemoteRead remoteConfig;
    public static Gson gson = new Gson();
    /**
     * Connect, read and write each time out after 10 seconds. A timeout reaches onFailure in
     * requestInit and counts as one failed attempt.
     */
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Used to move retries and UI work onto the main thread from OkHttp's background callbacks.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Filled by the static block and null when no candidate class could be loaded. Callers of the
     * getters below must also expect null.
     */
    public static FlowerAdapterInterface adInterface;
    public static FlowerUserPaymentInterface userPaymentInterface;
    public static LYMagicBinder googleReviewInterface;
    public static FlowerAttributionInterface attributionInterface;
    /**
     * Device information built in initWithConfig; it is null before then, so
     * flowergetFlowerStaticInfo returns null until init starts.
     */
    public static FlowerStaticInfo staticInfo;

    /**
     * Read from the ad adapter in initAd and reported in the start event; both stay empty when no
     * adapter exists.
     */
    public static String mediationType;
    public static String mediationVersion;
    /**
     * The four status strings adStatus, paymentStatus, reviewStatus and coreStatus are the
     * completion flags that checkStart reads. Each starts empty and is set once its module reports
     * back or is skipped.
     */
    public static String adStatus;
    public static String paymentStatus;
    public static String reviewStatus;
    public static String coreStatus;
    /**
     * Filled from the ip field of the init response; it stays empty when every init attempt fails.
     */
    public static String clientIp;
    /**
     * Read by reflection in initWithConfig; it stays empty if that lookup throws.
     */
    public static String userAgent;

    static {
        // The first adapter class that can be instantiated wins
        adInterface = null;
        for (String className : AdAdapterClasses.NAMES) {
            try {
                // The cast sits inside the try. A class that loads but is not a
                // FlowerAdapterInterface throws ClassCastException, and the loop moves on to the
                // next name, just as it does for a missing class.
                Object instance = Class.forName(className).newInstance();
                Log.d(logTag, FlowerStrings.adapter_interface_found_class + className);
                adInterface = (FlowerAdapterInterface) instance;
                break;
            } catch (Exception ignored) {
            }
        }
        if (adInterface == null) {
            Log.e(logTag, FlowerStrings.adapter_interface_not_found);
        }

        try {
            // Unlike the ad and attribution lookups there is a single candidate here. Any failure,
            // including a wrong type, leaves the field null and logs only at info level.
            Object instance = Class.forName(UserPaymentClass.NAME).newInstance();
            Log.d(logTag, FlowerStrings.user_payment_factory_class_found + UserPaymentClass.NAME);
            userPaymentInterface = (FlowerUserPaymentInterface) instance;
        } catch (Exception ex) {
            Log.i(logTag, FlowerStrings.user_payment_factory_class_not_found + UserPaymentClass.NAME);
            userPaymentInterface = null;
        }

        try {
            Object instance = Class.forName(GoogleReviewClass.NAME).newInstance();
            Log.d(logTag, FlowerStrings.google_review_class_found + GoogleReviewClass.NAME);
            googleReviewInterface = (LYMagicBinder) instance;
        } catch (Exception ex) {
            Log.i(logTag, FlowerStrings.google_review_class_not_found + GoogleReviewClass.NAME);
            googleReviewInterface = null;
        }

        attributionInterface = null;
        // Same first-loadable-wins search as the ad adapter, this time over
        // AttributionClasses.NAMES.
        for (String className : AttributionClasses.NAMES) {
            try {
                Object instance = Class.forName(className).newInstance();
                Log.d(logTag, FlowerStrings.attribution_interface_found_class + className);
                attributionInterface = (FlowerAttributionInterface) instance;
                break;
            } catch (Exception ignored) {
            }
        }
        if (attributionInterface == null) {
            Log.e(logTag, FlowerStrings.attribution_interface_not_found);
        }

        // Empty strings rather than null, because checkStart calls isEmpty on the status fields
        // and an empty value means that module has not reported yet.
        mediationType = "";
        mediationVersion = "";
        adStatus = "";
        paymentStatus = "";
        reviewStatus = "";
        coreStatus = "";
        clientIp = "";
        userAgent = "";
    }

    /**
     * Result callback for flowershowPrivacyOptionsForm, receiving the code and message passed
     * through from ConsentManager.
     */
    public interface GoogleUMPListener {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    /**
     * Returns the module picked in the static block, or null when none loaded; it does not depend
     * on initState.
     */
    public static FlowerAdapterInterface flowergetAdInstance() {
        return adInterface;
    }

    public static FlowerUserPaymentInterface flowergetUserPaymentInterface() {
        return userPaymentInterface;
    }

    public static FlowerAttributionInterface flowergetAttrInstance() {
        return attributionInterface;
    }

    public static LYMagicBinder flowergetGoogleReviewInstance() {
        return googleReviewInterface;
    }

    /**
     * 获取用户调用 ump SDK 是否需要显示 ump 隐私选项界面
     * @return true - need; false - no need
     */
    public static boolean flowerisPrivacyOptionsRequired() {
        // Before init finishes the consent state is not known, so the answer is false rather than
        // an error.
        if (initState != 2) {
            Log.e(logTag, FlowerStrings.must_be_initialized_first);
            return false;
        }
        ConsentManager manager = ConsentManager.instance;
        ConsentInformation consentInformation = manager.consentInformation;
        // True only when consent information exists, the user was marked European, and UMP reports
        // the options form as REQUIRED. A non-European user gets false even if UMP says the form
        // is required.
        return consentInformation != null && manager.isEuropean
                && consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * open the google ump privacy options form
     */
    public static void flowershowPrivacyOptionsForm(final GoogleUMPListener listener) {
        if (initState != 2) {
            Log.e(logTag, FlowerStrings.must_be_initialized_first);
            return;
        }

        // The form needs an activity to show on; with none stored, the listener is never called.
        if (currentActivity == null) {
            Log.e(logTag, FlowerStrings.show_privacy_options_form_failed);
            return;
        }

        // Results are forwarded only when a listener was given; with a null listener the form
        // opens and nothing is reported back.
        ConsentManager.showPrivacyOptionsForm(currentActivity, new ConsentManager.PrivacyOptionsCallback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }
        });
    }

    /**
     * 获取 google ump 参数
     * @return ump 参数 JSON
     */
    public static String flowergetUMPParameters() {
        if (initState != 2) {
            Log.e(logTag, FlowerStrings.must_be_initialized_first);
            // Before init, the constant FlowerStrings.ump_parameters is returned as a fallback
            // instead of live consent values.
            return FlowerStrings.ump_parameters;
        }
        return ConsentManager.getUmpParameters();
    }

    /**
     * 设置 ump 调试地区
     *  @param geography 1 - EEA; 2 - not EEA; other - disabled
     */
    public static void flowersetDebugGeography(int geography) {
        // Any value other than 1 or 2 keeps the disabled name, so for example 0 or 3 both disable
        // the debug region. There is no initState check, so this can be called before init.
        String geographyName = FlowerStrings.ump_debug_geography_disabled;
        switch (geography) {
            case 1:
                geographyName = FlowerStrings.ump_debug_geography_eea;
                break;
            case 2:
                geographyName = FlowerStrings.ump_debug_geography_not_eea;
                break;
        }
        ConsentManager.instance.debugGeography = DebugGeography.parseGeography(geographyName);
    }

    public static boolean flowerlog(String event, Map<String, String> args) {
        // Delegates to FlowerEventLog, whose uploader is set in initWithConfig; the returned flag
        // comes straight from that call.
        return FlowerEventLog.flowerlog(event, args);
    }

    /**
     * 打印支付事件日志
     *
     * @param storeStr      商店
     * @param transactionId 交易ID
     * @param productId     产品ID
     * @param purchaseDate  购买时间
     * @param price         价格
     * @param priceString   价格文字
     * @param currency      货币
     */
    public static void flowerlogPaySuccess(final String storeStr, final String transactionId, final String productId, final Date purchaseDate, final double price, final String priceString, final String currency) {
        // The date is written with the pattern in FlowerStrings.date_format, in the zone named by
        // FlowerStrings.gmt rather than the device zone. purchaseDate must not be null, because it
        // is formatted directly.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FlowerStrings.date_format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(FlowerStrings.gmt));

        // The anonymous HashMap subclass fills its entries in an instance initializer. Null
        // arguments are stored as null values, unlike floweruploadIntoGame, which turns nulls into
        // empty strings.
        flowerlog(FlowerStrings.pay_success, new HashMap<String, String>() {{
            put(FlowerStrings.store, storeStr);
            put(FlowerStrings.transaction_id, transactionId);
            put(FlowerStrings.product_id, productId);
            put(FlowerStrings.purchase_date, simpleDateFormat.format(purchaseDate));
            put(FlowerStrings.currency, currency);
            put(FlowerStrings.price_string, priceString);
            // Double.toString gives, for example, 4.99 as "4.99" and 5.0 as "5.0".
            put(FlowerStrings.price, Double.toString(price));
        }});
    }

    /**
     * 获取设备静态信息
     */
    public static FlowerStaticInfo flowergetFlowerStaticInfo() {
        return staticInfo;
    }

    public static void flowertoggleActivity(Activity activity) {
        // Passing the activity that is already stored does nothing, so the modules are not
        // notified twice. There is no initState check, and a null activity is stored and
        // forwarded.
        if (activity == currentActivity) {
            return;
        }
        currentActivity = activity;

        if (adInterface != null) {
            adInterface.toggleActivity(currentActivity);
        }

        if (attributionInterface != null) {
            attributionInterface.toggleActivity(currentActivity);
        }

        if (userPaymentInterface != null) {
            userPaymentInterface.toggleActivity(currentActivity);
        }
    }

    public static void flowerUploadRoleLogin(final String serverId, final String serverName, final String roleId, final String roleName) {
        // Ignored until init has finished and an activity is known. The role values are then saved
        // to the default preferences under keys built from logTag and a suffix, and apply writes
        // them in the background.
        if (initState == 2 && currentActivity != null) {
            PreferenceManager.getDefaultSharedPreferences(currentActivity.getApplicationContext()).edit()
                    .putString(String.format(FlowerStringsNext.log_Double_s, logTag, FlowerStringsNext.log_serverId), serverId)
                    .putString(String.format(FlowerStringsNext.log_Double_s, logTag, FlowerStringsNext.log_serverName), serverName)
                    .putString(String.format(FlowerStringsNext.log_Double_s, logTag, FlowerStringsNext.log_roleId), roleId)
                    .putString(String.format(FlowerStringsNext.log_Double_s, logTag, FlowerStringsNext.log_roleName), roleName)
                    .apply();

            if (attributionInterface != null) {
                // If attribution data is already available, the login is reported at once.
                // Otherwise a main-thread handler is registered so the report waits until the
                // attribution module delivers its data.
                final FlowerAttributionInfo attributionInfo = attributionInterface.getAttributionInfo();
                Handler attributionHandler;
                if (attributionInfo != null) {
                    attributionHandler = null;
                } else {
                    attributionHandler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                // Only message code 0 is handled, and its obj must be a
                                // FlowerAttributionInfo. Other codes are skipped, and a failing
                                // cast is swallowed by the catch, so no login is sent in either
                                // case.
                                switch (msg.what) {
                                    case 0:
                                        FlowerAttributionInfo attributionInfo = (FlowerAttributionInfo) msg.obj;
                                        if (userPaymentInterface != null) {
                                            userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, new HashMap<String, String>() {{
                                                put(FlowerStringsNext.log_trackerToken, attributionInfo.trackerToken);
                                                put(FlowerStringsNext.log_trackerName, attributionInfo.trackerName);
                                                put(FlowerStrings.network, attributionInfo.network);
                                                put(FlowerStrings.campaign, attributionInfo.campaign);
                                                put(FlowerStrings.adgroup, attributionInfo.adgroup);
                                            }});
                                        }

                                        break;
                                }
                            } catch (Exception ignored) {

                            }

                            super.handleMessage(msg);
                        }
                    };
                }

                // A null handler means attributionInfo was non-null above, so its fields can be
                // read here.
                if (attributionHandler == null) {
                    if (userPaymentInterface != null) {
                        userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, new HashMap<String, String>() {{
                            put(FlowerStringsNext.log_trackerToken, attributionInfo.trackerToken);
                            put(FlowerStringsNext.log_trackerName, attributionInfo.trackerName);
                            put(FlowerStrings.network, attributionInfo.network);
                            put(FlowerStrings.campaign, attributionInfo.campaign);
                            put(FlowerStrings.adgroup, attributionInfo.adgroup);
                        }});
                    }
                } else {
                    attributionInterface.flowerregisterAttributionChangeHandler(attributionHandler);
                }
            }
        }
    }

    /**
     * 此方法只允许在 Activity#onPause 生命周期中使用
     *
     * @param context 上下文环境
     */
    public static void floweronPause(Context context) {
        // Forwarded only after init has finished, in the order ad, attribution, payment; calls
        // made before that are dropped, not queued.
        if (initState == 2) {
            if (adInterface != null) {
                adInterface.onPause(context);
            }

            if (attributionInterface != null) {
                attributionInterface.onPause(context);
            }

            if (userPaymentInterface != null) {
                userPaymentInterface.onPause(context);
            }
        }
    }

    /**
     * 此方法只允许在 Activity#onResume 生命周期中使用
     *
     * @param context 上下文环境
     */
    public static void floweronResume(Context context) {
        // Same gating and order as floweronPause.
        if (initState == 2) {
            if (adInterface != null) {
                adInterface.onResume(context);
            }

            if (attributionInterface != null) {
                attributionInterface.onResume(context);
            }

            if (userPaymentInterface != null) {
                userPaymentInterface.onResume(context);
            }
        }
    }

    public static String getClientIp() {
        return clientIp;
    }

    /**
     * 进入游戏后,请调用此方法
     */
    public static void floweruploadIntoGame(final String serverId, final String serverName, final String roleId, final String roleName) {
        // Null arguments are sent as empty strings so that every key is present in the event.
        flowerlog(FlowerStrings.client_into_game, new HashMap<String, String>() {{
            put(FlowerStrings.server_id, serverId == null ? "" : serverId);
            put(FlowerStrings.server_name, serverName == null ? "" : serverName);
            put(FlowerStrings.role_id, roleId == null ? "" : roleId);
            put(FlowerStrings.role_name, roleName == null ? "" : roleName);
        }});
    }

    /**
     * The config string is decrypted with the AES key constant before parsing. An empty input or
     * an empty decryption result both end in callback(false) without touching initState, and
     * callback must not be null.
     */
    public static void almeliaInit(final Activity activity, String config, final FlowerCallback callback) {
        String conf = null;
        if (!TextUtils.isEmpty(config)) {
            conf = FlowerBaseUtil.flowerdecodeAESToString(config, FlowerStrings.flower_decrypt_key);
        }

        if (!TextUtils.isEmpty(conf)) {
            almeliaInitWithString(activity, conf, callback);
        } else {
            callback.callback(false, FlowerStrings.error_config);
        }
    }


    /**
     * Expects JSON that is already decrypted. A parse failure is reported through the callback and
     * returns before initState changes.
     */
    public static void almeliaInitWithString(Activity activity, String config, final FlowerCallback callback) {
        DYRemoteRead realConfig = null;

        try {
            realConfig = gson.fromJson(config, DYRemoteRead.class);
        } catch (Exception ex) {
            Log.d(logTag, FlowerStrings.resolve_error, ex);
            callback.callback(false, FlowerStrings.resolve_error + ex.getMessage());
            return;
        }

        try {
            initWithConfig(activity, realConfig, callback);
        } catch (Exception ex) {
            Log.d(logTag, FlowerStrings.catch_unknown_exception, ex);
            // Any exception thrown synchronously during initWithConfig resets the state to 0, so a
            // later init call can try again.
            initState = 0;
            callback.callback(false, FlowerStrings.sdk_start_error + ex.getMessage());
        }
    }

    private static void runOnUiThread(Runnable r) {
        // Either way the work runs on the main thread. When the caller is already there, it runs
        // before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On UI thread.
            r.run();
        } else {
            // Not on UI thread.
            mainHandler.post(r);
        }
    }

    /**
     * Each failure path calls this again with retryTime minus one. Starting from 3, there are
     * attempts at 3, 2 and 1, and the call with 0 gives up and requests consent as a European
     * user.
     */
    static private void requestInit(final int retryTime) {
        Log.d(logTag, String.format(FlowerStrings.request_init_retry, retryTime));
        if (retryTime <= 0) {
            runOnUiThread(() -> {
                Log.w(logTag, FlowerStrings.request_init_failed);
                initUMP(true);
            });
        } else {
            // The URL is built from remoteConfig.gameUrl and the init path with the format
            // constant, so remoteConfig must already be set.
            String url = String.format(FlowerStrings.https_format, remoteConfig.gameUrl, FlowerStrings.api_init);

            Request request = new Request.Builder().url(url).build();
            httpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(logTag, FlowerStrings.request_init_failure, e);
                    // Posting with zero delay moves the retry from OkHttp's callback thread onto
                    // the main thread.
                    mainHandler.postDelayed(() -> requestInit(retryTime - 1), 0);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // Reading the body consumes it; characters matched by the regex constant
                        // are removed before the text is parsed.
                        String result = response.body().string().trim().replaceAll(FlowerStrings.new_line_tab_carriage, "");
                        Log.i(logTag, FlowerStrings.init + result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            Log.e(logTag, FlowerStrings.request_init_response, e);
                        }
                        // Invalid JSON or a missing data object both lead to a retry, the same as
                        // a network failure.
                        JSONObject data = jsonObject != null ? jsonObject.optJSONObject(FlowerStrings.data) : null;
                        if (data != null) {
                            // A missing or non-boolean is_european counts as European, the same
                            // choice made when every attempt fails.
                            boolean is_european = data.optBoolean(FlowerStrings.is_european, true); // 如果异常则按 is_european 处理吧 ...
                            clientIp = data.optString(FlowerStrings.ip, "");
                            runOnUiThread(() -> initUMP(is_european));
                        } else {
                            mainHandler.postDelayed(() -> requestInit(retryTime - 1), 0);
                        }
                    } else {
                        // Unsuccessful responses are closed before the retry so their connection
                        // is released.
                        response.close();
                        mainHandler.postDelayed(() -> requestInit(retryTime - 1), 0);
                    }
                }
            });
        }
    }

    private static void initUMP(boolean isEuropean) {
        // The region flag is stored before consent is requested; flowerisPrivacyOptionsRequired
        // later reads the same flag.
        ConsentManager.instance.isEuropean = isEuropean;

        ConsentManager.requestConsent(currentActivity, new ConsentManager.ConsentCallback() {
            @Override
            public void onError(int code, final String msg) {
                final String message = String.format(FlowerStrings.format_d_s, code, msg); // 同意隐私返回错误直接出局
                Log.e(logTag, message);
                // A consent error ends init: the state returns to 0 so init may be called again,
                // and the stored callback receives the formatted code and message.
                initState = 0;
                if (initCallback != null) {
                    initCallback.callback(false, message);
                }
            }

            @Override
            public void onStatus(int status, final String canCollectAll) {
                final String key = FlowerStrings.ump_upload;

                Log.i(logTag,
                        String.format("google ump status - %d:%s - %s:%s"
                                , status, canCollectAll, key, statusToString(status)));

                final HashMap<String, String> upload = new HashMap<String, String>();
                upload.put(FlowerStrings.status, statusToString(status));
                upload.put(FlowerStrings.message, canCollectAll);

                flowerlog(key, upload);
            }
        });
    }

    /**
     * Maps consent status codes 0 to 3 to labels for the log and the uploaded event; any other
     * value becomes the unknown label.
     */
    private static String statusToString(int status) {
        switch (status) {
            case 0:
                return FlowerStrings.no_pop;
            case 1:
                return FlowerStrings.pop_and_true;
            case 2:
                return FlowerStrings.pop_and_false;
            case 3:
                return FlowerStrings.pop_not_eea;
            default:
                return FlowerStrings.unknown;
        }
    }

    private static void initWithConfig(Activity activity, DYRemoteRead readConfig, final FlowerCallback callback) {
        // A call while init is running fails at once, and a call after success reports success
        // again without re-running. Both return before any state changes.
        if (initState == 1) {
            String msg = FlowerStrings.sdk_initing_skip;
            Log.d(logTag, msg);
            callback.callback(false, msg);
            return;
        }
        if (initState == 2) {
            String msg = FlowerStrings.sdk_has_init_skip;
            Log.d(logTag, msg);
            callback.callback(true, msg);
            return;
        }
        // 1 is set here and 2 in startAfterAllFinish. A failed init puts it back to 0, so the game
        // may call init again.
        initState = 1; //防止重複init sdk
        currentActivity = activity;

        // 特定渠道包强制开启调试模式
        try {
            String channel = ChannelReader.readChannel(currentActivity.getApplicationContext());
            // Only an exact match with the channel constant forces debug on. A failing channel
            // read is logged, and init continues with the config's own debug value.
            if (!TextUtils.isEmpty(channel) && FlowerStrings.freeze.equals(channel)) {
                readConfig.debug = true;
            }
        } catch (Exception ex) {
            Log.w(logTag, FlowerStrings.check_walle_error, ex);
        }

        remoteConfig = readConfig;
        initCallback = callback;
        // Built before the module inits because attribution, payment and the start event all read
        // it.
        staticInfo = new FlowerStaticInfo(currentActivity, readConfig.gameName);

        try {
            // Loads the class named by the constant and invokes its static method that takes a
            // Context. A null result becomes the text "null" through String.valueOf, and any
            // failure leaves userAgent empty.
            Class<?> clz = Class.forName(FlowerStrings.websettings_class);
            Method method = clz.getDeclaredMethod(FlowerStrings.get_default_user_agent_method, Context.class);
            userAgent = String.valueOf(method.invoke(null, currentActivity.getApplicationContext()));
        } catch (Exception ex) {
            Log.d(logTag, FlowerStrings.catch_unknown_exception, ex);
        }

        // Set before requestInit so the uploader is in place before the consent status event is
        // logged.
        FlowerEventLog.flowersetUploader(new SlsLogUploader(currentActivity, staticInfo, remoteConfig));
        deliverAppJumpExtras(activity);
        // Init continues asynchronously from here; the callback is answered later by initUMP,
        // initSDK or startAfterAllFinish.
        requestInit(3);
    }

    private static void deliverAppJumpExtras(Activity activity) {
        // The extras key is the package name plus ".Bundle"; for example, com.example.game gives
        // com.example.game.Bundle. Only a non-null nested Bundle under that key is read.
        String bundleJsonKey = String.format("%s.%s", activity.getPackageName(), "Bundle");
        Intent intent = activity.getIntent();
        if (intent != null && intent.hasExtra(bundleJsonKey)) {
            Bundle bundle = intent.getBundleExtra(bundleJsonKey);
            if (bundle != null) {
                Set<String> keys = bundle.keySet();
                Iterator<String> iterator = keys.iterator();
                HashMap<String, Object> extras = new HashMap<String, Object>();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Values are copied as stored, with no type conversion, into a map for the app
                    // jump listener; nothing is delivered when no listener has been set.
                    Object value = bundle.get(key);
                    extras.put(key, value);
                }

                FlowerAppJump.FlowerAppJumpListener jumpListener = FlowerAppJump.Holder.INSTANCE.listener;
                if (jumpListener != null) {
                    jumpListener.onJump(extras);
                }
            }
        }
    }

    /**
     * Read on every web ad event rather than captured at registration. A listener set after init
     * still receives later events, and a null listener silently drops them.
     */
    public static AlmeLiaWebAdListener webAdListener;

    public static void setWebAdListener(AlmeLiaWebAdListener listener) {
        FlowerAndroidSDK.webAdListener = listener;
    }

    private static void initAd() {
        Log.d(logTag, FlowerStrings.adapter_interface_init);
        if (adInterface != null) {
            // Type and version are read before init, so the start event has them even if the
            // adapter's init reports failure.
            mediationType = adInterface.getMediationType();
            mediationVersion = adInterface.getMediationVersion();
            adInterface.init(currentActivity, remoteConfig, (success, message) -> {
                // The status text includes the success flag and message, so a failed ad init still
                // counts as finished; checkStart only tests that the string is non-empty.
                adStatus = FlowerStrings.adapter_interface + mediationType + " start " + success + " " + message;

                checkStart();
            });
        } else {
            // With no adapter, the status is set to the skip value at once so checkStart does not
            // wait for ads.
            adStatus = FlowerStrings.adapter_interface_skip;
        }
    }

    private static void initWebAd() {
        // Installs a forwarding callback on the web ad factory singleton, then starts its init
        // with the current activity.
        FlowerProFactory.shareInstance()
                .flowerSetListener(new FlowerProFactory.WebAdCallback() {
                    @Override
                    public void onReward(String info) {
                        if (webAdListener != null) {
                            webAdListener.onReward(info);
                        }
                    }

                    @Override
                    public void onWebAdLoadFailed(String error) {
                        if (webAdListener != null) {
                            webAdListener.onWebAdLoadFailed(error);
                        }
                    }

                    @Override
                    public void onWebAdLoaded() {
                        if (webAdListener != null) {
                            webAdListener.onWebAdLoaded();
                        }
                    }

                    @Override
                    public void onWebAdPlayFailed(String error) {
                        if (webAdListener != null) {
                            webAdListener.onWebAdPlayFailed(error);
                        }
                    }

                    @Override
                    public void onWebAdPlayStart() {
                        if (webAdListener != null) {
                            webAdListener.onWebAdPlayStart();
                        }
                    }

                    @Override
                    public void onWebAdClose() {
                        if (webAdListener != null) {
                            webAdListener.onWebAdClose();
                        }
                    }
                });
        FlowerProFactory.shareInstance().flowerOnInitWaiting(currentActivity);
    }

    private static void initAttribution() {
        if (attributionInterface != null) {
            // Attribution is configured from the consent parameters parsed as JSON. A missing
            // is_european counts as European, and missing consent flags count as not granted.
            String umpParameters = ConsentManager.getUmpParameters();
            Log.i(logTag, FlowerStrings.init_sdk + umpParameters);
            try {
                JSONObject umpJson = new JSONObject(umpParameters);
                boolean isEEA = umpJson.optBoolean(FlowerStrings.is_european, true);
                boolean canShowGoogleAds = umpJson.optBoolean(FlowerStrings.can_show_google_ads, false); // 是否接受广告(普通)
                boolean canShowPersonalizedGoogleAds = umpJson.optBoolean(FlowerStrings.can_show_personalized_google_ads, false); // 是否接受广告(个性化)
                HashMap<String, Object> gdpr_params = new HashMap<String, Object>();
                // For example, a European user who allows general but not personalized ads gets
                // the personalization flag false and the user-data flag true. Outside the region,
                // both flags are true whatever the consent.
                if (isEEA) {
                    gdpr_params.put(FlowerStringsNext.eea, true);
                    gdpr_params.put(FlowerStrings.ad_personalization, canShowPersonalizedGoogleAds);
                    gdpr_params.put(FlowerStrings.ad_user_data, canShowPersonalizedGoogleAds || canShowGoogleAds);
                } else {
                    gdpr_params.put(FlowerStringsNext.eea, false);
                    gdpr_params.put(FlowerStrings.ad_personalization, true);
                    gdpr_params.put(FlowerStrings.ad_user_data, true);
                }

                // The DMA flags are passed before init, and a JSON error skips both calls.
                // Attribution has no status string, so startup never waits for it.
                attributionInterface.setGoogleDMA(gdpr_params);
                attributionInterface.init(currentActivity, staticInfo, remoteConfig);
            } catch (Exception ex) {
                Log.e(logTag, FlowerStrings.init_sdk_error, ex);
            }
        }
    }

    private static void initGoogleReview() {
        // Review needs no asynchronous setup, so its status is set straight away in both cases.
        if (googleReviewInterface == null) {
            reviewStatus = FlowerStrings.adapter_interface_skip;
        } else {
            reviewStatus = FlowerStrings.flower_google_review_interface_start_success;
        }

        // During the first init, coreStatus is still empty at this point, so this check cannot
        // complete startup on its own.
        checkStart();
    }

    private static void initUserPayment() {
        if (userPaymentInterface != null) {
            // As with the ad callback, any result, success or not, sets a non-empty status, so a
            // payment failure does not block startup.
            userPaymentInterface.init(currentActivity, staticInfo, remoteConfig, (success, msg) -> {
                paymentStatus = FlowerStrings.user_payment_interface_start + success + " " + msg;
                checkStart();
            });
        } else {
            paymentStatus = FlowerStrings.adapter_interface_skip;
        }
    }

    /**
     * Runs in this order: attribution first so it receives the consent flags, then ad, review and
     * payment, the shared components, the core bootstrap and the web ad. coreStatus is set just
     * before the bootstrap starts.
     */
    static void initSDK() {
        try {
            initAttribution();
            initAd();
            initGoogleReview();
            initUserPayment();

            SdkComponents.init(currentActivity, remoteConfig, staticInfo);

            //初始化 core
            coreStatus = FlowerStrings.ok;
            SdkBootstrap.Holder.INSTANCE.start(currentActivity);
            initWebAd();

            // With no ad or payment module, both statuses already hold the skip value, review is
            // set and coreStatus is now set, so this check runs the finish step. Otherwise,
            // whichever module callback arrives last triggers it.
            checkStart();

            Log.i(logTag, FlowerStrings.init_with_config_end);
        } catch (Exception ex) {
            // A synchronous failure resets the state to 0 and reports through the stored callback.
            Log.d(logTag, FlowerStrings.catch_unknown_exception, ex);
            initState = 0;
            initCallback.callback(false, FlowerStrings.sdk_start_error + ex.getMessage());
        }
    }

    private static void checkStart() {
        // Each call logs the four statuses; the finish step runs when a call sees all four
        // non-empty.
        Log.i(logTag, String.format(FlowerStrings.check_start, adStatus, paymentStatus, reviewStatus, coreStatus));
        if (!adStatus.isEmpty()
                && !paymentStatus.isEmpty()
                && !reviewStatus.isEmpty()
                && !coreStatus.isEmpty()) {
            startAfterAllFinish();
        }
    }

    private static void startAfterAllFinish() {
        Log.d(logTag, FlowerStrings.init_with_config + gson.toJson(remoteConfig)
                + FlowerStrings.version + "0.0.36"
                + FlowerStrings.base + FlowerBaseUtil.flowergetBaseVersion()
                + FlowerStrings.mediation + adStatus
                + FlowerStrings.payment + paymentStatus
                + FlowerStrings.review + reviewStatus
                + FlowerStrings.flower_static_info + staticInfo.toJson());

        // The start event carries device data, versions, module types, channel, ad tag, user
        // agent, and the whole config as Base64 of its JSON.
        FlowerEventLog.flowerlog(FlowerEvents.flowerGAME_START, new HashMap<String, String>() {{
            put(FlowerStrings.model, staticInfo.model);
            put(FlowerStrings.band, staticInfo.band);
            put(FlowerStrings.network, staticInfo.network);
            put(FlowerStrings.is_vpn, Integer.toString(staticInfo.isVpn));
            put(FlowerStrings.is_proxy, Integer.toString(staticInfo.isProxy));
            put(FlowerStrings.version_key, FlowerStrings.native_version + "0.0.36");
            put(FlowerStrings.debug, Boolean.toString(remoteConfig.debug));

            // Without an attribution module the event has no attribution fields.
            if (attributionInterface != null) {
                put(FlowerStrings.attr_name, flowergetAttrInstance().getAttributionType());
                put(FlowerStrings.attr_version, flowergetAttrInstance().getAttributionVersion());
            }

            put(FlowerStrings.base_version, FlowerBaseUtil.flowergetBaseVersion());

            put(FlowerStrings.mediation_type, mediationType);
            put(FlowerStrings.mediation_version, mediationVersion);
            put(FlowerStrings.channel, remoteConfig.androidRychannel);
            put(FlowerStrings.adtag, remoteConfig.adtag);
            put(FlowerStrings.ua, userAgent);
            // getBytes uses the platform default charset, which on Android is UTF-8, and
            // Base64.DEFAULT inserts line breaks into long output.
            put(FlowerStrings.start_config, Base64.encodeToString(gson.toJson(remoteConfig).getBytes(), Base64.DEFAULT));
        }});
        // The heartbeat starts now and is also registered as a process lifecycle observer.
        // addObserver is posted to the main thread because lifecycle observers must be added
        // there.
        FlowerHeartbeat.Holder.INSTANCE.startHeartbeat();

        new Handler(Looper.getMainLooper()).post(() -> {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(FlowerHeartbeat.Holder.INSTANCE);
        });

        if (attributionInterface != null) {
            flowergetAttrInstance().getAttributionInfo();
        }
        // The state becomes 2 before the lifecycle tracker is registered and before the callback,
        // so code run from the callback sees init as finished.
        initState = 2; // finished

        if (currentActivity != null) {
            // Registered on the Application, so from here on it observes every activity in the
            // process.
            currentActivity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }

        initCallback.callback(true, FlowerStrings.sdk_start);
    }

    // 网页广告是否已就绪
    public static boolean isWebAdReady() {
        // Delegates to the web ad factory singleton; no initState check is made.
        return FlowerProFactory.shareInstance().flowerIsReady();
    }

    public static void showUrl() {
        FlowerProFactory.shareInstance().flowerShowWebAd();
    }

    /**
     * Callbacks a game sets with setWebAdListener; initWebAd forwards each web ad event to the
     * matching method.
     */
    public interface AlmeLiaWebAdListener {
        void onReward(String itemName);

        void onWebAdLoaded();

        void onWebAdLoadFailed(String error);

        void onWebAdPlayStart();

        void onWebAdPlayFailed(String error);

        void onWebAdClose();
    }
}
