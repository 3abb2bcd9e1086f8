package com.almelia.floweruserpayment;

import android.content.Context;
import android.util.Log;

import com.almelia.base.DiskStorage;
import com.almelia.base.FlowerStaticInfo;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerShopItem;
import com.almelia.base.userpayment.FlowerShopItemResult;
import com.almelia.base.util.FlowerStringsNext;

import java.util.HashMap;
import java.util.Map;

/**
 * The module's shared state: the logged-in session (its token also kept on disk, so a later
 * start can check it), the device facts and the shop items with their map by item id.
 */
public class SessionCache {
    public static final SessionCache instance = new SessionCache();

    public static final String tokenFileName = FlowerStringsNext.flowerfile_name;
    public static final String tokenKey = FlowerStringsNext.flower_key;

    public Context context;
    private FlowerStaticInfo staticInfo;

    public String sessionToken;
    public long gameAccountId = -1;
    public long saveId = -1;
    public String saveGameId;
    public String loginType;

    public FlowerShopItemResult shopItems;
    public Map<String, FlowerShopItem> shopItemMap = new HashMap<>();
    public AlmeLiaCallback<FlowerShopItemResult> shopItemsCallback;

    public void init(Context context, FlowerStaticInfo staticInfo) {
        this.context = context.getApplicationContext();
        this.staticInfo = staticInfo;
    }

    public FlowerStaticInfo getStaticInfo() {
        return staticInfo;
    }

    /**
     * Also asks for the unconsumed orders again at once (logout stopped those queries).
     *
     * @param saveToDisk whether the token is written to disk (a token read from disk is there already)
     */
    public void saveLogin(long gameAccountId, String saveGameId, long saveId, String loginType, String token, boolean saveToDisk) {
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.sessionToken = token;
        QueryItemHandler.instance.sendEmptyMessage(QueryItemHandler.MSG_QUERY);
        if (saveToDisk) {
            Log.i(FlowerUserPaymentSDK.logTag, FlowerStringsNext.save_token_to_disk);
            DiskStorage.flowersaveDiskData(context, tokenFileName, tokenKey, token);
        }
    }

    /**
     * Keeps the items with their map by item id, and hands them to a caller of getShopItemsAsync
     * that was waiting for them (once: the caller waits no more).
     */
    public void setShopItems(FlowerShopItemResult shopItems) {
        Map<String, FlowerShopItem> map = new HashMap<>();
        if (shopItems.items != null) {
            for (FlowerShopItem item : shopItems.items) {
                map.put(item.flowergetItemId(), item);
            }
        }
        shopItemMap = map;
        this.shopItems = shopItems;
        if (shopItemsCallback != null) {
            shopItemsCallback.success(shopItems);
            shopItemsCallback = null;
        }
    }
}
