/*
 * Holds an event that cannot change once it is built. It is made only through the nested builder.
 * Each with* method stores one value and returns the builder for chaining, and build copies all
 * eleven values into the event's final fields. Values never set stay null. The maps are assigned
 * by reference, so a map changed after build also changes in the event.
 */
package com.almelia.base.attribution;

import java.util.Map;

/**
 * A custom event for the third-party loggers: the parsed fields and the JSON text they came from.
 */
public class FlowerCustomEvent {
    public final String originalJson;
    public final String eventName;
    public final String eventTag;
    public final Map<String, Object> logs;
    public final Map<String, Object> partnerParameter;
    public final Map<String, Object> callbackParameter;
    /**
     * Revenue is a map, not a number; this class sets no keys for it.
     */
    public final Map<String, Object> revenue;
    public final String callbackId;
    public final String orderId;
    public final String productId;
    public final String purchaseToken;

    /**
     * Private, so build is the only way to make an event.
     */
    private FlowerCustomEvent(FlowerCustomEventBuilder builder) {
        originalJson = builder.originalJson;
        eventName = builder.eventName;
        eventTag = builder.eventTag;
        logs = builder.logs;
        partnerParameter = builder.partnerParameter;
        callbackParameter = builder.callbackParameter;
        revenue = builder.revenue;
        callbackId = builder.callbackId;
        orderId = builder.orderId;
        productId = builder.productId;
        purchaseToken = builder.purchaseToken;
    }

    /**
     * One builder can call build more than once. Each call gives a new event with the values set
     * so far, and all of these events share the same map objects.
     */
    public static class FlowerCustomEventBuilder {
        private String originalJson;
        private String eventName;
        private String eventTag;
        private Map<String, Object> logs;
        private Map<String, Object> partnerParameter;
        private Map<String, Object> callbackParameter;
        private Map<String, Object> revenue;
        private String callbackId;
        private String orderId;
        private String productId;
        private String purchaseToken;

        /**
         * The JSON text is stored as given; nothing here parses it or checks that it matches the
         * other fields.
         */
        public FlowerCustomEventBuilder withOriginalJson(String originalJson) {
            this.originalJson = originalJson;
            return this;
        }

        public FlowerCustomEventBuilder withEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public FlowerCustomEventBuilder withEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public FlowerCustomEventBuilder withLogs(Map<String, Object> logs) {
            this.logs = logs;
            return this;
        }

        public FlowerCustomEventBuilder withPartnerParameter(Map<String, Object> partnerParameter) {
            this.partnerParameter = partnerParameter;
            return this;
        }

        public FlowerCustomEventBuilder withCallbackParameter(Map<String, Object> callbackParameter) {
            this.callbackParameter = callbackParameter;
            return this;
        }

        public FlowerCustomEventBuilder withRevenue(Map<String, Object> revenue) {
            this.revenue = revenue;
            return this;
        }

        public FlowerCustomEventBuilder withCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public FlowerCustomEventBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public FlowerCustomEventBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public FlowerCustomEventBuilder withPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * No field is required and none is checked, so an empty builder gives an event with all
         * eleven fields null.
         */
        public FlowerCustomEvent build() {
            return new FlowerCustomEvent(this);
        }
    }
}
