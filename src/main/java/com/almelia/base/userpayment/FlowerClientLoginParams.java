package com.almelia.base.userpayment;

import java.util.Map;

/**
 * What a login provider hands over for the server login or bind: its login type and its own
 * parameters (ids, tokens).
 */
public class FlowerClientLoginParams {
    public String loginType;
    public Map<String, String> params;

    public FlowerClientLoginParams(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        this.params = params;
    }

    public String flowergetLoginType() {
        return loginType;
    }

    public Map<String, String> flowergetParams() {
        return params;
    }
}
