/*
 * Names each failure the SDK raises on its own as a shared FlowerState with a code and a message
 * from FlowerStrings, so a caller can tell failures apart by code. The codes run from -1 down to
 * -20; each is negative and each is used once.
 */
package com.almelia.base.userpayment;

import com.almelia.base.util.FlowerStrings;

/**
 * The states the SDK itself reports, one code each. Codes the game server answers with are passed
 * on as they come.
 */
public class FlowerERROR_CODE {
    /**
     * Compare states by code, not by reference. flowerwithMsg returns a new FlowerState with the
     * same code, and FlowerState does not override equals, so
     * flowerCLIENT_CONNECTION_ERROR.flowerwithMsg("timeout") is not == to this field but still has
     * code -1.
     */
    public static final FlowerState flowerCLIENT_CONNECTION_ERROR = new FlowerState(-1, FlowerStrings.client_connection_error);
    public static final FlowerState flowerCLIENT_CODE_NOT_SUCCESS = new FlowerState(-2, FlowerStrings.client_code_not_success);
    public static final FlowerState flowerCLIENT_HAS_NOT_LOGIN = new FlowerState(-3, FlowerStrings.client_has_not_login);
    public static final FlowerState flowerCLIENT_NOT_SUPPORT_THIS_LOGINTYPE = new FlowerState(-4, FlowerStrings.client_not_support_this_logintype);
    public static final FlowerState flowerCLIENT_GET_LOGIN_PARAMS_FAIL = new FlowerState(-5, FlowerStrings.client_get_login_params_fail);
    public static final FlowerState flowerCLIENT_NOT_FIND_ITEM = new FlowerState(-6, FlowerStrings.client_not_find_item);
    public static final FlowerState flowerCLIENT_ITEMS_IS_NULL = new FlowerState(-7, FlowerStrings.client_items_is_null);
    public static final FlowerState flowerCLIENT_SDK_NOT_INIT = new FlowerState(-8, FlowerStrings.client_sdk_not_init);
    public static final FlowerState flowerCLIENT_AUTO_LOGIN_FAIL = new FlowerState(-9, FlowerStrings.client_auto_login_fail);
    public static final FlowerState flowerCLIENT_HAS_LOGIN = new FlowerState(-10, FlowerStrings.client_has_login);
    public static final FlowerState flowerCLIENT_SHARE_FAIL = new FlowerState(-11, FlowerStrings.client_share_fail);
    public static final FlowerState flowerCLIENT_GOOGLE_PAY_NOT_CONNECT = new FlowerState(-12, FlowerStrings.client_google_pay_not_connect);
    public static final FlowerState flowerCLIENT_GOOGLE_PAY_RESPONSE_NOTOK = new FlowerState(-13, FlowerStrings.client_google_pay_response_notok);
    public static final FlowerState flowerCLIENT_GOOGLE_PAY_SKU_NOT_FOUND = new FlowerState(-14, FlowerStrings.client_google_pay_sku_not_found);
    public static final FlowerState flowerCLIENT_GOOGLE_PAY_BUY_FAIL = new FlowerState(-15, FlowerStrings.client_google_pay_buy_fail);
    public static final FlowerState flowerCLIENT_GOOGLE_QUERY_FAIL = new FlowerState(-16, FlowerStrings.client_google_query_fail);
    public static final FlowerState flowerCLIENT_GOOGLE_NOT_INIT = new FlowerState(-17, FlowerStrings.client_google_not_init);
    public static final FlowerState flowerCLIENT_UNKNOW_EXCEPTION = new FlowerState(-18, FlowerStrings.client_unknow_exception);
    /**
     * The next free code is -21, one below flowerCLIENT_HAS_BIND's -20. A new state needs a code
     * of its own, or a test on code could no longer tell the two states apart.
     */
    public static final FlowerState flowerCLIENT_GOOGLE_REVIEW_FAIL = new FlowerState(-19, FlowerStrings.client_google_review_fail);
    /** The login type is already bound to an account. The string tables hold no message for it. */
    public static final FlowerState flowerCLIENT_HAS_BIND = new FlowerState(-20, "has bind");
}
