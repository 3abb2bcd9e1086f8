/*
 * Declares what the SDK asks of the user payment module: lifecycle (init, activity changes, pause
 * and resume), the current session and its account fields, login, bind and transfer-code flows,
 * shop and payment calls, and store queries. Async calls answer through an AlmeLiaCallback, either
 * success with the typed result or fail with a FlowerState such as those in FlowerERROR_CODE.
 * Purchases and Google billing codes can also reach the listeners set by setIPurchaseItemsListener
 * and setGoogleListenerCallback.
 */
package com.almelia.base.userpayment;

import android.app.Activity;
import android.content.Context;

import com.almelia.base.DYRemoteRead;
import com.almelia.base.FlowerCallback;
import com.almelia.base.FlowerStaticInfo;

import java.util.Map;

/**
 * The user payment module (accounts, shop and payments), found by reflection when the SDK loads.
 */
public interface FlowerUserPaymentInterface {
    /**
     * Takes the same DYRemoteRead and FlowerStaticInfo types that
     * FlowerOnlineConfig.Provider.fetch receives. Its outcome comes back through the
     * FlowerCallback, not through an AlmeLiaCallback.
     */
    void init(Activity activity, FlowerStaticInfo staticInfo, DYRemoteRead remoteRead, FlowerCallback callback);

    void toggleActivity(Activity activity);

    void onPause(Context context);

    void onResume(Context context);

    boolean isLogin();

    long getGameAccountId();

    String getSessionToken();

    long getSaveId();

    String getSaveGameId();

    String getLoginType();

    void logout();

    void signOut(AlmeLiaCallback<FlowerSignOutResult> callback);

    void autoLoginAsync(boolean isTryGoogle, AlmeLiaCallback<FlowerAutoLoginResult> callback);

    void checkLoginAsync(AlmeLiaCallback<FlowerCheckLoginResult> callback);

    void loginWithTypeAsync(String loginType, AlmeLiaCallback<FlowerLoginResult> callback);

    void bindWithTypeAsync(String bindLoginType, AlmeLiaCallback<FlowerUserInfoResult> callback);

    void unbindWithTypeAsync(String loginType, AlmeLiaCallback<FlowerUserInfoResult> callback);

    void getUserInfoAsync(AlmeLiaCallback<FlowerUserInfoResult> callback);

    void generateTransferCode(AlmeLiaCallback<FlowerGenerateTransferCodeResult> callback);

    void getBindTransferCode(AlmeLiaCallback<FlowerGetBindTransferCodeResult> callback);

    void bindTransferCode(String bindTransferCode, AlmeLiaCallback<FlowerBindTransferCodeResult> callback);

    /**
     * Answers with a FlowerLoginResult, which carries a sessionToken and the save fields.
     * bindTransferCode answers only with the gameAccountId in FlowerBindTransferCodeResult.
     */
    void bindTransferCodeAndReLogin(String bindTransferCode, AlmeLiaCallback<FlowerLoginResult> callback);

    void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> extraParams);

    void setIPurchaseItemsListener(FlowerIPurchaseItemsListener iPurchaseItemsListener);

    void setGoogleListenerCallback(FlowerGoogleListenerCallback flowerGoogleListenerCallback);

    /**
     * Returns the shop list directly, while getShopItemsAsync delivers the same
     * FlowerShopItemResult type through its callback.
     */
    FlowerShopItemResult getShopItems();

    void getShopItemsAsync(AlmeLiaCallback<FlowerShopItemResult> callback);

    void startPayment(String itemId, String cpOrderId, AlmeLiaCallback<FlowerStartPaymentResult> callback);

    /**
     * The four startPayment overloads add metaData, an envId, or both to the same itemId and
     * cpOrderId. The FlowerStartPaymentResult then names the gameOrderId, the itemId and the store
     * productId that was bought.
     */
    void startPayment(String itemId, String cpOrderId, Map<String, String> metaData, AlmeLiaCallback<FlowerStartPaymentResult> callback);

    void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, AlmeLiaCallback<FlowerStartPaymentResult> callback);

    void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, Map<String, String> metaData, AlmeLiaCallback<FlowerStartPaymentResult> callback);

    void oneStepPay(String itemId, String cpOrderId, AlmeLiaCallback<FlowerStartPaymentResult> callback);

    void oneStepPayWithEnvId(String itemId, String cpOrderId, String envId, AlmeLiaCallback<FlowerStartPaymentResult> callback);

    /**
     * Takes a long order id, the same type as gameOrderId in FlowerPurchaseItems.Item and in
     * FlowerStartPaymentResult.
     */
    void consumeItem(long orderId);

    void queryOneTimeItemAsync(AlmeLiaCallback<FlowerOneTimeItemList> callback);

    void querySubscriptionAsync(AlmeLiaCallback<FlowerSubscriptionData> callback);

    void printDatabase();
}
