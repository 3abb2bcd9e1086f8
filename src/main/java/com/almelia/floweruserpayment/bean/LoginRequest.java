package com.almelia.floweruserpayment.bean;

import java.util.Map;

/**
 * Login: the login type with its provider's params, and the device and game it comes from.
 */
public class LoginRequest {
    public String loginType;
    public Map<String, String> params;
    public String deviceId;
    public String gameName;
    public String platform;
    public String packageName;

    public LoginRequest(String loginType, Map<String, String> params, String deviceId, String gameName, String platform, String packageName) {
        this.loginType = loginType;
        this.params = params;
        this.deviceId = deviceId;
        this.gameName = gameName;
        this.platform = platform;
        this.packageName = packageName;
    }
}
