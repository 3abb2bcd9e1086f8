/*
 * Implements the account and payment interface as one object built around a flag, initialized,
 * that init sets after reading the remote game URL, configuring the static HTTP host and device
 * id, clearing the session token and starting the background services. Many public methods check
 * that flag first and report a not-init error through their callback, or a log, when it is false.
 * Session data such as the token, account and save ids, login type and shop items live on the
 * SessionCache singleton, which check-login fills and logout clears. Payments look up an item in
 * the cached item map, create a server order through HttpRequestHandler, and hand the returned
 * game order id to the implementation PayFactory picks for the payment method. Auto login chains
 * check-login, an optional Google Play login and a device login, and each step falls back to the
 * next when it fails.
 */
package com.almelia.floweruserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerCallback;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.DiskStorage;
import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.log.FlowerThirdUploadLoggerService;
import com.almelia.base.userpayment.FlowerAutoLoginResult;
import com.almelia.base.userpayment.FlowerBindTransferCodeResult;
import com.almelia.base.userpayment.FlowerCheckLoginResult;
import com.almelia.base.userpayment.FlowerClientLoginParams;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.userpayment.FlowerGenerateTransferCodeResult;
import com.almelia.base.userpayment.FlowerGetBindTransferCodeResult;
import com.almelia.base.userpayment.FlowerGoogleListenerCallback;
import com.almelia.base.userpayment.FlowerILogin;
import com.almelia.base.userpayment.FlowerIPurchaseItemsListener;
import com.almelia.base.userpayment.FlowerLoginResult;
import com.almelia.base.userpayment.FlowerOneTimeItemList;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerShopItem;
import com.almelia.base.userpayment.FlowerShopItemResult;
import com.almelia.base.userpayment.FlowerSignOutResult;
import com.almelia.base.userpayment.FlowerStartPaymentResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.userpayment.FlowerSubscriptionData;
import com.almelia.base.userpayment.FlowerUserInfoResult;
import com.almelia.base.userpayment.FlowerUserPaymentInterface;
import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.floweruserpayment.bean.UnbindRequest;
import com.almelia.floweruserpayment.bean.GenerateTransferCodeRequest;
import com.almelia.floweruserpayment.bean.GameOrderIdResult;
import com.almelia.floweruserpayment.bean.CheckLoginRequest;
import com.almelia.floweruserpayment.bean.GetBindTransferCodeRequest;
import com.almelia.floweruserpayment.bean.SignOutRequest;
import com.almelia.floweruserpayment.bean.RoleLoginResult;
import com.almelia.floweruserpayment.bean.RoleLoginRequest;
import com.almelia.floweruserpayment.bean.UserInfoRequest;
import com.almelia.floweruserpayment.bean.CreateOrderRequest;
import com.almelia.floweruserpayment.bean.BindTransferCodeRequest;
import com.almelia.floweruserpayment.bean.BindRequest;
import com.almelia.floweruserpayment.bean.LoginRequest;
import com.almelia.floweruserpayment.inter.ResponseParser;
import com.almelia.floweruserpayment.inter.LoginFactory;
import com.almelia.floweruserpayment.inter.PayFactory;
import com.almelia.floweruserpayment.services.local.GameOrderDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-instance fields are filled by init and read by the methods below. baseUrl, the preference
 * names and gson are static, so they are shared by every instance and overwritten by each init.
 */
public class FlowerUserPaymentSDK implements FlowerUserPaymentInterface {

    /**
     * Empty until init builds it from remoteRead.gameUrl. The same value is copied into
     * HttpRequestHandler.host.
     */
    public static String baseUrl ="";

    /**
     * The private preferences file opened in init. The presence of shopItemPrefsKey in it decides
     * whether startShopItemHandler reads items from the cache or asks ShopItemHandler to fetch
     * them.
     */
    public static final String prefsFileName = FlowerStringsNext.filename_item;
    public static String shopItemPrefsKey = FlowerStringsNext.sp_key_item;
    public static String logTag = FlowerStringsNext.LOG_TAG;

    /**
     * Replaced by toggleActivity, so later login, bind and payment calls use whichever activity
     * was set last.
     */
    public Activity activity;
    public DYRemoteRead remoteRead;
    public FlowerStaticInfo staticInfo;
    public FlowerCallback callback;
    /**
     * Becomes true only after every startup step in startServices has run. On the first init, a
     * throw before that point leaves it false, and the guarded methods keep failing with the
     * not-init code.
     */
    public boolean initialized = false;
    public SharedPreferences prefs = null;

    /**
     * Filled only from the cached JSON in startShopItemHandler. The getters and payments read
     * SessionCache.instance.shopItems, not this field.
     */
    public FlowerShopItemResult shopItems = null;

    /**
     * One shared Gson instance used by the response parsers in this class.
     */
    public static Gson gson = new Gson();
    //启动游戏完成
    private void startServices(){
            // The startup steps run in order. If any of them throws, the rest are skipped,
            // initialized is not set, the init callback is never called, and the exception goes to
            // the event log as init_exception with its message and stack text.
            try {
                SessionCache.instance.init(activity, staticInfo);//设置sdk参数后再启动下面的异步线程

                // Both threads start only after SessionCache.init, so they see the SDK parameters.
                // consumeItem later relies on ConsumeOrderService.instance to deliver pending
                // orders.
                new QueryItemHandler.StartThread().start();
                new ConsumeOrderService.StartThread(activity).start();
                startShopItemHandler();

                // Set before the callback, so code run from inside the callback already sees the
                // SDK as initialized.
                initialized = true;

                // Reports success to the caller of init with a formatted health message built from
                // false.
                callback.callback(true, String.format(FlowerStringsNext.health_is, false));
                // Sends the game start event to the third-party logger only after the rest of
                // startup succeeded.
                FlowerThirdUploadLoggerService.flowergameStart();
            }
            catch (Exception e)
            {
                Log.d(logTag, FlowerStringsNext.init_catch_unknown_exception, e);
                // The stack trace is written into a StringWriter so it can travel as a plain
                // string value in the event parameters.
                StringWriter stackWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stackWriter);
                e.printStackTrace(printWriter);
                Map<String, String> FLEExceptionParams = new HashMap<String, String>();
                FLEExceptionParams.put(FlowerStrings.msg, e.getMessage());
                FLEExceptionParams.put(FlowerStrings.stack, stackWriter.toString());
                FlowerEventLog.flowerlog(FLEActions.init_exception, FLEExceptionParams);
            }
    }

    /**
     * Loads shop items from the cached JSON under shopItemPrefsKey when that key exists, and
     * otherwise installs an empty anonymous listener and asks ShopItemHandler to fetch them. In
     * both cases a MSG_FETCH message is then scheduled 10 ms later on the same handler, so a fetch
     * is queued even when the cache supplied the items.
     */
    private void startShopItemHandler()
    {


        if (prefs != null)
        {
            if (prefs.contains(shopItemPrefsKey)) {
                // The "{}" default cannot be used here because contains was checked first. Gson
                // still returns null for JSON text such as null, which is why the result is tested
                // before use.
                String itemJsonString = prefs.getString(shopItemPrefsKey, "{}");
                Log.i(logTag, String.format(FlowerStringsNext.init_item_result_json, itemJsonString));
                shopItems = (new Gson()).fromJson(itemJsonString, FlowerShopItemResult.class);
                if (shopItems != null) {
                    // Only the SessionCache copy is read by getShopItems, getShopItemsAsync and
                    // startPayment, so this call is what makes cached items visible.
                    SessionCache.instance.setShopItems(shopItems);
                }
            } else {
                ShopItemHandler.instance.listener = new ShopItemHandler.Listener() {};
                ShopItemHandler.instance.fetchItems(prefs);
            }
        }

        // The handler gets the same prefs before the delayed message is sent, so the field is
        // already set when the message is handled 10 ms later.
        ShopItemHandler handler = ShopItemHandler.instance;
        handler.prefs = prefs;
        handler.sendEmptyMessageDelayed(ShopItemHandler.MSG_FETCH, 10);
        Log.d(logTag, FlowerStrings.shop_item_handler_on_start);
    }

    //查询道具，兼容切换到ipurchaseitemslistener方式
    @Override
    public void setIPurchaseItemsListener(final FlowerIPurchaseItemsListener iPurchaseItemsListener){

        // The listener is kept in a static field on QueryItemHandler, and notifyPurchaseItems is
        // called at once instead of waiting for the next query. There is no initialized check
        // here.
        QueryItemHandler.purchaseItemsListener = iPurchaseItemsListener;
        QueryItemHandler.notifyPurchaseItems();
}

    /**
     * This method and the getters below return SessionCache fields only once initialized is true.
     * Before that, the item result and the strings are null and the two long ids are -1.
     */
    @Override
    public FlowerShopItemResult getShopItems() {
        if (initialized)
        {
            return SessionCache.instance.shopItems;
        }
        return null;
    }

    @Override
    public String getSessionToken(){
        if (initialized)
        {
            return SessionCache.instance.sessionToken;
        }
        return null;
    }

    @Override
    public long getGameAccountId(){
        if (initialized)
        {
            // isLogin counts any account id above zero as logged in, so the -1 returned here
            // before init, or set by logout, means logged out.
            return SessionCache.instance.gameAccountId;
        }

        return -1;
    }

    @Override
    public long getSaveId(){
        if (initialized)
        {
            return SessionCache.instance.saveId;
        }
        return -1;
    }

    @Override
    public String getSaveGameId(){
        if (initialized)
        {
            return SessionCache.instance.saveGameId;
        }
        return null;
    }

    @Override
    public String getLoginType(){
        if (initialized)
        {
            return SessionCache.instance.loginType;
        }
        return null;
    }

    /**
     * Must run before any guarded method. The fields and prefs are stored first. The game URL is
     * then checked, and a null or empty value throws IllegalArgumentException after prefs is
     * already opened but before services start. Next the HTTP host and device id are set, and only
     * then does startServices run.
     */
    @Override
    public void init(Activity activity, final FlowerStaticInfo staticInfo, DYRemoteRead remoteRead, final FlowerCallback callback) {
        Log.i(logTag, FlowerStringsNext.ready_to_init_user_payment_sdk);
        this.activity = activity;
        this.remoteRead = remoteRead;
        this.staticInfo = staticInfo;
        this.callback = callback;
        prefs = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        if(remoteRead.gameUrl==null || remoteRead.gameUrl.length()<=0){
            throw new IllegalArgumentException(FlowerStringsNext.init_user_payment_fail_missing_host);
        }

        // Formats gameUrl into the https pattern. The result becomes both baseUrl and the host for
        // every HttpRequestHandler request.
        baseUrl = String.format(FlowerStringsNext.https_format_1, remoteRead.gameUrl);
        if(remoteRead.debug) {
            Log.i(logTag, String.format(FlowerStringsNext.user_payment_debug, remoteRead.gameUrl));
        }
        // 配置 http 请求参数
        HttpRequestHandler.host = baseUrl;
        // Every init clears the session token, so requests after a re-init carry no session until a
        // login or check-login supplies one.
        SessionCache.instance.sessionToken = null;
        // The device id is copied into a static field before the service threads start, so their
        // requests carry it.
        HttpRequestHandler.deviceId = staticInfo.deviceid;

        startServices();
    }

    @Override
    public boolean isLogin() {
        // Goes through getGameAccountId, so before init this returns false because -1 is not above
        // zero.
        return getGameAccountId() > 0;
    }

    @Override
    public void logout() {
        // Clears the in-memory token and account id, and removes the token saved on disk under the
        // same file and key that checkLoginAsync reads. It then stops item queries by removing
        // queued MSG_QUERY messages. saveId, saveGameId and loginType are left as they were, and
        // before init the method does nothing.
        if (initialized) {
            SessionCache sessionCache = SessionCache.instance;
            sessionCache.sessionToken = null;
            sessionCache.gameAccountId = -1;
            DiskStorage.flowerclearDiskData(sessionCache.context, SessionCache.tokenFileName, SessionCache.tokenKey);
            QueryItemHandler.instance.removeMessages(QueryItemHandler.MSG_QUERY);
            Log.d(logTag, FlowerStrings.query_item_handler_on_stop);
        }
    }

    @Override
    public void setGoogleListenerCallback(final FlowerGoogleListenerCallback flowerGoogleListenerCallback)
    {
        // Stored on the billing manager singleton without an initialized check, so it can be set
        // before init.
        GoogleBillingManager.instance.listenerCallback = flowerGoogleListenerCallback;
    }

    @Override
    public void queryOneTimeItemAsync(AlmeLiaCallback<FlowerOneTimeItemList> queryOneTimeItemListCallback)
    {
        // Answers synchronously. After init, and once GoogleBillingManager reports ready, success
        // gets the one-time item list QueryItemHandler holds. Otherwise fail gets google-not-init
        // or sdk-not-init, and errorCode is assigned on both of those paths before the fail call.
        FlowerState errorCode = null;
        if (initialized)
        {
            GoogleBillingManager billingManager = GoogleBillingManager.instance;
            if (billingManager.ready)
            {
                // No query is started here; the list is whatever QueryItemHandler currently holds.
                queryOneTimeItemListCallback.success(QueryItemHandler.instance.oneTimeItems);
                return;
            }
            else
            {
                errorCode = FlowerERROR_CODE.flowerCLIENT_GOOGLE_NOT_INIT;
            }
        }
        else
        {
            errorCode = FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT;
        }

        queryOneTimeItemListCallback.fail(errorCode);
    }

    @Override
    public void querySubscriptionAsync(AlmeLiaCallback<FlowerSubscriptionData> querySubscriptionCallback)
    {
        if (initialized)
        {
            GoogleBillingManager billingManager = GoogleBillingManager.instance;
            if(billingManager.ready==true)
            {
                // Unlike the one-time items, subscriptions are queried through the billing
                // manager, which receives the caller's callback.
                billingManager.querySubscription(querySubscriptionCallback);
            }
            else
            {
                querySubscriptionCallback.fail(FlowerERROR_CODE.flowerCLIENT_GOOGLE_NOT_INIT);
            }

        }
        else
        {
            querySubscriptionCallback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getShopItemsAsync(AlmeLiaCallback<FlowerShopItemResult> getShopItemsResultCallback)
    {
        // The callback is kept on SessionCache even before init, until the items answer it once.
        // This method calls success only when items are already loaded and never calls fail.
        SessionCache.instance.shopItemsCallback = getShopItemsResultCallback;
        if(SessionCache.instance.shopItems!=null)
        {
            getShopItemsResultCallback.success(SessionCache.instance.shopItems);
            // The stored callback is cleared only on this path. When items are not loaded yet, it
            // stays on SessionCache.
            SessionCache.instance.shopItemsCallback = null;
        }
    }

    //开始支付
    // 参数说明：
    // itemId: item id to purchase
    // cpOrderId:  cp提供的唯一订单号
    // metaData:针对某些支付方式，需要传入一些额外的内容
    // callback: 回调函数，非阻塞
    @Override
    public void startPayment(String itemId, String cpOrderId, Map<String, String> metaData, final AlmeLiaCallback<FlowerStartPaymentResult> callback_orderId) {
        // Wraps the caller's callback in a PaymentLogCallback built from the item id, the cp order
        // id and the start_payment success and fail actions. Every branch below reports through
        // this wrapper, never through the raw callback.
        FLEActions.PaymentLogCallback callback =new FLEActions.PaymentLogCallback(itemId, cpOrderId, callback_orderId, FLEActions.start_payment_success, FLEActions.start_payment_fail);
        if (initialized) {
            Log.i(logTag, String.format(FlowerStringsNext.start_payment, itemId, cpOrderId));

            Map<String, String> FLEItemAndCPParams = new HashMap<String, String>();
            FLEItemAndCPParams.put(FlowerStrings.item_id, itemId);
            FLEItemAndCPParams.put(FlowerStrings.cp_order_id, cpOrderId);
            FlowerEventLog.flowerlog(FLEActions.start_payment, FLEItemAndCPParams);

            // Two separate checks run in turn. Items not loaded at all fails with items-is-null,
            // and an id missing from shopItemMap fails with not-find-item.
            if (SessionCache.instance.shopItems != null) {
                final FlowerShopItem item = SessionCache.instance.shopItemMap.get(itemId);
                if (item != null) {
                    FlowerThirdUploadLoggerService.floweraddToCart(item.flowergetDoublePrice(),item.flowergetCurrency(),item.flowergetItemId());
                    Map<String, String> paymentMethodAndProdcutId = item.flowergetMethodItemMap();
                    // An item may map to at most one payment method. With one entry, such as A
                    // mapped to p1, the loop yields method A and product p1. With an empty map the
                    // loop never runs and both values reach clickPayment as empty strings. Two or
                    // more entries fail with the more-than-one-methods message.
                    if (paymentMethodAndProdcutId.size() <= 1) {
                        String paymentMethod = "";
                        String productId = "";
                        for (Map.Entry<String, String> entry : paymentMethodAndProdcutId.entrySet()) {
                            paymentMethod = entry.getKey();
                            productId = entry.getValue();
                        }
                        clickPayment(item, cpOrderId, paymentMethod, productId,metaData,callback);
                        return;
                    } else {
                        callback.fail(FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.flowerwithMsg(FlowerStringsNext.more_than_one_methods));
                        return;
                    }
                } else {
                    callback.fail(FlowerERROR_CODE.flowerCLIENT_NOT_FIND_ITEM);
                    return;
                }
            } else {
                callback.fail(FlowerERROR_CODE.flowerCLIENT_ITEMS_IS_NULL);
                return;
            }

        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
            return;
        }

    }
    @Override
    public void startPayment(String itemId, String cpOrderId, final AlmeLiaCallback<FlowerStartPaymentResult> callback_orderId){

        // Passes null metadata; clickPayment replaces it with a new map.
        startPayment(itemId,cpOrderId,null,callback_orderId);
    }
    /**
     * 点击支付按钮
     * @param item
     * @param cpOrderId
     * @param paymentMethod 支付方式
     * @param productId
     * @param callback 回调
     */
    private void clickPayment(final FlowerShopItem item, final String cpOrderId, final String paymentMethod,final String productId, Map<String, String> metaData,final AlmeLiaCallback<FlowerStartPaymentResult> callback){
        // A caller-supplied map is changed in place. The four server and role entries below are
        // put into it and overwrite any existing keys with the same names.
        if(metaData==null)
            metaData=new HashMap<>();
        // These values come from the app's default shared preferences, not from the prefs opened
        // in init. Each key joins the log tag with a field name, and a missing value becomes "00".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        String serverId = prefs.getString(String.format(FlowerStringsNext.log_Double_s, FlowerStrings.log_tag, FlowerStringsNext.log_serverId), "00");
        metaData.put("serverId",serverId);
        String serverName = prefs.getString(String.format(FlowerStringsNext.log_Double_s, FlowerStrings.log_tag, FlowerStringsNext.log_serverName), "00");
        metaData.put("serverName",serverName);
        String roleId = prefs.getString(String.format(FlowerStringsNext.log_Double_s, FlowerStrings.log_tag, FlowerStringsNext.log_roleId), "00");
        metaData.put("roleId",roleId);
        String roleName = prefs.getString(String.format(FlowerStringsNext.log_Double_s, FlowerStrings.log_tag, FlowerStringsNext.log_roleName), "00");
        metaData.put("roleName",roleName);
        FlowerThirdUploadLoggerService.flowerinitCheckout(item.flowergetDoublePrice(),item.flowergetCurrency(),item.flowergetItemId());
        //埋点（客户端）
        Map<String, String> FLEItemAndCPParams = new HashMap<String, String>();
        FLEItemAndCPParams.put(FlowerStrings.item_id, item.flowergetItemId());
        FLEItemAndCPParams.put(FlowerStrings.cp_order_id, cpOrderId);
        FLEItemAndCPParams.put(FlowerStrings.payment_method, paymentMethod);
        FLEItemAndCPParams.put(FlowerStrings.product_id, productId);
        FlowerEventLog.flowerlog(FLEActions.pay_button_click, FLEItemAndCPParams);

        // The order is created on the server first. Only after success returns a game order id is
        // any payment implementation invoked, so a create failure goes straight to callback.
        new HttpRequestHandler<>().request(true,ApiPaths.CREATE_ORDER,new CreateOrderRequest(item.flowergetItemId(), paymentMethod, cpOrderId,metaData),new AlmeLiaCallback<GameOrderIdResult>() {
            @Override
            public void success(GameOrderIdResult myGameOrderIdObject) {

                //埋点 通知后台即将开始支付
                Map<String, String> FLEItemAndCPParams = new HashMap<String, String>();
                FLEItemAndCPParams.put(FlowerStrings.item_id, item.flowergetItemId());
                FLEItemAndCPParams.put(FlowerStrings.cp_order_id, cpOrderId);
                FLEItemAndCPParams.put(FlowerStrings.payment_method, paymentMethod);
                FLEItemAndCPParams.put(FlowerStrings.product_id, productId);
                FLEItemAndCPParams.put(FlowerStrings.game_order_id, Long.toString(myGameOrderIdObject.flowergetGameOrderId()));
                // Logs before_start_sdk_pay with the server's game order id added to the click
                // parameters.
                FlowerEventLog.flowerlog(FLEActions.before_start_sdk_pay, FLEItemAndCPParams);

                //抽象化支付方式，启动支付
                PayFactory.flowergetPay(paymentMethod).startPayment(myGameOrderIdObject.flowergetGameOrderId(), item, productId, callback);
            }

            @Override
            public void fail(FlowerState errorCode) {
                callback.fail(errorCode);
            }
        },new ResponseParser<GameOrderIdResult>() {
            @Override
            public GameOrderIdResult parse(JsonElement data) {
                return gson.fromJson(data, GameOrderIdResult.class);
            }

        });



    }

    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, final AlmeLiaCallback<FlowerStartPaymentResult> callback_pay_order_id){
        // Delegates with null metadata, which clickPayment later replaces with an empty map.
        startPaymentWithEnvId(itemId, cpOrderId, envId,null, callback_pay_order_id);
    }

    //带有环境 id 的支付接口
    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String envId,Map<String,String> metaData, final AlmeLiaCallback<FlowerStartPaymentResult> callback_pay_order_id) {
        // A non-empty envId is put in front of the cp order id with the separator between them.
        // For example, envId e1 and order o9 become e1, then the separator, then o9. A null or
        // empty envId leaves the order id unchanged.
        if(envId != null && envId.length() > 0)
        {
            cpOrderId = envId + FlowerStringsNext.env_cporder_separator + cpOrderId;
        }
        startPayment(itemId, cpOrderId,metaData,callback_pay_order_id);
    }

    @Override
    public void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> extraParams) {
        // The role login is sent only when initialized and logged in; otherwise an error is
        // logged. The method takes no callback, so the outcome is not reported to the caller.
        if (initialized) {
            if (isLogin()) {
                HttpRequestHandler handler = new HttpRequestHandler<>();
                        handler.request(true,ApiPaths.ROLE_LOGIN,new RoleLoginRequest(serverId,serverName,roleId,roleName,extraParams),new AlmeLiaCallback<RoleLoginResult>(){
                            @Override
                            public void success(RoleLoginResult result) {

                            }

                            @Override
                            public void fail(FlowerState errorCode) {

                            }
                        },new ResponseParser<RoleLoginResult>(){

                            @Override
                            public RoleLoginResult parse(JsonElement data) {
                                return gson.fromJson(data, RoleLoginResult.class);
                            }

                        });


            } else {
                Log.e(logTag, FlowerStrings.client_has_not_login);
            }
        } else {
            Log.e(logTag, FlowerStrings.client_sdk_not_init);
        }
    }

    @Override
    public void onPause(final Context context) {
    }

    @Override
    public void onResume(final Context context) {
    }

    @Override
    public void consumeItem(final long orderId) {
        // Before init, the call only logs an error and records nothing.
        if (initialized) {
            Log.i(logTag, String.format(FlowerStringsNext.consume_item, orderId));
            //埋点
            Map<String, String> FLEItemAndCPParams = new HashMap<String, String>();
            FLEItemAndCPParams.put(FlowerStrings.game_order_id, Long.toString(orderId));
            // The before_consume_item event is logged before the order is stored or consumed.
            FlowerEventLog.flowerlog(FLEActions.before_consume_item, FLEItemAndCPParams);
            // 记录待发货订单并写入本地数据库
            synchronized (PendingOrders.class) {
                PendingOrders.orderIds.add(orderId);
                GameOrderDatabase.instance.gameOrderDao().insert(new GameOrder[]{new GameOrder(orderId, GameOrder.UNCONSUMED)});
            }
            // consumeOrders is called only after the order is stored both in memory and in the
            // database as UNCONSUMED.
            ConsumeOrderService.instance.consumeOrders();
        } else {
            Log.e(logTag, FlowerStringsNext.sdk_not_init);
        }
    }

    /**
     * Combines auto login and payment. It logs before_autologin, then calls autoLoginAsync without
     * trying Google Play, and on success pays for the item with the GOOGLE method. It has no
     * initialized check of its own; before init, autoLoginAsync fails with sdk-not-init, and that
     * failure reaches the caller through the wrapper.
     */
    @Override
    public  void oneStepPay(final String itemId, final String cpOrderId, final AlmeLiaCallback<FlowerStartPaymentResult> callback){
        Map<String, String> FLEItemAndCPParams = new HashMap<String, String>();
        FLEItemAndCPParams.put(FlowerStrings.item_id, itemId);
        FLEItemAndCPParams.put(FlowerStrings.cp_order_id, cpOrderId);
        FlowerEventLog.flowerlog(FLEActions.before_autologin, FLEItemAndCPParams);

        // Same wrapper as startPayment, but with the one_step_pay success and fail actions.
        final AlmeLiaCallback<FlowerStartPaymentResult> callbackWrapped = new FLEActions.PaymentLogCallback(itemId, cpOrderId, callback, FLEActions.one_step_pay_success, FLEActions.one_step_pay_fail);

        autoLoginAsync(false,new AlmeLiaCallback<FlowerAutoLoginResult>() {
            @Override
            public void success(FlowerAutoLoginResult flowerAutoLoginResult) {
                // Unlike startPayment, this does not check that items are loaded or that the item
                // has only one method. The product id is always the GOOGLE entry of the method
                // map.
                FlowerShopItem flowerShopItem = SessionCache.instance.shopItemMap.get(itemId);
                if(flowerShopItem==null){
                    Log.e("flower__", "product id error");
                }else{
                    FlowerThirdUploadLoggerService.floweraddToCart(flowerShopItem.flowergetDoublePrice(),flowerShopItem.flowergetCurrency(),flowerShopItem.flowergetItemId());
                    String productId = flowerShopItem.flowergetMethodItemMap().get(FlowerStrings.GOOGLE);
                    // Null metadata is passed here; clickPayment then adds the server and role
                    // entries to a new map.
                    clickPayment(flowerShopItem,cpOrderId,FlowerStrings.GOOGLE,productId,null,callbackWrapped);
                }
            }

            @Override
            public void fail(FlowerState errorCode) {
                callbackWrapped.fail(errorCode);
            }
        });
    }


    @Override
    public void oneStepPayWithEnvId(String itemId, String cpOrderId, String envId,final  AlmeLiaCallback<FlowerStartPaymentResult> callback) {
        if(envId != null && envId.length() > 0)
        {
            cpOrderId = envId + FlowerStringsNext.env_cporder_separator + cpOrderId;
        }
        oneStepPay(itemId, cpOrderId, callback);
    }

    /**
     * Tries a Google Play login. On success it reports the auto-login result first and then binds
     * the DEVICE login type. On failure it falls back to device login and appends this error to
     * the earlier one, so check-login text E1 and Google text E2 are passed on as "E1 E2".
     */
    private void autoLoginWithGooglePlay(final String errorCodeForPrintDebugMessage, final AlmeLiaCallback<FlowerAutoLoginResult> callback) {
        Log.i(logTag, FlowerStringsNext.auto_login_try_googleplay);
        loginWithTypeAsync(FlowerStrings.GOOGLE_PLAY, new AlmeLiaCallback<FlowerLoginResult>() {
            @Override
            public void success(final FlowerLoginResult result) {
                Log.i(logTag, FlowerStringsNext.auto_login_googleplay_success_bind_device);

                // The game id is taken from remoteRead.gameName, and isNew comes from the login
                // result.
                callback.success(new FlowerAutoLoginResult(remoteRead.gameName, result.flowergetGameAccountId(), result.flowergetSaveGameId(), result.flowergetSaveId(), result.flowergetLoginType(), result.flowerisNew()));
                // 自动绑定device
                    bindWithTypeAsync(FlowerStrings.DEVICE, new AlmeLiaCallback<FlowerUserInfoResult>() {
                        @Override
                        public void success(FlowerUserInfoResult userInfo) {
                            Log.i(logTag, FlowerStringsNext.auto_login_bind_device_success);
                        }

                        @Override
                        public void fail(FlowerState errorCode) {
                            // Compared by reference against the has-bind constant. Only that exact
                            // object is treated as already bound; any other code is logged.
                            if (errorCode == FlowerERROR_CODE.flowerCLIENT_HAS_BIND) {
                                // 已绑定，无需处理
                            } else {
                                // The login already succeeded, so the bind failure is only logged.
                                Log.i(logTag, String.format(FlowerStringsNext.auto_login_bind_device_fail, errorCode.toString()));

                            }
                        }
                    });

            }

            @Override
            public void fail(FlowerState errorCode) {
                Log.i(logTag, String.format(FlowerStringsNext.auto_login_googleplay_fail_device_login, errorCode.toString()));
                autoLoginWithDevice(errorCodeForPrintDebugMessage + " " + errorCode.toString(), callback);

            }
        });
    }

    /**
     * The last step of auto login. Success becomes a FlowerAutoLoginResult. Failure becomes
     * auto-login-fail with the accumulated error text, followed by this step's own error, added
     * through two withMsg calls.
     */
    private void autoLoginWithDevice(final String errorCodeForPrintDebugMessage, final AlmeLiaCallback<FlowerAutoLoginResult> callback) {
        loginWithTypeAsync(FlowerStrings.DEVICE, new AlmeLiaCallback<FlowerLoginResult>() {
            @Override
            public void success(FlowerLoginResult result) {
                callback.success(new FlowerAutoLoginResult(remoteRead.gameName, result.flowergetGameAccountId(), result.flowergetSaveGameId(), result.flowergetSaveId(), result.flowergetLoginType(), result.flowerisNew()));
            }

            @Override
            public void fail(FlowerState errorCode) {
                callback.fail(FlowerERROR_CODE.flowerCLIENT_AUTO_LOGIN_FAIL.flowerwithMsg(errorCodeForPrintDebugMessage).flowerwithMsg(errorCode.toString()));

            }
        });
    }

    @Override
    public void autoLoginAsync(final boolean isTryGoogle,final AlmeLiaCallback<FlowerAutoLoginResult> callback) {
        // When already logged in, the result is built from the cached session with isNew false.
        // Otherwise check-login runs with the token saved on disk. If that fails, the chain tries
        // Google Play and then device login when isTryGoogle is set, or goes straight to device
        // login when it is not.
        if (initialized) {
            if (isLogin()) {
                // The game id here is remoteRead.gameName, while the check-login path takes it
                // from the server result.
                callback.success(new FlowerAutoLoginResult(remoteRead.gameName, getGameAccountId(), getSaveGameId(), getSaveId(),getLoginType(),false));
            } else {
                checkLoginAsync(new AlmeLiaCallback<FlowerCheckLoginResult>() {
                    @Override
                    public void success(FlowerCheckLoginResult result) {
                        Log.i(logTag, FlowerStringsNext.auto_login_success_check_login);
                       // isNew is false because check-login restores an account that already
                       // exists.
                       callback.success(new FlowerAutoLoginResult(result.flowergetGameId(), result.flowergetGameAccountId(), result.flowergetSaveGameId(),
                                result.flowergetSaveId(), result.flowergetLoginType(), false));
                    }

                    @Override
                    public void fail(FlowerState errorCode) {
                        Log.i(logTag, String.format(FlowerStringsNext.auto_login_check_login_fail, errorCode.toString()));
                         if (isTryGoogle) {
                            autoLoginWithGooglePlay(errorCode.toString(), callback);
                        } else {
                            Log.i(logTag, FlowerStringsNext.auto_login_try_device_login_without_googleplay);
                            autoLoginWithDevice(errorCode.toString(), callback);
                        }


                    }
                });
            }
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getUserInfoAsync(AlmeLiaCallback<FlowerUserInfoResult> callback) {

        if (initialized) {
                       HttpRequestHandler handler = new HttpRequestHandler<>();
                        // The caller's callback is passed directly to the request, so the parsed
                        // user info reaches it unchanged.
                        handler.request(true,ApiPaths.USER_INFO, new UserInfoRequest(), callback, new ResponseParser<FlowerUserInfoResult>() {
                            @Override
                            public FlowerUserInfoResult parse(JsonElement data) {
                return FlowerUserPaymentSDK.gson.fromJson(data, FlowerUserInfoResult.class);
            }
        });
    } else {
        callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
    }
}

    @Override
    public void checkLoginAsync(final AlmeLiaCallback<FlowerCheckLoginResult> callback) {
        if (initialized) {
            // Reads the token saved by a previous login. A null token fails with has-not-login
            // without sending any request.
            final String token = DiskStorage.flowerreadDiskData(activity, SessionCache.tokenFileName, SessionCache.tokenKey);
            if (token != null) {
                Log.i(logTag, String.format(FlowerStringsNext.find_token_in_cache, token));
            } else {
                Log.i(logTag, FlowerStringsNext.no_cache_find);
            }
            if (token != null) {



                HttpRequestHandler handler = new HttpRequestHandler<>();
                // The disk token is handed to request as a separate argument, together with 0.
                // SessionCache.sessionToken is null after init until saveLogin stores it.
                handler.request(false,ApiPaths.CHECK_LOGIN,new CheckLoginRequest(),new AlmeLiaCallback<FlowerCheckLoginResult>(){
                    @Override
                    public void success(FlowerCheckLoginResult result) {
                        // saveLogin runs with the disk token before the uid is set, the login
                        // status "1" is logged, the third-party login event is sent and
                        // callback.success runs. Whatever it stores is therefore in place when the
                        // caller's code runs.
                        SessionCache.instance.saveLogin(result.flowergetGameAccountId(), result.flowergetSaveGameId(), result.flowergetSaveId(), result.flowergetLoginType(), token, false);
                        FlowerEventLog.flowersetUid(Long.toString(result.flowergetGameAccountId()));
                        FLEActions.logLoginStatus("1", "");
                        FlowerThirdUploadLoggerService.flowerlogin();
                        callback.success(result);
                    }

                    @Override
                    public void fail(FlowerState errorCode) {
                        callback.fail(errorCode);
                    }
                },new ResponseParser<FlowerCheckLoginResult>(){
                    @Override
                    public FlowerCheckLoginResult parse(JsonElement data) {
                        return gson.fromJson(data, FlowerCheckLoginResult.class);
                    }

                },token,0);

                    } else {
                        callback.fail(FlowerERROR_CODE.flowerCLIENT_HAS_NOT_LOGIN);
                    }
                } else {
                    callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
                }
    }

    @Override
    public void loginWithTypeAsync(String loginType, AlmeLiaCallback<FlowerLoginResult> callback) {
        if (initialized) {
            // Refuses while an account id above zero is cached, so callers must log out first, as
            // bindTransferCodeAndReLogin does.
            if (isLogin()) {
                callback.fail(FlowerERROR_CODE.flowerCLIENT_HAS_LOGIN);
            } else {
                // A null result from LoginFactory means the type is unsupported and fails with
                // not-support.
                FlowerILogin login = LoginFactory.flowergetLogin(activity, remoteRead, loginType);
                if (login != null) {
                    // Works in two asynchronous stages. The provider first gathers client login
                    // params. Those params, with the device id, game name, platform and pn from
                    // SessionCache, then go to the LOGIN endpoint, whose parsed response answers
                    // the caller's callback directly.
                    login.flowergetLoginParams(new AlmeLiaCallback<FlowerClientLoginParams>() {
                        @Override
                        public void success(FlowerClientLoginParams data) {
                            Log.i(logTag, String.format(FlowerStringsNext.getting_login_params_success, gson.toJson(data)));
                            // Static info that SessionCache received in startServices, so it is
                            // available only after init.
                            final FlowerStaticInfo deviceInfo = SessionCache.instance.getStaticInfo();
                            HttpRequestHandler handler = new HttpRequestHandler<>();
                               handler.request(false,ApiPaths.LOGIN,new LoginRequest(loginType.toString(), data.flowergetParams(), deviceInfo.deviceid, deviceInfo.gameName, deviceInfo.platform, deviceInfo.pn),callback,new ResponseParser<FlowerLoginResult>() {
                                   @Override
                                   public FlowerLoginResult parse(JsonElement data) {
                                       return gson.fromJson(data, FlowerLoginResult.class);
                                   }
                               });
                        }

                        @Override
                        public void fail(FlowerState errorCode) {
                            Log.i(logTag, String.format(FlowerStringsNext.getting_login_params_fail, gson.toJson(errorCode)));
                            callback.fail(errorCode);
                        }
                    });
                } else {
                    callback.fail(FlowerERROR_CODE.flowerCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
                }
            }
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * 切换 activity 处理登录。
     * @param activity
     */
    @Override
    public void toggleActivity(final Activity activity) {
        // Only the field changes. Later calls to LoginFactory and clickPayment use the new
        // activity.
        this.activity = activity;
    }

    @Override
    public void bindWithTypeAsync(String bindLoginType,  AlmeLiaCallback<FlowerUserInfoResult> callback) {
        if (initialized) {
            // Unlike login, there is no isLogin check here. The BIND request uses the login type
            // returned in the params rather than bindLoginType.
            FlowerILogin login = LoginFactory.flowergetLogin(activity, remoteRead, bindLoginType);
            if (login != null) {
                login.flowergetLoginParams(new AlmeLiaCallback<FlowerClientLoginParams>() {
                    @Override
                    public void success(FlowerClientLoginParams data) {
                        Log.i(logTag, String.format(FlowerStringsNext.getting_login_params_success, gson.toJson(data)));
                        HttpRequestHandler httpHandler = new HttpRequestHandler<>();
                                // The caller's callback receives the parsed user info or the
                                // request failure directly.
                                httpHandler.request(true,ApiPaths.BIND, new BindRequest(data.flowergetLoginType(), data.flowergetParams()), callback, new ResponseParser<FlowerUserInfoResult>() {
                                    @Override
                                    public FlowerUserInfoResult parse(JsonElement data) {
                                        return gson.fromJson(data, FlowerUserInfoResult.class);
                                    }
                                });
                    }

                    @Override
                    public void fail(FlowerState errorCode) {
                        Log.i(logTag, String.format(FlowerStringsNext.getting_login_params_fail, gson.toJson(errorCode)));
                        callback.fail(errorCode);
                    }
                });
            } else {
                callback.fail(FlowerERROR_CODE.flowerCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
            }

        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void unbindWithTypeAsync(String loginType, AlmeLiaCallback<FlowerUserInfoResult> callback) {
        if (initialized) {

            HttpRequestHandler httpHandler = new HttpRequestHandler<>();
            // Sends only the login type. The caller's callback receives the parsed user info
            // directly.
            httpHandler.request(true,ApiPaths.UNBIND,new UnbindRequest(loginType),callback,new ResponseParser<FlowerUserInfoResult>(){
                @Override
                public FlowerUserInfoResult parse(JsonElement data) {
                    return gson.fromJson(data, FlowerUserInfoResult.class);
                }
            });
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void bindTransferCodeAndReLogin(String bindTransferCode, final AlmeLiaCallback<FlowerLoginResult> callback) {
        if (initialized) {
            // Binds the code first. On success, logout clears the session so that
            // loginWithTypeAsync's already-logged-in check passes, and then a DEVICE login answers
            // the caller. A binding failure reaches the caller unchanged, and no logout happens.
            bindTransferCode(bindTransferCode, new AlmeLiaCallback<FlowerBindTransferCodeResult>() {
                @Override
                public void success(final FlowerBindTransferCodeResult result) {
                    // logout first
                    logout();
                    // login again
                    loginWithTypeAsync(FlowerStrings.DEVICE, callback);
                }

                @Override
                public void fail(FlowerState errorCode) {
                    callback.fail(errorCode);
                }
            });
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void generateTransferCode(AlmeLiaCallback<FlowerGenerateTransferCodeResult> callback) {
        if (initialized) {
                   HttpRequestHandler httpHandler = new HttpRequestHandler<>();
                    httpHandler.request(true,ApiPaths.GENERATE_TRANSFER_CODE,new GenerateTransferCodeRequest(),callback,new ResponseParser<FlowerGenerateTransferCodeResult>(){
                        @Override
                        public FlowerGenerateTransferCodeResult parse(JsonElement data) {
                // The response data is read with getAsString, so it must be a single JSON
                // primitive rather than an object.
                return new FlowerGenerateTransferCodeResult(data.getAsString());
            }
        });
    } else {
        callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
    }
}

    @Override
    public void bindTransferCode(String bindTransferCode, AlmeLiaCallback<FlowerBindTransferCodeResult> callback) {
        if (initialized) {
                   HttpRequestHandler httpHandler = new HttpRequestHandler<>();
            httpHandler.request(true,ApiPaths.BIND_TRANSFER_CODE,new BindTransferCodeRequest(bindTransferCode),callback,new ResponseParser<FlowerBindTransferCodeResult>(){
                @Override
                public FlowerBindTransferCodeResult parse(JsonElement data) {
                    // The parsed bind result is handed to the caller's callback by the request.
                    return gson.fromJson(data, FlowerBindTransferCodeResult.class);
                }
            });
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getBindTransferCode(AlmeLiaCallback<FlowerGetBindTransferCodeResult> callback) {
        if (initialized) {
                   HttpRequestHandler httpHandler = new HttpRequestHandler<>();
                    httpHandler.request(true,ApiPaths.GET_BIND_TRANSFER_CODE,new GetBindTransferCodeRequest(),callback,new ResponseParser<FlowerGetBindTransferCodeResult>(){
                        @Override
                        public FlowerGetBindTransferCodeResult parse(JsonElement data) {
                // Returns null when data is null or when Gson throws, so the result passed on may
                // be null.
                if (data != null) {
                    try {
                        return gson.fromJson(data, FlowerGetBindTransferCodeResult.class);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
        });
    } else {
        callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
    }
}

    @Override
    public void signOut(final AlmeLiaCallback<FlowerSignOutResult> callback){
        if (initialized) {
            // Requires init and a logged-in account. After the server confirms, logout clears the
            // local session before the caller's success runs.
            if (isLogin()) {
                        HttpRequestHandler httpHandler = new HttpRequestHandler<>();
                        httpHandler.request(true, ApiPaths.SIGN_OUT, new SignOutRequest(), new AlmeLiaCallback<FlowerSignOutResult>() {
                    @Override
                    public void success(FlowerSignOutResult result) {
                        logout();
                        if(callback!=null) callback.success(result);
                    }

                    @Override
                    public void fail(FlowerState errorCode) {
                        // A server failure leaves the local session untouched.
                        if(callback!=null) callback.fail(errorCode);

                    }
                }, new ResponseParser<FlowerSignOutResult>(){

                            @Override
                            public FlowerSignOutResult parse(JsonElement data) {
                                // Logs "{}" when data is null. Gson returns null for a null
                                // element, so the result may then be null.
                                Log.i(logTag, String.format(FlowerStringsNext.parse, data==null ?"{}":data.toString()));
                                return gson.fromJson(data, FlowerSignOutResult.class);
                            }
                        });
            } else {
                        callback.fail(FlowerERROR_CODE.flowerCLIENT_HAS_NOT_LOGIN);
                    }
                } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SDK_NOT_INIT);
        }

    }

    @Override
    public void printDatabase() {

    }

}
