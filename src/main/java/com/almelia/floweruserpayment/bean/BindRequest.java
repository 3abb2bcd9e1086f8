package com.almelia.floweruserpayment.bean;

import java.util.Map;

/**
 * Bind a login type, with its provider's params, to the logged-in account.
 */
public class BindRequest {
    public String loginType;
    public Map<String, String> params;

    public BindRequest(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        this.params = params;
    }
}
