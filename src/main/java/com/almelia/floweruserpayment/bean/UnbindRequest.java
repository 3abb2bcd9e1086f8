package com.almelia.floweruserpayment.bean;

/**
 * Remove a login type from the logged-in account.
 */
public class UnbindRequest {
    public String loginType;

    public UnbindRequest(String loginType) {
        this.loginType = loginType;
    }
}
