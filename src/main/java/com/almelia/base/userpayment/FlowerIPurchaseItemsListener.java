package com.almelia.base.userpayment;

/**
 * Hears the unconsumed purchases and the store's one-time and subscription items.
 */
public interface FlowerIPurchaseItemsListener {
    void getPurchaseItems(FlowerPurchaseItems purchaseItems);

    void getOneTimeItems(FlowerOneTimeItemList oneTimeItemList);

    void getSubscriptionItems(FlowerSubscriptionData subscriptionData);
}
