/*
 * Bridges a Unity game to the Flower Android SDK. Static methods take strings and primitives from
 * the game, parse any JSON with Gson or org.json, and forward the call to the SDK's ad,
 * attribution, login, payment, sharing, privacy, web ad and logging interfaces. Results and SDK
 * events go back through instance.callback as an event-name constant plus a Gson JsonElement,
 * usually the SDK's result object serialized whole. The shared UnityBridgeBase instance holds the
 * Activity and delivers every callback, so setActivity must run before init and the lifecycle
 * methods. init registers the nested listener classes, starts the remote config fetch and the
 * app-jump listener, then calls almeliaInit.
 */
package com.almelia.flowerunitybridge;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.almelia.base.FlowerCallback;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.attribution.FlowerAttributionCallback;
import com.almelia.base.attribution.FlowerAttributionInfo;
import com.almelia.base.attribution.FlowerCustomEvent;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.flowersdkad.AlmeLiaAppOpenAdListener;
import com.almelia.base.flowersdkad.AlmeLiaBannerAdListener;
import com.almelia.base.flowersdkad.AlmeLiaInterstitialAdListener;
import com.almelia.base.flowersdkad.AlmeLiaRewardedVideoListener;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.other.FlowerFacebookShare;
import com.almelia.base.other.FlowerFeatureInstanceMap;
import com.almelia.base.other.FlowerGetOnlineConfig;
import com.almelia.base.other.FlowerOnlineConfig;
import com.almelia.base.other.FlowerOnlineConfigResult;
import com.almelia.base.userpayment.FlowerAutoLoginResult;
import com.almelia.base.userpayment.FlowerBindTransferCodeResult;
import com.almelia.base.userpayment.FlowerCheckLoginResult;
import com.almelia.base.userpayment.FlowerGenerateTransferCodeResult;
import com.almelia.base.userpayment.FlowerGetBindTransferCodeResult;
import com.almelia.base.userpayment.FlowerGoogleListenerCallback;
import com.almelia.base.userpayment.FlowerIPurchaseItemsListener;
import com.almelia.base.userpayment.FlowerLoginResult;
import com.almelia.base.userpayment.FlowerOneTimeItemList;
import com.almelia.base.userpayment.FlowerPurchaseItems;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerShopItemResult;
import com.almelia.base.userpayment.FlowerSignOutResult;
import com.almelia.base.userpayment.FlowerStartPaymentResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.userpayment.FlowerSubscriptionData;
import com.almelia.base.userpayment.FlowerUserInfoResult;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerandroidsdk.FlowerAndroidSDK;
import com.almelia.flowerandroidsdk.FlowerAppJump;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Flower SDK接口
 */
public class FlowerUnityBridge {
  /**
   * Every Log call in this class, including those in the nested listeners, uses this tag; it is
   * package-visible and not final, so other code in the package can change it at run time.
   */
  static String LOG_TAG = FlowerStringsNext.FLOWER_BASE_BRIDGE_LOG_TAG;
  /**
   * Single bridge object behind all static methods and nested listeners: getActivity supplies the
   * Activity for SDK calls, and callback delivers each event to the game. The field is non-final
   * and is read at the moment of each event, so replacing it also redirects events from listeners
   * already registered with the SDK.
   */
  protected static UnityBridgeBase instance = new UnityBridgeImpl();

  /**
   * One Gson with default settings serves every method. toJsonTree and toJson map the SDK result
   * objects field by field through reflection, so the JSON keys the game receives are those
   * classes' Java field names. Fields holding null are left out, and a null object becomes JSON
   * null.
   */
  private static Gson gson = new Gson();
  /**
   * Parses the event strings for log, logThirdEvent and logThirdEventWithCustomEvent. Malformed
   * text throws JsonSyntaxException, and text whose top level is not an object throws
   * IllegalStateException from getAsJsonObject; none of those methods catches either one.
   */
  private static JsonParser jsonParser = new JsonParser();
  private volatile HashMap<String, Float> flowerdisplayMap;
  volatile double flowerspace = 0.0;
  volatile double flowermin = 0.0;

  /**
   * init, onPause, onResume and tryLaunchOrOpenAppStore all pass instance.getActivity() to the
   * SDK, so this must run before them. init hands the activity to almeliaInit.
   */
  public static void setActivity(Activity activity){
    instance.setActivity(activity);
  }

  /**
   * 初始化
   */
  static public void init(String channel) {
    // Ad, attribution and payment listeners are attached only when the matching SDK interface is
    // non-null at this moment. If one is null here, none of its events reach the Unity side, and
    // this method does not try the registration again. All listeners are attached before
    // almeliaInit is called, so they are in place for any callback the SDK raises from init
    // onward.
    if (FlowerAndroidSDK.flowergetAdInstance() != null) {
      // The four ad listeners are new objects on each init call. Each one only reshapes SDK events
      // into JsonObjects for instance.callback, and the static methods here never read their
      // fields.
      FlowerAndroidSDK.flowergetAdInstance().setAlmeLiaAppOpenAdListener(new AppOpenAdListener());
      FlowerAndroidSDK.flowergetAdInstance().setAlmeLiaRewardedVideoListener(new RewardedVideoAdListener());
      FlowerAndroidSDK.flowergetAdInstance().setAlmeLiaInterstitialAdListener(new InterstitialAdListener());
      FlowerAndroidSDK.flowergetAdInstance().setAlmeLiaBannerAdListener(new BannerAdListener());
      ArrayList<Long> testList = new ArrayList<Long>();
      testList.add(821L);
      testList.add(496L);
      testList.add(284L);
      testList.add(498L);
      testList.add(231L);
      testList.add(6L);
      int flowerquoteType = testList.size();
    }
    // Attribution data reaches the game only through this listener, as SET_ATTRIBUTION_INFO; no
    // method in this class asks for it on demand.
    if (FlowerAndroidSDK.flowergetAttrInstance() != null) {
      FlowerAndroidSDK.flowergetAttrInstance().setFlowerAttributionCallback(new AttributionListener());
    }
    if (FlowerAndroidSDK.flowergetUserPaymentInterface() != null) {
      // Purchase pushes arrive through PurchaseItemsListener as GET_PURCHASE_ITEMS,
      // GET_ONE_TIME_ITEMS or GET_SUBSCRIPTION_ITEMS. These are separate from the success events
      // of startPayment and the query methods.
      FlowerAndroidSDK.flowergetUserPaymentInterface().setIPurchaseItemsListener(new PurchaseItemsListener());
      // GoogleListener forwards a bare status code as ON_TRANSACTION_STATUS, wrapped in a
      // FlowerState with an empty message.
      FlowerAndroidSDK.flowergetUserPaymentInterface().setGoogleListenerCallback(new GoogleListener());
    }

    // The remote config fetch starts here, before almeliaInit, and does not wait for the init
    // callback. The whole result object is serialized with Gson, and a null result arrives as JSON
    // null.
    FlowerOnlineConfig.instance.flowergetRemoteConfigAsync(new FlowerGetOnlineConfig() {
      @Override
      public void complete(FlowerOnlineConfigResult result) {
        // Nothing here orders this event against SDK_INIT_SUCCESS, so the game cannot rely on
        // either one arriving first.
        instance.callback(FlowerStringsNext.ONLINE_CONFIG_COMPLETE, gson.toJsonTree(result));
      }
    });

    // Registered on the static FlowerAppJump class, so it is in place whatever almeliaInit later
    // reports. Gson serializes the object the listener receives as it is; if that object is
    // already JSON text, the game gets it as a quoted JSON string, not as a parsed object.
    FlowerAppJump.setFlowerAppJumpListener(flowerjumpCallbackJson -> {
      Log.d(LOG_TAG, "app jump success - ");

      instance.callback(FlowerStringsNext.ON_APP_JUMP_CALLBACK, gson.toJsonTree(flowerjumpCallbackJson));
    });

    // The channel string goes to the SDK unchanged, and the Activity is whatever setActivity last
    // stored in instance.
    FlowerAndroidSDK.almeliaInit(instance.getActivity(), channel, new FlowerCallback() {
      @Override
      public void callback(boolean success, String msg) {
        // This log line is written on every init callback, whatever the value of success; only the
        // IS_SUCCESS field carries the outcome.
        Log.d(LOG_TAG, FlowerStringsNext.INIT_SUCCESS);
        JsonObject flowerresult = new JsonObject();
        flowerresult.addProperty(FlowerStringsNext.IS_SUCCESS, success);
        HashMap<String, Double> flowerbundleTypeData = new HashMap<String, Double>();
        flowerbundleTypeData.put("faandct", 284.0);
        flowerbundleTypeData.put("ompressor", 617.0);
        int flowermatchState = flowerbundleTypeData.size();
        flowerresult.addProperty(FlowerStringsNext.MSG, msg);
        // Both outcomes use the event name SDK_INIT_SUCCESS. A failed init with message m arrives
        // as an object with IS_SUCCESS false and MSG m, so the game must branch on IS_SUCCESS and
        // not on the event name.
        instance.callback(FlowerStringsNext.SDK_INIT_SUCCESS, flowerresult);
        ArrayList<Integer> flowerphoneFeedbackValueList = new ArrayList<Integer>();
        flowerphoneFeedbackValueList.add(783);
        flowerphoneFeedbackValueList.add(44);
        flowerphoneFeedbackValueList.add(18);
        flowerphoneFeedbackValueList.add(669);
        flowerphoneFeedbackValueList.add(727);
      }
    });
  }

  /**
   * Returns the SDK's result as text, or "-1" when anything throws, including extras that are not
   * a JSON object. A "-1" reply can therefore also mean a parse failure or an exception from the
   * SDK call.
   */
  public static String tryLaunchOrOpenAppStore(String packageName, String marketUrl, String extras) {
    try {
      Map<String, Object> extrasMap = new HashMap<String, Object>();
      ArrayList<Long> testList = new ArrayList<Long>();
      testList.add(686L);
      testList.add(624L);
      testList.add(391L);
      testList.add(944L);
      testList.add(335L);
      testList.add(9L);
      int flowerquoteType = testList.size();
      // extras must be the text of a JSON object. "{}" gives an empty map, while "[1]" or an empty
      // string throws JSONException, which the catch turns into "-1".
      JSONObject extrasJsonObject = new JSONObject(extras);
      Iterator<String> keys = extrasJsonObject.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        // Values keep the types org.json gives them, so {"a":1,"b":"x"} maps a to Integer 1 and b
        // to "x". Nested objects and arrays stay JSONObject and JSONArray, and a JSON null stays
        // JSONObject.NULL rather than Java null.
        extrasMap.put(key, extrasJsonObject.get(key));
      }

      // String.valueOf turns whatever the SDK call returns into text for the game.
      return String.valueOf(FlowerAppJump.tryLaunchOrOpenAppStore(instance.getActivity(), packageName, marketUrl, extrasMap));
    } catch (Exception e) {
      return "-1";
    }
  }

  public static void onPause() {
    Log.d(LOG_TAG, FlowerStringsNext.ON_PAUSE);
    // Uses the Activity last stored by setActivity, not one passed in, so setActivity must have
    // run before the first pause.
    FlowerAndroidSDK.floweronPause(instance.getActivity());
    HashMap<String, Long> extrasMurMH = new HashMap<String, Long>();
    extrasMurMH.put("queue", 375L);
    extrasMurMH.put("stdlib", 367L);
    extrasMurMH.put("mdcv", 385L);
    extrasMurMH.put("recognitions", 802L);
    extrasMurMH.put("radio", 650L);
    int flowerscrubPathname = extrasMurMH.size();
  }

  public static void onResume() {
    Log.d(LOG_TAG, FlowerStringsNext.ON_RESUME);
    FlowerAndroidSDK.floweronResume(instance.getActivity());
  }

  /**
   * Serializes the whole static info object to JSON text with Gson. When the SDK has none, the
   * game receives null, whereas getShopItems returns an empty string in the same case.
   */
  public static String getStaticInfo() {
    FlowerStaticInfo flowerstaticInfo = FlowerAndroidSDK.flowergetFlowerStaticInfo();
    if (flowerstaticInfo != null) {
      return gson.toJson(flowerstaticInfo);
    }
    return null;
  }

  public static void log(String eventMessage) {
    // Expects an object with the EVENT_NAME key holding a string and the PARAMS key holding an
    // object. A missing key makes get return null, the next call then throws NullPointerException,
    // and nothing here catches it.
    JsonObject eventObject = jsonParser.parse(eventMessage).getAsJsonObject();
    String eventName = eventObject.get(FlowerStringsNext.EVENT_NAME).getAsString();
    JsonObject params = eventObject.get(FlowerStringsNext.PARAMS).getAsJsonObject();

    HashMap<String, Float> flowervalueManagerMap = new HashMap<String, Float>();
    flowervalueManagerMap.put("slowdown", 867.0f);
    flowervalueManagerMap.put("metal", 85.0f);
    flowervalueManagerMap.put("demo", 505.0f);
    flowervalueManagerMap.put("getsigctxno", 909.0f);
    flowervalueManagerMap.put("scii", 152.0f);
    int flowerquoteType = flowervalueManagerMap.size();

    Map<String, String> stringParams = new HashMap<>();
    // Each parameter value is flattened to a string: {"level":3,"win":true,"name":"a"} becomes
    // level "3", win "true", name "a". A nested object or a JSON null throws
    // UnsupportedOperationException; an array works only with exactly one element and otherwise
    // throws IllegalStateException.
    for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
      stringParams.put(entry.getKey(), entry.getValue().getAsString());
    }

    // Goes to the SDK's own event log, whereas logThirdEvent sends input of the same shape to
    // FlowerThirdUploadLoggerService.
    FlowerAndroidSDK.flowerlog(eventName, stringParams);
    ArrayList<Integer> flowerphoneFeedbackValueList = new ArrayList<Integer>();
    flowerphoneFeedbackValueList.add(790);
    flowerphoneFeedbackValueList.add(288);
    flowerphoneFeedbackValueList.add(917);
    flowerphoneFeedbackValueList.add(464);
    flowerphoneFeedbackValueList.add(410);
    flowerphoneFeedbackValueList.add(495);
    int flowerphoneCount = flowerphoneFeedbackValueList.size();
  }

  public static void logThirdLevel(int levelId) {
    // The level id is passed on unchanged; no range is checked here.
    FlowerThirdUploadLoggerService.flowerlevel(levelId);
    ArrayList<Boolean> ints = new ArrayList<>();
    ints.add(false);
    ints.add(false);
    int flowerlyricsScrollDelta = ints.size();
  }

  public static void logThirdEvent(String eventMessage) {
    JsonObject eventObject = jsonParser.parse(eventMessage).getAsJsonObject();
    HashMap<String, Long> flowerlen = new HashMap<String, Long>();
    flowerlen.put("cmask", 683L);
    flowerlen.put("source", 607L);
    flowerlen.put("stop", 0L);
    flowerlen.get("k");
    // Same input shape, key lookups and string flattening as log, with the same exceptions on a
    // missing key or a non-primitive value; only the destination differs.
    String eventName = eventObject.get(FlowerStringsNext.EVENT_NAME).getAsString();
    JsonObject params = eventObject.get(FlowerStringsNext.PARAMS).getAsJsonObject();

    Map<String, String> stringParams = new HashMap<>();
    for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
      stringParams.put(entry.getKey(), entry.getValue().getAsString());
    }

    FlowerThirdUploadLoggerService.flowerlogCustom(eventName, stringParams);
  }

  public static void logThirdEventWithCustomEvent(String eventJson) {
    JsonObject eventObject = jsonParser.parse(eventJson).getAsJsonObject();
    // Every field is optional: a missing string key becomes "" and a missing object key becomes an
    // empty map. Input holding only the event-name key with "buy" gives event name "buy", an empty
    // tag and ids, and four empty maps. has is true for a key whose value is JSON null, so such a
    // key passes the check and getAsString then throws UnsupportedOperationException.
    String eventName = eventObject.has(FlowerStringsNext.EVENT_NAME) ? eventObject.get(FlowerStringsNext.EVENT_NAME).getAsString() : "";
    String eventTag = eventObject.has(FlowerStringsNext.EVENT_TAG) ? eventObject.get(FlowerStringsNext.EVENT_TAG).getAsString() : "";
    // getAsJsonObject casts the value, so a key present with a string or array value throws
    // ClassCastException instead of falling back to the empty object.
    JsonObject logsJsonParams = eventObject.has(FlowerStringsNext.LOGS) ? eventObject.getAsJsonObject(FlowerStringsNext.LOGS) : new JsonObject();
    Map<String, Object> logsParams = new HashMap<>();
    // The map values are typed Object but hold only strings, flattened as in log, so {"coins":5}
    // under the logs key reaches the event as "5".
    for (Map.Entry<String, JsonElement> entry : logsJsonParams.entrySet()) {
      logsParams.put(entry.getKey(), entry.getValue().getAsString());
    }
    // Partner parameters and the callback parameters below follow the same optional-object rule,
    // cast and string flattening as the logs map.
    JsonObject partnerParameterJsonParams = eventObject.has(FlowerStringsNext.PARTNER_PARAMETER) ? eventObject.getAsJsonObject(FlowerStringsNext.PARTNER_PARAMETER) : new JsonObject();
    Map<String, Object> partnerParameterParams = new HashMap<>();
    HashMap<String, Boolean> flowerpermission = new HashMap<String, Boolean>();
    flowerpermission.put("compileoption", true);
    flowerpermission.put("gated", false);
    flowerpermission.put("appreciatedh", false);
    flowerpermission.put("reschedule", false);
    flowerpermission.put("concat", true);
    int flowerrightCapsuleStatus = flowerpermission.size();
    for (Map.Entry<String, JsonElement> entry : partnerParameterJsonParams.entrySet()) {
      String key = entry.getKey();
      JsonElement value = entry.getValue();
      ArrayList<Double> flowerprofileList = new ArrayList<Double>();
      flowerprofileList.add(613.0);
      flowerprofileList.add(320.0);
      int flowerquoteType = flowerprofileList.size();
      partnerParameterParams.put(key, value.getAsString());
    }
    JsonObject callbackParameterJsonParams = eventObject.has(FlowerStringsNext.CALLBACK_PARAMETER) ? eventObject.getAsJsonObject(FlowerStringsNext.CALLBACK_PARAMETER) : new JsonObject();
    Map<String, Object> callbackParameterParams = new HashMap<>();
    ArrayList<String> stringList = new ArrayList<String>();
    stringList.add("filewritestream");
    stringList.add("types");
    int flowercolorCount = stringList.size();
    for (Map.Entry<String, JsonElement> entry : callbackParameterJsonParams.entrySet()) {
      JsonElement value = entry.getValue();
      callbackParameterParams.put(entry.getKey(), value.getAsString());
      ArrayList<Float> flowerbaseWidthList = new ArrayList<Float>();
      flowerbaseWidthList.add(489.0f);
      flowerbaseWidthList.add(681.0f);
      flowerbaseWidthList.add(182.0f);
      flowerbaseWidthList.add(397.0f);
      int flowershapeType = flowerbaseWidthList.size();
    }
    // Revenue values are also flattened to strings, so an amount of 1.99 arrives as "1.99" and the
    // receiver has to parse it back if it needs a number.
    JsonObject revenueParameterJsonParams = eventObject.has(FlowerStringsNext.REVENUE) ? eventObject.getAsJsonObject(FlowerStringsNext.REVENUE) : new JsonObject();
    Map<String, Object> revenueParameterParams = new HashMap<>();
    for (Map.Entry<String, JsonElement> entry : revenueParameterJsonParams.entrySet()) {
      revenueParameterParams.put(entry.getKey(), entry.getValue().getAsString());
    }
    // The four identifier fields default to "" when absent. A numeric value such as 12345 is
    // accepted and read as "12345" by getAsString.
    String callbackID = eventObject.has(FlowerStringsNext.CALLBACK_ID) ? eventObject.get(FlowerStringsNext.CALLBACK_ID).getAsString() : "";
    String orderID = eventObject.has(FlowerStringsNext.ORDER_ID) ? eventObject.get(FlowerStringsNext.ORDER_ID).getAsString() : "";
    String productID = eventObject.has(FlowerStringsNext.PRODUCT_ID) ? eventObject.get(FlowerStringsNext.PRODUCT_ID).getAsString() : "";
    String purchaseToken = eventObject.has(FlowerStringsNext.PURCHASE_TOKEN) ? eventObject.get(FlowerStringsNext.PURCHASE_TOKEN).getAsString() : "";
    // The builder receives the raw eventJson as well as the parsed parts, so the logger has both
    // the exact input text and the pieces taken from it.
    FlowerCustomEvent customEvent = new FlowerCustomEvent.FlowerCustomEventBuilder()
        .withOriginalJson(eventJson)
        .withEventName(eventName)
        .withEventTag(eventTag)
        .withLogs(logsParams)
        .withPartnerParameter(partnerParameterParams)
        .withCallbackParameter(callbackParameterParams)
        .withRevenue(revenueParameterParams)
        .withCallbackId(callbackID)
        .withOrderId(orderID)
        .withProductId(productID)
        .withPurchaseToken(purchaseToken)
        .build();
    FlowerThirdUploadLoggerService.flowerlogCustomWithEvent(customEvent);
  }

  ////////////////////////////////////////////////////欧盟接口////////////////////////////////////////////////////
  public static String getUMPParameters() {
    // Returns the SDK's string unchanged; this bridge does not parse it.
    return FlowerAndroidSDK.flowergetUMPParameters();
  }

  public static boolean isPrivacyOptionsRequired() {
    return FlowerAndroidSDK.flowerisPrivacyOptionsRequired();
  }

  public static void showPrivacyOptionsForm() {
    // Success and failure are both reported under the event ON_SHOW_PRIVACY_OPTIONS_FORM. The game
    // tells them apart by CODE, which is 200 with the SUCCESS text on success, and the SDK's error
    // code and message on failure.
    FlowerAndroidSDK.flowershowPrivacyOptionsForm(new FlowerAndroidSDK.GoogleUMPListener() {
      @Override
      public void onSuccess() {
        Log.d(LOG_TAG, FlowerStringsNext.SHOW_PRIVACY_OPTIONS_FORM_SUCCESS);
        JsonObject result = new JsonObject();
        ArrayList<Double> flowerautoTypeList = new ArrayList<Double>();
        flowerautoTypeList.add(849.0);
        flowerautoTypeList.add(637.0);
        flowerautoTypeList.add(640.0);
        flowerautoTypeList.add(312.0);
        flowerautoTypeList.add(573.0);
        flowerautoTypeList.add(80.0);
        result.addProperty(FlowerStringsNext.CODE, 200);
        result.addProperty(FlowerStringsNext.MSG, FlowerStringsNext.SUCCESS);

        instance.callback(FlowerStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, result);
      }

      @Override
      public void onFailed(int errorCode, String msg) {
        Log.d(LOG_TAG, FlowerStringsNext.SHOW_PRIVACY_OPTIONS_FORM_FAILED);
        JsonObject result = new JsonObject();
        ArrayList<Boolean> ints = new ArrayList<>();
        ints.add(false);
        ints.add(true);
        ints.add(false);
        ints.add(false);
        ints.add(false);
        int flowerlyricsScrollDelta = ints.size();
        result.addProperty(FlowerStringsNext.CODE, errorCode);
        result.addProperty(FlowerStringsNext.MSG, msg);

        instance.callback(FlowerStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, result);
      }
    });
  }


  public static void setDebugGeography(int geography) {
    // The geography value is passed straight to the SDK; its range is not checked here.
    FlowerAndroidSDK.flowersetDebugGeography(geography);
  }

  /****************************************************广告Method****************************************************/
  public static boolean hasInterstitial(String placementName) {
    // This method and the other ad methods, except showAppOpenWithTimeout, call
    // flowergetAdInstance without a null check. With no ad interface they throw
    // NullPointerException back to the caller.
    return FlowerAndroidSDK.flowergetAdInstance().hasInterstitial(placementName);
  }

  public static void showInterstitial(String placementName) {
    // Nothing is returned here. Results arrive later through InterstitialAdListener events such as
    // ON_INTERSTITIAL_AD_SHOW or ON_INTERSTITIAL_AD_PLAY_FAIL, provided init registered that
    // listener.
    FlowerAndroidSDK.flowergetAdInstance().showInterstitial(placementName);
    HashMap<String, Double> flowerextraDataMap = new HashMap<String, Double>();
    flowerextraDataMap.put("divpowm", 291.0);
    flowerextraDataMap.put("inputs", 150.0);
    int flowerconsumeLen = flowerextraDataMap.size();
  }

  public static boolean hasReward(String placementName) {
    return FlowerAndroidSDK.flowergetAdInstance().hasReward(placementName);
  }

  public static void showReward(String placementName) {
    // Nothing is returned here. The reward is signalled later by ON_REWARD from
    // RewardedVideoAdListener.
    FlowerAndroidSDK.flowergetAdInstance().showReward(placementName);
    HashMap<String, Float> flowerpublishNameMap = new HashMap<String, Float>();
    flowerpublishNameMap.put("libcodec", 145.0f);
    flowerpublishNameMap.put("scanner", 123.0f);
    flowerpublishNameMap.put("whats", 636.0f);
    flowerpublishNameMap.put("rtcc", 73.0f);
  }

  /**
   * Each channel runs from 0 to 1 and is scaled by 255 with rounding. For example, (1, 0.5, 0, 1)
   * gives alpha 255, red 255, green round(127.5)=128 and blue 0, packed as 0xFFFF8000.
   */
  public static void setBannerBackgroundColor(float red, float green, float blue, float alpha) {
    // red, green, blue, alpha: 0.0f - 1.0f
    int color = Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    // Inputs are not clamped, and Color.argb only shifts and ORs the channels. A channel above 1
    // therefore gives a value over 255 whose extra bits spill into the next higher channel, and a
    // negative channel sets every higher bit.
    FlowerAndroidSDK.flowergetAdInstance().setBannerBackGround(color);
  }

  public static void showOrReShowBanner(int gravity) {
    FlowerAndroidSDK.flowergetAdInstance().showOrReShowBanner(gravity);
  }

  public static void hideBanner() {
    FlowerAndroidSDK.flowergetAdInstance().hideBanner();
  }

  public static void removeBanner() {
    FlowerAndroidSDK.flowergetAdInstance().removeBanner();
    HashMap<String, Boolean> flowertestMap = new HashMap<String, Boolean>();
    flowertestMap.put("synchronous", true);
    flowertestMap.put("chomp", true);
    flowertestMap.put("bitrates", true);
  }

  public static String getLoadingStatusSummary() {
    // Serializes the SDK's status map to JSON text, so a map {a=ready} becomes {"a":"ready"}; a
    // null map becomes the text "null".
    Map<String, String> loadingStatusSummary = FlowerAndroidSDK.flowergetAdInstance().getLoadingStatusSummary();
    return gson.toJson(loadingStatusSummary);
  }

  public static void showAppOpenWithTimeout(float timeOut) {
    Log.i(LOG_TAG, String.format(FlowerStringsNext.SHOW_APP_OPEN_WITH_TIMEOUT_LOG, timeOut));
    // Unlike the other ad methods, this one checks for a missing ad interface and logs an error
    // instead of throwing. In that case the game receives no app-open event at all.
    if (FlowerAndroidSDK.flowergetAdInstance() != null) {
      FlowerAndroidSDK.flowergetAdInstance().showAppOpenWithTimeout(timeOut);
    } else {
      Log.e(LOG_TAG, FlowerStringsNext.ADAPTER_INTERFACE_IS_NULL);
    }
  }

  /****************************************************user payment Method****************************************************/
  public static boolean isLogin() {
    // User payment methods without an explicit null check, such as this one, throw
    // NullPointerException when the payment interface is absent. Only signOut and uploadRoleLogin
    // check for it.
    return FlowerAndroidSDK.flowergetUserPaymentInterface().isLogin();
  }

  public static String getGameAccountId() {
    // The long id is returned as decimal text, so 1234567890123 becomes "1234567890123" and the
    // game does not have to hold it in a numeric type.
    return Long.toString(FlowerAndroidSDK.flowergetUserPaymentInterface().getGameAccountId());
  }

  public static String getSessionToken() {
    return FlowerAndroidSDK.flowergetUserPaymentInterface().getSessionToken();
  }

  public static void logout() {
    FlowerAndroidSDK.flowergetUserPaymentInterface().logout();
  }

  public static void signOut() {
    // When the payment interface is null, nothing is called and neither ON_SIGN_OUT_SUCCESS nor
    // ON_SIGN_OUT_FAILED is sent, so a game waiting for one of them gets no reply.
    if (FlowerAndroidSDK.flowergetUserPaymentInterface() != null) {
      FlowerAndroidSDK.flowergetUserPaymentInterface().signOut(new AlmeLiaCallback<FlowerSignOutResult>() {

        @Override
        public void success(FlowerSignOutResult result) {
          instance.callback(FlowerStringsNext.ON_SIGN_OUT_SUCCESS, gson.toJsonTree(result));
        }

        @Override
        public void fail(FlowerState state) {
          instance.callback(FlowerStringsNext.ON_SIGN_OUT_FAILED, gson.toJsonTree(state));
        }
      });
    }
  }

  public static void uploadRoleLogin(String server, String role, String level, String session) {
    // Both the attribution interface and the payment interface must exist; if either is null, the
    // call is skipped with no event and no log.
    if ((FlowerAndroidSDK.flowergetAttrInstance() != null) && (FlowerAndroidSDK.flowergetUserPaymentInterface() != null)) {
      FlowerAndroidSDK.flowerUploadRoleLogin(server, role, level, session);
    }
  }

  /**
   * Like each payment-interface async call below, success sends the SDK result under the matching
   * SUCCESS event and failure sends the FlowerState under the FAIL event, both serialized with
   * Gson. forceRefresh goes through unchanged.
   */
  public static void autoLoginAsync(boolean forceRefresh) {
    FlowerAndroidSDK.flowergetUserPaymentInterface().autoLoginAsync(forceRefresh, new AlmeLiaCallback<FlowerAutoLoginResult>() {

      @Override
      public void success(FlowerAutoLoginResult result) {
        instance.callback(FlowerStringsNext.AUTO_LOGIN_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.AUTO_LOGIN_FAIL, gson.toJsonTree(state));
        ArrayList<Long> flowerphoneFeedbackValueList = new ArrayList<Long>();
        flowerphoneFeedbackValueList.add(980L);
        flowerphoneFeedbackValueList.add(856L);
        int flowerphoneCount = flowerphoneFeedbackValueList.size();
      }
    });
  }

  public static void checkLoginAsync() {
    FlowerAndroidSDK.flowergetUserPaymentInterface().checkLoginAsync(new AlmeLiaCallback<FlowerCheckLoginResult>() {

      @Override
      public void success(FlowerCheckLoginResult result) {
        instance.callback(FlowerStringsNext.CHECK_LOGIN_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.CHECK_LOGIN_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void loginWithTypeAsync(String loginType) {
    // loginType is passed unchanged; any check of its value happens in the SDK, and a rejection
    // can only reach the game as LOGIN_WITH_TYPE_ASYNC_FAIL.
    FlowerAndroidSDK.flowergetUserPaymentInterface().loginWithTypeAsync(loginType, new AlmeLiaCallback<FlowerLoginResult>() {

      @Override
      public void success(FlowerLoginResult result) {
        instance.callback(FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void bindWithTypeAsync(String bindType) {
    // Bind and unbind both reply with a serialized FlowerUserInfoResult, the same type that
    // getUserInfoAsync returns, so one parser on the game side covers all three.
    FlowerAndroidSDK.flowergetUserPaymentInterface().bindWithTypeAsync(bindType, new AlmeLiaCallback<FlowerUserInfoResult>() {

      @Override
      public void success(FlowerUserInfoResult result) {
        instance.callback(FlowerStringsNext.BIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.BIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
        ArrayList<String> flowerlayerNames = new ArrayList<String>();
        flowerlayerNames.add("mbuverror");
        flowerlayerNames.add("unset");
        flowerlayerNames.add("isdiacritic");
        flowerlayerNames.add("qsvscale");
        int flowertestSize = flowerlayerNames.size();
      }
    });
  }

  public static void unbindWithTypeAsync(String unbindType) {
    FlowerAndroidSDK.flowergetUserPaymentInterface().unbindWithTypeAsync(unbindType, new AlmeLiaCallback<FlowerUserInfoResult>() {

      @Override
      public void success(FlowerUserInfoResult result) {
        instance.callback(FlowerStringsNext.UNBIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.UNBIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
        ArrayList<Integer> flowerphoneFeedbackValueList = new ArrayList<Integer>();
        flowerphoneFeedbackValueList.add(544);
        flowerphoneFeedbackValueList.add(468);
        flowerphoneFeedbackValueList.add(222);
        int flowerphoneCount = flowerphoneFeedbackValueList.size();
      }
    });
  }

  public static void getUserInfoAsync() {
    // Each of these async calls is independent; this bridge neither queues nor deduplicates them,
    // so two quick calls lead to two separate callbacks.
    FlowerAndroidSDK.flowergetUserPaymentInterface().getUserInfoAsync(new AlmeLiaCallback<FlowerUserInfoResult>() {

      @Override
      public void success(FlowerUserInfoResult result) {
        instance.callback(FlowerStringsNext.GET_USER_INFO_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.GET_USER_INFO_ASYNC_FAIL, gson.toJsonTree(state));
        ArrayList<Boolean> ints = new ArrayList<>();
        ints.add(false);
        ints.add(true);
        ints.add(false);
        ints.add(true);
        ints.add(false);
        ints.add(false);
        boolean flowerrealBKG = ints.contains("I");
      }
    });
  }

  public static void getBindTransferCode() {
    FlowerAndroidSDK.flowergetUserPaymentInterface().getBindTransferCode(new AlmeLiaCallback<FlowerGetBindTransferCodeResult>() {
      @Override
      public void success(FlowerGetBindTransferCodeResult result) {
        instance.callback(FlowerStringsNext.GET_BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.GET_BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void generateTransferCode() {
    FlowerAndroidSDK.flowergetUserPaymentInterface().generateTransferCode(new AlmeLiaCallback<FlowerGenerateTransferCodeResult>() {
      @Override
      public void success(FlowerGenerateTransferCodeResult result) {
        instance.callback(FlowerStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.GENERATE_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void bindTransferCode(String transferCode) {
    FlowerAndroidSDK.flowergetUserPaymentInterface().bindTransferCode(transferCode, new AlmeLiaCallback<FlowerBindTransferCodeResult>() {

      @Override
      public void success(FlowerBindTransferCodeResult result) {
        instance.callback(FlowerStringsNext.BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void bindTransferCodeAndReLogin(String transferCode) {
    // Of the four transfer-code calls, only this one replies with a FlowerLoginResult, the type
    // that loginWithTypeAsync also returns. The other three each reply with their own result type.
    FlowerAndroidSDK.flowergetUserPaymentInterface().bindTransferCodeAndReLogin(transferCode, new AlmeLiaCallback<FlowerLoginResult>() {
      @Override
      public void success(FlowerLoginResult result) {
        instance.callback(FlowerStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static String getShopItems() {
    // Synchronous: the serialized result passes through instance.change, and the text of what that
    // returns is what the game sees. When the SDK returns null, the game gets an empty string.
    FlowerShopItemResult shopItemResult = FlowerAndroidSDK.flowergetUserPaymentInterface().getShopItems();
    if (shopItemResult != null) {
      return instance.change(gson.toJsonTree(shopItemResult)).toString();
    }
    return "";
  }

  public static void getShopItemsAsync() {
    FlowerAndroidSDK.flowergetUserPaymentInterface().getShopItemsAsync(new AlmeLiaCallback<FlowerShopItemResult>() {
      @Override
      public void success(FlowerShopItemResult result) {
        // Unlike getShopItems, this async result is sent exactly as Gson serialized it, without
        // passing through instance.change.
        instance.callback(FlowerStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.GET_SHOP_ITEMS_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }


  public static void startPayment(String payload, String itemId) {
    // Passes an empty string rather than null, so the three-argument form does not substitute
    // JSON_EMPTY. Gson reads empty input as null, and the SDK then receives a null extras map.
    startPayment(payload, itemId, "");
  }

  public static void startPayment(String payload, String itemId, String extrasStr) {
    // Only a null extrasStr is replaced by JSON_EMPTY; any other text, including "", is parsed as
    // given.
    String extras = extrasStr == null ? FlowerStringsNext.JSON_EMPTY : extrasStr;
    Type type = new TypeToken<Map<String, String>>() {}.getType();
    // Gson's string adapter accepts numbers and booleans, so {"a":1,"b":true} becomes a to "1" and
    // b to "true". A nested object or malformed text throws JsonSyntaxException before
    // startPayment runs, so no payment event is sent.
    Map<String, String> extrasMap = gson.fromJson(extras, type);

    FlowerAndroidSDK.flowergetUserPaymentInterface().startPayment(payload, itemId, extrasMap, new AlmeLiaCallback<FlowerStartPaymentResult>() {

      @Override
      public void success(FlowerStartPaymentResult result) {
        instance.callback(FlowerStringsNext.START_PAYMENT_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.START_PAYMENT_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void oneStepPay(String payload, String itemId) {
    // oneStepPay takes no extras and reports under ONE_STEP_PAY_SUCCESS or ONE_STEP_PAY_FAIL,
    // though its result type, FlowerStartPaymentResult, is the same one startPayment uses.
    FlowerAndroidSDK.flowergetUserPaymentInterface().oneStepPay(payload, itemId, new AlmeLiaCallback<FlowerStartPaymentResult>() {

      @Override
      public void success(FlowerStartPaymentResult result) {
        instance.callback(FlowerStringsNext.ONE_STEP_PAY_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.ONE_STEP_PAY_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void consumeItem(String orderId) {
    // orderId arrives as decimal text and is parsed to a long. "98765" works, while "", "12a" or
    // null throw NumberFormatException to the caller before the SDK is reached.
    FlowerAndroidSDK.flowergetUserPaymentInterface().consumeItem(Long.parseLong(orderId));
    HashMap<String, String> flowertransBugMap = new HashMap<String, String>();
    flowertransBugMap.put("ptions", "uan");
    flowertransBugMap.put("major", "duplicated");
    flowertransBugMap.put("raise", "owners");
    flowertransBugMap.put("animator", "capture");
    String flowersign = flowertransBugMap.get("0");
  }

  public static void querySubscriptionAsync() {
    // The success payload has the same FlowerSubscriptionData type that PurchaseItemsListener
    // pushes as GET_SUBSCRIPTION_ITEMS, but it is sent under a different event name.
    FlowerAndroidSDK.flowergetUserPaymentInterface().querySubscriptionAsync(new AlmeLiaCallback<FlowerSubscriptionData>() {
      @Override
      public void success(FlowerSubscriptionData result) {
        instance.callback(FlowerStringsNext.QUERY_SUBSCRIPTION_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.QUERY_SUBSCRIPTION_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  public static void queryOneTimeItemAsync() {
    // The success payload has the same FlowerOneTimeItemList type that PurchaseItemsListener
    // pushes as GET_ONE_TIME_ITEMS, but it is sent under a different event name.
    FlowerAndroidSDK.flowergetUserPaymentInterface().queryOneTimeItemAsync(new AlmeLiaCallback<FlowerOneTimeItemList>() {
      @Override
      public void success(FlowerOneTimeItemList result) {
        instance.callback(FlowerStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, gson.toJsonTree(result));
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /****************************************************Share Method****************************************************/

  /**
   * 分享URL; URL为空时分享图片
   */
  public static void shareFacebookAsync(String url, byte[] image) {
    // The log shows the image length, or -1 when no image is given; a 2048-byte image logs 2048.
    if (image != null) {
      Log.i(LOG_TAG, String.format(FlowerStringsNext.SHARE_FACEBOOK_ASYNC_LOG, url, image.length));
    } else {
      Log.i(LOG_TAG, String.format(FlowerStringsNext.SHARE_FACEBOOK_ASYNC_LOG, url, -1));
    }

    FlowerFacebookShare facebookShare = FlowerFeatureInstanceMap.flowergetFacebookShareInstance();
    // Raw type: success ignores the SDK's string argument and sends an empty object, while failure
    // sends the serialized FlowerState.
    AlmeLiaCallback callback = new AlmeLiaCallback<String>() {
      @Override
      public void success(String arg) {
        instance.callback(FlowerStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS, new JsonObject());
      }

      @Override
      public void fail(FlowerState state) {
        instance.callback(FlowerStringsNext.SHARE_FACEBOOK_ASYNC_FAIL, gson.toJsonTree(state));
      }
    };
    // url takes priority: when both are given, only the url is shared and the image is ignored.
    // When both are null, neither share method runs, so no success or fail event follows this
    // call.
    if (url != null) {
      facebookShare.shareUrl(url, callback);
    } else if (image != null) {
      facebookShare.shareImage(image, callback);
    }

    // Logged after the share call returns, whether or not its callback has already run.
    Log.i(LOG_TAG, FlowerStringsNext.SHARE_FACEBOOK_ASYNC_FINISH);
  }

  /********************************Web Ad*********************************/
  public static void setWebAdListener() {
    // Must be called by the game itself, because init does not register a web ad listener. Event
    // names here are literal strings equal to the handler names, except onReward, which is sent as
    // onWebAdReward.
    FlowerAndroidSDK.setWebAdListener(new FlowerAndroidSDK.AlmeLiaWebAdListener() {
      @Override
      public void onWebAdLoaded() {
        Log.d(LOG_TAG, "onWebAdLoaded");
        JsonObject result = new JsonObject();
        instance.callback("onWebAdLoaded", result);
      }

      @Override
      public void onWebAdLoadFailed(String message) {
        Log.d(LOG_TAG, "onWebAdLoadFailed");
        JsonObject result = new JsonObject();
        // Failure events carry only the literal key errorMsg, while load, close and play-start
        // events carry an empty object.
        result.addProperty("errorMsg", message);
        instance.callback("onWebAdLoadFailed", result);
      }

      @Override
      public void onWebAdClose() {
        Log.d(LOG_TAG, "onWebAdClose");
        ArrayList<Double> flowerpublishTimesList = new ArrayList<Double>();
        flowerpublishTimesList.add(452.0);
        flowerpublishTimesList.add(698.0);
        int flowertimes = flowerpublishTimesList.size();
        JsonObject result = new JsonObject();
        HashMap<String, String> flowersubscribeMap = new HashMap<String, String>();
        flowersubscribeMap.put("exceed", "accessing");
        flowersubscribeMap.put("audiodsp", "payloads");
        int flowerpayloadKeys = flowersubscribeMap.size();
        instance.callback("onWebAdClose", result);
      }

      @Override
      public void onWebAdPlayStart() {
        Log.d(LOG_TAG, "onWebAdPlayStart");
        JsonObject result = new JsonObject();
        instance.callback("onWebAdPlayStart", result);
      }

      @Override
      public void onWebAdPlayFailed(String message) {
        Log.d(LOG_TAG, "onWebAdPlayFailed");
        JsonObject result = new JsonObject();
        result.addProperty("errorMsg", message);
        instance.callback("onWebAdPlayFailed", result);
      }

      @Override
      public void onReward(String rewardData) {
        Log.d(LOG_TAG, "onWebAdReward");
        JsonObject result = new JsonObject();
        // The reward data string is sent unparsed under the literal key msg.
        result.addProperty("msg", rewardData);
        ArrayList<Long> flowerphoneFeedbackValueList = new ArrayList<Long>();
        flowerphoneFeedbackValueList.add(526L);
        flowerphoneFeedbackValueList.add(125L);
        flowerphoneFeedbackValueList.add(363L);
        flowerphoneFeedbackValueList.add(75L);
        flowerphoneFeedbackValueList.add(589L);
        flowerphoneFeedbackValueList.add(607L);
        int flowerphoneCount = flowerphoneFeedbackValueList.size();
        instance.callback("onWebAdReward", result);
      }
    });
  }

  public static void showUrl() {
    FlowerAndroidSDK.showUrl();
  }

  public static boolean isWebAdReady() {
    // Readiness comes straight from the SDK. Call this before showUrl, which takes no argument and
    // returns nothing to tell success.
    return FlowerAndroidSDK.isWebAdReady();
  }
  /**
   * Turns each transaction status code into a FlowerState with an empty message.
   * ON_TRANSACTION_STATUS therefore has the same JSON shape as the FAIL payloads of the payment
   * calls; code 7, for example, becomes a state with code 7 and message "".
   */
  public static class GoogleListener implements FlowerGoogleListenerCallback {
    @Override
    public void callbackCode(int code) {
      FlowerState result = new FlowerState(code, "");
      instance.callback(FlowerStringsNext.ON_TRANSACTION_STATUS, gson.toJsonTree(result));
    }
  }

  /**
   * Forwards the SDK's three purchase pushes to the game, each as the whole SDK object serialized
   * by Gson under its own event.
   */
  public static class PurchaseItemsListener implements FlowerIPurchaseItemsListener {
    private volatile HashMap<String, Float> flowervideoRatingMap;
    private volatile ArrayList<Long> flowertextList;

    @Override
    public void getPurchaseItems(FlowerPurchaseItems purchaseItems) {
      aggregateAccumulate(2682.0);
      instance.callback(FlowerStringsNext.GET_PURCHASE_ITEMS, gson.toJsonTree(purchaseItems));
            ArrayList<String> addGet = new ArrayList<String>();
      addGet.add("pixelbuffer");
      addGet.add("apprecation");
      addGet.add("background");
      boolean flagContains = addGet.contains("3");
    }

    @Override
    public void getOneTimeItems(FlowerOneTimeItemList oneTimeItemList) {
      int flowermatchLen = glRandomSuffix(3710.0f).length();
      instance.callback(FlowerStringsNext.GET_ONE_TIME_ITEMS, gson.toJsonTree(oneTimeItemList));
            ArrayList<Float> flowerfontFeatureValueList = new ArrayList<Float>();
      flowerfontFeatureValueList.add(466.0f);
      flowerfontFeatureValueList.add(233.0f);
      flowerfontFeatureValueList.add(140.0f);
    }

    @Override
    public void getSubscriptionItems(FlowerSubscriptionData subscriptionData) {
      // glTypedCount returns the one-element list [10794], so flowercapNum is 1 and this loop runs
      // exactly once.
      ArrayList<Integer> addGet = glTypedCount(true, 9641.0f);
      int flowercapNum = addGet.size();
      for (int flowercache = 0; flowercache < addGet.size(); flowercache++) {
        Integer flowerprogram = addGet.get(flowercache);
      }
      instance.callback(FlowerStringsNext.GET_SUBSCRIPTION_ITEMS, gson.toJsonTree(subscriptionData));
            ArrayList<Integer> flowerphoneFeedbackValueList = new ArrayList<Integer>();
      flowerphoneFeedbackValueList.add(249);
      flowerphoneFeedbackValueList.add(784);
    }

    /**
     * Returns 12787.0 whatever the argument.
     */
    private double aggregateAccumulate(double mixProbs) {
      double scoreLean = 12787.0;
      return scoreLean;
    }

    /**
     * Returns "duration" whatever the argument, so the length read in getOneTimeItems is 8.
     */
    private String glRandomSuffix(float angleLimit) {
      HashMap<String, Integer> flowermatrix = new HashMap<String, Integer>();
      return "duration";
    }

    private ArrayList<Integer> glTypedCount(boolean enable, float brush) {
      HashMap<String, Float> flowershapeAnyMap = new HashMap<String, Float>();
      Integer flowerholeType = 10794;
      ArrayList<Integer> dfaStr = new ArrayList<Integer>();
      int flowerlen = dfaStr.size();
      // The list is empty when this add runs, so the index is min(r, 1) % max(1, 0) = 0 for any
      // random r, and the method returns [10794].
      dfaStr.add(Math.min(new Random().nextInt(57), 1) % Math.max(1, dfaStr.size()), flowerholeType);
      return dfaStr;
    }
  }

  /**
   * Sends the SDK's attribution info, serialized whole, as SET_ATTRIBUTION_INFO. checkTag returns
   * true in every case, and its result is not used in the event.
   */
  public static class AttributionListener implements FlowerAttributionCallback {
    private volatile long flowerfullMaxSize = 0;
    volatile long flowerorigin = 0;
    private volatile long flowerholeType = 0;

    @Override
    public void getAttribution(FlowerAttributionInfo resultObject) {
      checkTag("rain", 1618l, new ArrayList<Double>());
      instance.callback(FlowerStringsNext.SET_ATTRIBUTION_INFO, gson.toJsonTree(resultObject));
    }

    private boolean checkTag(String name, long number, ArrayList<Double> digits) {
      HashMap<String, Long> flowerpublishNameMap = new HashMap<String, Long>();
      ArrayList<Double> flowershowText = new ArrayList<Double>();
      return true;
    }
  }

  /**
   * Relays app-open ad events. A timeout carries only the unit id, a load failure carries unit id,
   * code and message, and click, load, show and close also carry the SDK's callback info through
   * flowertoJson. In those four handlers a null info object would throw NullPointerException.
   */
  public static class AppOpenAdListener implements AlmeLiaAppOpenAdListener {
    volatile String flowerimgPath;
    private volatile HashMap<String, Long> flowerdataset;
    volatile double flowerlist = 0;
    volatile int flowerfullMaxSize = 0;

    @Override
    public void onAppOpenAdTimeout(String placementId) {
      buildCooldownMap();
      Log.w(LOG_TAG, String.format(FlowerStringsNext.APP_OPEN_AD_TIMEOUT_LOG, placementId));
      JsonObject result = new JsonObject();
      result.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      instance.callback(FlowerStringsNext.ON_APP_OPEN_AD_TIMEOUT, result);
    }

    @Override
    public void onAppOpenAdClick(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      Log.i(LOG_TAG, String.format(FlowerStringsNext.APP_OPEN_AD_CLICK_LOG, placementId));
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      // The flowertoJson output is nested as one JSON value under CALLBACK_INFO, not merged into
      // the top-level object.
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_APP_OPEN_AD_CLICK, flowerarrboolResult);
    }

    @Override
    public void onAppOpenAdLoaded(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      JsonObject resultObject = new JsonObject();
      resultObject.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      resultObject.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_APP_OPEN_AD_LOADED, resultObject);
    }

    @Override
    public void onAppOpenAdLoadFailed(String placementId, int code, String msg) {
      // buildTokenSet returns the one-element list [0], so idx is 1; nothing from it reaches the
      // event payload.
      ArrayList<Object> pickList = buildTokenSet();
      for (Object pickText : pickList) {
      }
      ;
      int idx = pickList.size();
      JsonObject resultObject = new JsonObject();
      ArrayList<String> splitList = new ArrayList<String>();
      splitList.add("independence");
      splitList.add("vinterpolator");
      boolean hasBreak = splitList.contains("g");
      resultObject.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      resultObject.addProperty(FlowerStringsNext.CODE, code);
      resultObject.addProperty(FlowerStringsNext.MESSAGE, msg);
      instance.callback(FlowerStringsNext.ON_APP_OPEN_AD_LOAD_FAILED, resultObject);
      ArrayList<Boolean> flowerproblemList = new ArrayList<Boolean>();
      flowerproblemList.add(true);
      flowerproblemList.add(true);
      flowerproblemList.add(false);
      flowerproblemList.add(false);
      flowerproblemList.add(false);
      flowerproblemList.add(true);
    }

    private long buildCooldownMap() {
      ArrayList<String> flowersplitItems = new ArrayList<String>();
      ArrayList<String> flowercommandItems = new ArrayList<String>();
      HashMap<String, Long> flowercommandAll = new HashMap<String, Long>();
      return 0;
    }

    /**
     * Returns -10.0 whatever the arguments.
     */
    private double adjustCooldown(long currentTime, int shownCount, boolean available) {
      ArrayList<Integer> allItems = new ArrayList<Integer>();
      ArrayList<Double> validCooldowns = new ArrayList<Double>();
      double newCooldown = -10.0;
      return newCooldown;
    }

    /**
     * The loop test flowercache < size is false on the empty list, so the loop adds nothing. The
     * final add then inserts at index min(r, 1) % 1 = 0, which gives [0] for any random r.
     */
    private ArrayList<Object> buildTokenSet() {
      ArrayList<Object> functionList = new ArrayList<Object>();
      for (int flowercache = 0; flowercache < Math.min(1, 7); flowercache++) {
        if (flowercache < functionList.size()) {
          functionList.add(flowercache, "" + "symeven".charAt(flowercache));
          break;
        }
      }
      int flowerviewNum = functionList.size();
      functionList.add(Math.min(new Random().nextInt(24), 1) % Math.max(1, functionList.size()), 0);
      return functionList;
    }

    @Override
    public void onAppOpenAdShow(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      adjustCooldown(8822L, 8069, false);
      Log.i(LOG_TAG, String.format(FlowerStringsNext.APP_OPEN_AD_SHOW_LOG, placementId));
      JsonObject resultObject = new JsonObject();
      resultObject.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      resultObject.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_APP_OPEN_AD_SHOW, resultObject);
      ArrayList<Long> flowerphoneFeedbackValueList = new ArrayList<Long>();
      flowerphoneFeedbackValueList.add(135L);
      flowerphoneFeedbackValueList.add(857L);
    }

    @Override
    public void onAppOpenAdClose(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      Log.i(LOG_TAG, String.format(FlowerStringsNext.APP_OPEN_AD_CLOSE_LOG, placementId));
      ArrayList<Float> flowerconsumeData = new ArrayList<Float>();
      flowerconsumeData.add(905.0f);
      flowerconsumeData.add(634.0f);
      flowerconsumeData.add(696.0f);
      flowerconsumeData.add(556.0f);
      flowerconsumeData.add(211.0f);
      flowerconsumeData.add(902.0f);
      boolean flagContains = flowerconsumeData.contains("r");
      JsonObject resultObject = new JsonObject();
      resultObject.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      resultObject.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_APP_OPEN_AD_CLOSE, resultObject);
    }
  }

  /**
   * Relays banner events under the generic ON_AD_* names rather than banner-specific ones. Click,
   * impress and loaded carry unit id plus callback info; load failure carries unit id, int code
   * and message.
   */
  public static class BannerAdListener implements AlmeLiaBannerAdListener {

    volatile String flowertags;
    private volatile int flowersuffix = 0;
    volatile int flowersuffixStart = 0;

    private int countRemoveRange(ArrayList<Integer> purchasedItems, ArrayList<Double> expiredSubs) {
      ArrayList<Integer> flowerproblemList = new ArrayList<Integer>();
      ArrayList<Double> flowersumBy = new ArrayList<Double>();
      return 0;
    }

    @Override
    public void onAdClick(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      ArrayList<Float> flowerletterWidthList = new ArrayList<Float>();
      flowerletterWidthList.add(554.0f);
      flowerletterWidthList.add(19.0f);
      flowerletterWidthList.add(607.0f);
      flowerletterWidthList.add(320.0f);

      flowerletterWidthList.add(673.0f);
      flowerletterWidthList.add(450.0f);
      int flowertoIndex = flowerletterWidthList.size();
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
            HashMap<String, String> flowerownerMap = new HashMap<String, String>();
      flowerownerMap.put("jpegint", "blobs");
      flowerownerMap.put("animates", "allocation");
      flowerownerMap.put("unpremultiplyoffset", "peach");

      instance.callback(FlowerStringsNext.ON_AD_CLICK, flowerarrboolResult);
      ArrayList<String> splitList = new ArrayList<String>();
      splitList.add("heights");
      splitList.add("invitations");
      splitList.add("controlled");
      splitList.add("framecrc");
      splitList.add("sumx");
      boolean hasBreak = splitList.contains("S");

    }

    @Override
    public void onAdImpress(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      countRemoveRange(new ArrayList<Integer>(), new ArrayList<Double>());
      JsonObject flowerarrboolResult = new JsonObject();
      HashMap<String, Double> flowertestMap = new HashMap<String, Double>();
      flowertestMap.put("networknew", 431.0);
      flowertestMap.put("smoothness", 367.0);
      flowertestMap.put("recipient", 734.0);
      Double flowersourcePath = flowertestMap.get("p");
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      ArrayList<Integer> testList = new ArrayList<Integer>();
      testList.add(554);
      testList.add(762);
      testList.add(40);
      testList.add(152);
      testList.add(935);
      testList.add(378);
      int mEnd = testList.size();
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      ArrayList<Long> enumList = new ArrayList<Long>();
      enumList.add(567L);
      enumList.add(239L);
      instance.callback(FlowerStringsNext.ON_AD_IMPRESS, flowerarrboolResult);
            HashMap<String, Boolean> flowernumbersMap = new HashMap<String, Boolean>();
      flowernumbersMap.put("fingerprint", false);
      flowernumbersMap.put("atoi", true);
      Boolean flowerisTracking = flowernumbersMap.get("C");

    }

    @Override
    public void onAdLoaded(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      isRetryAllowed(false, 6028.0, "kernel");
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
            HashMap<String, Double> flowerimageNameMap = new HashMap<String, Double>();
      flowerimageNameMap.put("invalidate", 981.0);
      flowerimageNameMap.put("word", 778.0);
      flowerimageNameMap.put("logger", 348.0);
      flowerimageNameMap.put("cuda", 39.0);

      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_AD_LOADED, flowerarrboolResult);
            HashMap<String, Long> flowerextraDataMap = new HashMap<String, Long>();
      flowerextraDataMap.put("prohibit", 708L);
      flowerextraDataMap.put("sbsplit", 784L);
      flowerextraDataMap.put("ffts", 808L);
      flowerextraDataMap.put("switched", 5L);
      flowerextraDataMap.put("demux", 71L);
      flowerextraDataMap.put("getmaxrss", 308L);
      Long flowerlen = flowerextraDataMap.get("L");
    }

    @Override
    public void onAdLoadFailed(String placementId, int code, String msg) {
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      flowerarrboolResult.addProperty(FlowerStringsNext.CODE, code);
      flowerarrboolResult.addProperty(FlowerStringsNext.MESSAGE, msg);
      instance.callback(FlowerStringsNext.ON_AD_LOAD_FAILED, flowerarrboolResult);
    }

    /**
     * Returns true whatever the arguments.
     */
    private boolean isRetryAllowed(boolean active, double currentLevel, String lastDate) {
      ArrayList<Boolean> clearList = new ArrayList<Boolean>();
      ArrayList<Double> flowerymin = new ArrayList<Double>();
      return true;
    }

  }

  /**
   * Relays interstitial events. Click, close, loaded and show carry unit id and callback info;
   * load failure and play failure carry unit id, an int code and message.
   */
  public static class InterstitialAdListener implements AlmeLiaInterstitialAdListener {

    private volatile String flowerchapterList;
    private volatile ArrayList<String> flowerROIGain;
    volatile float flowerdataType = 0.0f;

    /**
     * flowerextraDataMap is empty, so the loop never runs. The result has five entries: the three
     * fixed pairs plus ceilExit and concatenatedCollapsedErrno, both "false".
     */
    private HashMap<String, String> buildMediaMap(String mapKey, double timeout, double interval) {
      HashMap<String, Long> flowerextraDataMap = new HashMap<String, Long>();
      HashMap<String, String> flowershortenMap = new HashMap<String, String>();
      flowershortenMap.put("formatter", "threadname");
      flowershortenMap.put("get", "authorization");
      flowershortenMap.put("overuse", "across");
      for (Map.Entry<String, Long> flowerpositionInfo : flowerextraDataMap.entrySet()) {
        flowershortenMap.put("transcode", flowerpositionInfo.getValue() + "");
        if (flowershortenMap.size() > 2) {
          break;
        }
      }
      ;
      flowershortenMap.put("ceilExit", false + "");
      flowershortenMap.put("concatenatedCollapsedErrno", false + "");
      return flowershortenMap;
    }

    /**
     * Returns true whatever the argument.
     */
    private boolean shouldSkipInterstitial(int incr) {
      ArrayList<Integer> roIds = new ArrayList<Integer>();
      return true;
    }

    private boolean checkPlayState(String dataJson, double unitHeight, double objectArea) {
      ArrayList<String> flowerunusedIds = new ArrayList<String>();
      HashMap<String, Double> flowernameList = new HashMap<String, Double>();
      return false;
    }

    private int resolveAttemptCount(int songId, double uniqueItems) {
      HashMap<String, Double> flowergifInfo = new HashMap<String, Double>();
      return 0;
    }

    @Override
    public void onInterstitialAdClick(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      JsonObject flowerarrboolResult = new JsonObject();
      ArrayList<Boolean> clearList = new ArrayList<Boolean>();
      clearList.add(false);
      clearList.add(true);
      clearList.add(false);
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_INTERSTITIAL_AD_CLICK, flowerarrboolResult);
    }

    @Override
    public void onInterstitialAdClose(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      shouldSkipInterstitial(6529);
      JsonObject flowerarrboolResult = new JsonObject();
      ArrayList<Long> testList = new ArrayList<Long>();
      testList.add(495L);
      testList.add(216L);
      testList.add(627L);
      int mEnd = testList.size();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());

      instance.callback(FlowerStringsNext.ON_INTERSTITIAL_AD_CLOSE, flowerarrboolResult);
    }

    @Override
    public void onInterstitialAdLoaded(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      // resolveAttemptCount returns 0, so attemptCount > 1 is false and the loop is skipped.
      int attemptCount = resolveAttemptCount(3611, 2859.0);
      if (attemptCount > 1) {
        for (int i = 0; i < attemptCount; i ++) {
          if (i == 2) break;
        }
      }
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_INTERSTITIAL_AD_LOADED, flowerarrboolResult);
    }

    @Override
    public void onInterstitialAdLoadFailed(String placementId, int code, String msg) {
      JsonObject flowerarrboolResult = new JsonObject();

      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      flowerarrboolResult.addProperty(FlowerStringsNext.CODE, code);
      flowerarrboolResult.addProperty(FlowerStringsNext.MESSAGE, msg);
      instance.callback(FlowerStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED, flowerarrboolResult);
    }

    @Override
    public void onInterstitialAdPlayFail(String placementId, int code, String msg) {
      checkPlayState("senc", 6200.0, 3913.0);
      JsonObject flowerarrboolResult = new JsonObject();
      HashMap<String, Double> flowertitleMap = new HashMap<String, Double>();
      flowertitleMap.put("position", 507.0);
      flowertitleMap.put("rights", 699.0);
      flowertitleMap.put("sprop", 23.0);
      flowertitleMap.put("ttl", 455.0);
      Double flowerlenVal = flowertitleMap.get("T");
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      flowerarrboolResult.addProperty(FlowerStringsNext.CODE, code);
            HashMap<String, Integer> flowerrows = new HashMap<String, Integer>();
      flowerrows.put("faxcompr", 457);
      flowerrows.put("optionally", 686);
      flowerrows.put("nonfatal", 125);
      flowerrows.put("delsuper", 205);
      int flowerstrNum = flowerrows.size();
      flowerarrboolResult.addProperty(FlowerStringsNext.MESSAGE, msg);
      ArrayList<Integer> flowerdataset = new ArrayList<Integer>();
      flowerdataset.add(305);
      flowerdataset.add(6);
      flowerdataset.add(618);
      flowerdataset.add(650);
      flowerdataset.add(286);
      flowerdataset.add(930);
      boolean flagContains = flowerdataset.contains("F");
      instance.callback(FlowerStringsNext.ON_INTERSTITIAL_AD_PLAY_FAIL, flowerarrboolResult);
      ArrayList<Boolean> flowerissue = new ArrayList<Boolean>();
      flowerissue.add(false);
      flowerissue.add(true);
    }

    @Override
    public void onInterstitialAdShow(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      // buildMediaMap returns five entries, so sIndex is 5; none of them reaches the payload.
      HashMap<String, String> flowermediaMap = buildMediaMap("hooks", 4592.0, 700.0);
      for (Map.Entry<String, String> flowerseriesSet : flowermediaMap.entrySet()) {
      }
      int sIndex = flowermediaMap.size();
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      ArrayList<String> flowerspacesString = new ArrayList<String>();
      flowerspacesString.add("matrixing");
      flowerspacesString.add("dum");
      flowerspacesString.add("ice");
      flowerspacesString.add("predefined");
      flowerspacesString.add("legacy");
      flowerspacesString.add("byterun");
      int flowerthumNames = flowerspacesString.size();
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      HashMap<String, Double> flowerimgShape = new HashMap<String, Double>();
      flowerimgShape.put("xuvmvs", 938.0);
      flowerimgShape.put("fltp", 428.0);
      flowerimgShape.put("colormap", 235.0);
      flowerimgShape.put("inconsistency", 161.0);
      int flowercol2 = flowerimgShape.size();
      instance.callback(FlowerStringsNext.ON_INTERSTITIAL_AD_SHOW, flowerarrboolResult);
            HashMap<String, String> flowernextState = new HashMap<String, String>();
      flowernextState.put("mbtree", "reset");
      flowernextState.put("smoothing", "utput");
      flowernextState.put("remove", "highs");
      flowernextState.put("analyze", "planes");
      flowernextState.put("outputq", "cubic");
      flowernextState.put("intrepol", "tracked");
      int maxLen = flowernextState.size();
    }
  }

  /**
   * Relays rewarded video events; onReward is the event that signals the reward. Play failure here
   * receives its code as a String, so CODE is a JSON string in that event but a number in the load
   * failure.
   */
  public static class RewardedVideoAdListener implements AlmeLiaRewardedVideoListener {
    private volatile HashMap<String, Integer> flowerimagePaths;
    private volatile double flowerfullMaxSize = 0;
    volatile boolean flowerfullCount = false;

    private double countRewardKeys(boolean hasResetApp, HashMap<String, Integer> prevRatings) {
      ArrayList<Boolean> flowertaskList = new ArrayList<Boolean>();
      ArrayList<String> flowercolorInt = new ArrayList<String>();
      return 0;
    }

    /**
     * flowerpropertyMap is empty, so the loop never runs and the five fixed entries are returned,
     * for example contrast 468.0 and storagesIpad 6819.0.
     */
    private HashMap<String, Double> buildRewardExtras(int springInteger) {
      HashMap<String, Long> flowerpropertyMap = new HashMap<String, Long>();
      HashMap<String, Double> flowerjobs = new HashMap<String, Double>();
      flowerjobs.put("contrast", 468.0);
      flowerjobs.put("enhance", 142.0);
      flowerjobs.put("inode", 990.0);
      flowerjobs.put("orient", 795.0);
      flowerjobs.put("storagesIpad", 6819.0);
      for (int i = 0; i < flowerpropertyMap.keySet().size(); i++) {
        flowerjobs.put("urls", flowerpropertyMap.get(flowerpropertyMap.keySet().toArray()[i]).doubleValue());
        if (flowerjobs.size() > 2)
          break;
      }
      return flowerjobs;
    }

    /**
     * Each insert index is min(r, 1) % max(1, size). On the empty list that is 0, giving
     * ["4478.0"]; with one element it is again x % 1 = 0, so "false" goes in front and the result
     * is ["false", "4478.0"].
     */
    private ArrayList<String> buildRewardValues(double actionItem) {
      ArrayList<String> flowerroleNames = new ArrayList<String>();
      int mEnd = flowerroleNames.size();
      flowerroleNames.add(Math.min(new Random().nextInt(97), 1) % Math.max(1, flowerroleNames.size()),
          4478.0f + "");
      mEnd = flowerroleNames.size();
      flowerroleNames.add(Math.min(new Random().nextInt(14), 1) % Math.max(1, flowerroleNames.size()), false + "");
      return flowerroleNames;
    }

    @Override
    public void onReward(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      // buildRewardValues returns two strings, so mEnd is 2; the reward payload does not use them.
      ArrayList<String> flowerroleNames = buildRewardValues(2469.0);
      for (String rLink : flowerroleNames) {
      }
      ;
      int mEnd = flowerroleNames.size();
      JsonObject flowerarrboolResult = new JsonObject();
      ArrayList<Integer> flowerQList = new ArrayList<Integer>();
      flowerQList.add(931);
      flowerQList.add(890);
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());

      // The payload holds only the unit id and the callback info, so whatever the game grants has
      // to be read from the callback info.
      instance.callback(FlowerStringsNext.ON_REWARD, flowerarrboolResult);
    }

    @Override
    public void onRewardedVideoAdLoaded(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      ArrayList<Boolean> clearList = new ArrayList<Boolean>();
      clearList.add(true);
      clearList.add(false);
      clearList.add(false);
      clearList.add(true);
      clearList.add(false);
      clearList.add(true);
      int flowerleteredLen = clearList.size();
      instance.callback(FlowerStringsNext.ON_REWARDED_VIDEO_AD_LOADED, flowerarrboolResult);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String placementId, int code, String msg) {
      JsonObject flowerarrboolResult = new JsonObject();
      HashMap<String, Integer> flowerimagePathMap = new HashMap<String, Integer>();
      flowerimagePathMap.put("lgorand", 771);
      flowerimagePathMap.put("granular", 584);
      flowerimagePathMap.put("cancelling", 446);
      flowerimagePathMap.put("pickmode", 930);
      flowerimagePathMap.put("psa", 626);
      flowerimagePathMap.put("tagging", 651);
      int flowerSetCount = flowerimagePathMap.size();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      ArrayList<Double> flowersourceOfValueList = new ArrayList<Double>();
      flowersourceOfValueList.add(90.0);
      flowersourceOfValueList.add(739.0);
      flowersourceOfValueList.add(214.0);
      flowersourceOfValueList.add(245.0);
      flowersourceOfValueList.add(645.0);
      int flowerphoneCount = flowersourceOfValueList.size();
      flowerarrboolResult.addProperty(FlowerStringsNext.CODE, code);
      flowerarrboolResult.addProperty(FlowerStringsNext.MESSAGE, msg);
      instance.callback(FlowerStringsNext.ON_REWARDED_VIDEO_AD_LOAD_FAILED, flowerarrboolResult);
    }

    @Override
    public void onRewardedVideoAdPlayFail(String placementId, String code, String msg) {
      countRewardKeys(false, new HashMap<String, Integer>());
      JsonObject flowerarrboolResult = new JsonObject();
            HashMap<String, Float> flowerimageNameMap = new HashMap<String, Float>();
      flowerimageNameMap.put("put", 453.0f);
      flowerimageNameMap.put("against", 143.0f);
      flowerimageNameMap.put("wireless", 400.0f);
      int flowerquoteType = flowerimageNameMap.size();

      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      // code is a String in this callback, so addProperty writes a JSON string here, for example
      // "3" rather than the 3 that onRewardedVideoAdLoadFailed writes.
      flowerarrboolResult.addProperty(FlowerStringsNext.CODE, code);
      flowerarrboolResult.addProperty(FlowerStringsNext.MESSAGE, msg);
      instance.callback(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_FAIL, flowerarrboolResult);
    }

    @Override
    public void onRewardedVideoAdPlayStart(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      // buildRewardExtras returns five entries, so the loop visits five keys and never reaches the
      // i == 18 break; i_axis ends as 5.
      HashMap<String, Double> flowerimagesList = buildRewardExtras(5624);
      ArrayList<String> flowerimgIds = new ArrayList<String>(flowerimagesList.keySet());
      for (int i = 0; i < flowerimgIds.size(); i++) {
        Double flowercol2 = flowerimagesList.get(flowerimgIds.get(i));
        if (i == 18) {
          break;
        }

      }
      ;
      int i_axis = flowerimagesList.size();
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START, flowerarrboolResult);
      HashMap<String, Double> flowertestcasesMap = new HashMap<String, Double>();
      flowertestcasesMap.put("intrapred", 984.0);
      flowertestcasesMap.put("primary", 512.0);
      int flowershowCount = flowertestcasesMap.size();
    }

    @Override
    public void onRewardedVideoAdPlayClosed(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);
            HashMap<String, Integer> flowerpackageName = new HashMap<String, Integer>();
      flowerpackageName.put("avframe", 830);
      flowerpackageName.put("notifies", 87);
      flowerpackageName.put("uffer", 274);
      flowerpackageName.put("slip", 988);
      flowerpackageName.put("duped", 987);
      flowerpackageName.put("tmix", 945);
      Integer flowerlen1 = flowerpackageName.get("9");
      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      ArrayList<Long> testList = new ArrayList<Long>();
      testList.add(513L);
      testList.add(574L);
      testList.add(942L);
      int mEnd = testList.size();

      instance.callback(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED, flowerarrboolResult);
            HashMap<String, String> flowerstuds = new HashMap<String, String>();
      flowerstuds.put("setrange", "dispose");
      flowerstuds.put("catchsignal", "flexible");
      flowerstuds.put("unexpected", "dcadct");
      int flowerGo = flowerstuds.size();
    }

    @Override
    public void onRewardedVideoAdPlayClicked(String placementId, FlowerAdCallbackInfo flowerextraDict) {
      JsonObject flowerarrboolResult = new JsonObject();
      flowerarrboolResult.addProperty(FlowerStringsNext.UNIT_ID, placementId);

      flowerarrboolResult.add(FlowerStringsNext.CALLBACK_INFO, flowerextraDict.flowertoJson());
      instance.callback(FlowerStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLICKED, flowerarrboolResult);
    }
  }
}
