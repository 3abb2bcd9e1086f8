package com.almelia.floweruserpayment.inter;

import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerERROR_CODE;
import com.almelia.base.userpayment.FlowerShopItem;
import com.almelia.base.userpayment.FlowerStartPaymentResult;
import com.almelia.base.util.FlowerStrings;
import com.almelia.floweruserpayment.GoogleBillingManager;

/**
 * The payment flow for a payment method, run once the game server created the order. GOOGLE is
 * Google Play billing; this program holds no other method, so any other one fails.
 */
public class PayFactory {
    public interface Pay {
        void startPayment(long gameOrderId, FlowerShopItem item, String productId, AlmeLiaCallback<FlowerStartPaymentResult> callback);
    }

    public static Pay flowergetPay(String paymentMethod) {
        if (FlowerStrings.GOOGLE.equals(paymentMethod)) {
            return GoogleBillingManager.instance;
        }
        return (gameOrderId, item, productId, callback) ->
                callback.fail(FlowerERROR_CODE.flowerCLIENT_UNKNOW_EXCEPTION.flowerwithMsg(paymentMethod));
    }
}
