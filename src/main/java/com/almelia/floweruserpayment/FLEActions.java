/*
 * Gives the module's logged events one set of action names, each taken from FlowerStrings, and
 * wraps two logging paths: logLoginStatus picks the login or login-fail action from a status
 * string, and PaymentLogCallback sits between a payment and its caller's callback, logging the
 * item id and cp order id with the outcome before passing the same result or state on.
 * GoogleBillingManager logs its missed-order-id, check-fail and query-fail events by these fields.
 */
package com.almelia.floweruserpayment;

import com.almelia.base.log.FlowerEventLog;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerStartPaymentResult;
import com.almelia.base.userpayment.FlowerState;
import com.almelia.base.util.FlowerStrings;

import java.util.HashMap;
import java.util.Map;

/**
 * The events the module logs through FlowerEventLog.
 */
public class FLEActions {
    /** An exception while the module starts: its health is bad. */
    public static final String init_exception = FlowerStrings.client_host_health;
    /**
     * Each name is only a FlowerStrings constant, so the string logged can be changed there
     * without touching any caller.
     */
    public static final String start_payment = FlowerStrings.client_start_payment;
    public static final String pay_button_click = FlowerStrings.client_click_payment;
    public static final String before_start_sdk_pay = FlowerStrings.client_method_payment_start;
    public static final String start_payment_success = FlowerStrings.client_start_payment_success;
    public static final String start_payment_fail = FlowerStrings.client_start_payment_fail;
    public static final String before_consume_item = FlowerStrings.client_consume_item;
    public static final String before_autologin = FlowerStrings.client_onestep_payment;
    public static final String one_step_pay_success = FlowerStrings.client_onestep_payment_success;
    public static final String one_step_pay_fail = FlowerStrings.client_onestep_payment_fail;
    public static final String payment_check_fail = FlowerStrings.client_payment_check_fail;
    public static final String payment_gameorderid_miss = FlowerStrings.client_payment_gameorderid_miss;
    public static final String payment_querysub_fail = FlowerStrings.client_payment_querysub_fail;

    /**
     * Logs a login outcome: status "1" for success, with the failure text otherwise.
     */
    public static void logLoginStatus(String status, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put(FlowerStrings.status, status);
        params.put(FlowerStrings.msg, msg);
        // Only the exact string "1" selects the login action; any other status, null included,
        // logs login fail. HttpRequestHandler.deliver passes "1" after saving a session and "0"
        // with the failure state's text.
        FlowerEventLog.flowerlog("1".equals(status) ? FlowerStrings.client_login : FlowerStrings.client_login_fail, params);
    }

    /**
     * Logs the outcome of a payment under the success or fail action, then passes it on.
     */
    public static class PaymentLogCallback implements AlmeLiaCallback<FlowerStartPaymentResult> {
        private final String itemId;
        private final String cpOrderId;
        /**
         * Receives the outcome only after the event has been logged.
         */
        private final AlmeLiaCallback<FlowerStartPaymentResult> callback;
        private final String successAction;
        private final String failAction;

        /**
         * The caller picks the success and fail action pair, so one wrapper class serves any
         * payment stage that has such a pair.
         */
        public PaymentLogCallback(String itemId, String cpOrderId, AlmeLiaCallback<FlowerStartPaymentResult> callback, String successAction, String failAction) {
            this.itemId = itemId;
            this.cpOrderId = cpOrderId;
            this.callback = callback;
            this.successAction = successAction;
            this.failAction = failAction;
        }

        @Override
        public void success(FlowerStartPaymentResult result) {
            Map<String, String> params = params();
            // A null result still logs the success action, just without a game order id, and is
            // passed on as null.
            if (result != null) {
                params.put(FlowerStrings.game_order_id, Long.toString(result.gameOrderId));
            }
            // Logging comes first, so the event is recorded even if the wrapped callback throws.
            FlowerEventLog.flowerlog(successAction, params);
            callback.success(result);
        }

        @Override
        public void fail(FlowerState state) {
            Map<String, String> params = params();
            // state is read without a null check, so fail needs a non-null FlowerState.
            params.put(FlowerStrings.code, Integer.toString(state.code));
            params.put(FlowerStrings.msg, state.msg);
            FlowerEventLog.flowerlog(failAction, params);
            callback.fail(state);
        }

        /**
         * A new map per event, so keys added for one outcome never carry over to the next.
         */
        private Map<String, String> params() {
            Map<String, String> params = new HashMap<>();
            params.put(FlowerStrings.item_id, itemId);
            params.put(FlowerStrings.cp_order_id, cpOrderId);
            return params;
        }
    }
}
