package com.almelia.base.userpayment;

/**
 * The game server's answer to a login (Gson, field names are the JSON keys): the account, its
 * save, the login type and the session token that later calls carry.
 */
public class FlowerLoginResult {
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;
    public boolean isNew;
    public String sessionToken;

    public long flowergetGameAccountId() {
        return gameAccountId;
    }

    public String flowergetSaveGameId() {
        return saveGameId;
    }

    public long flowergetSaveId() {
        return saveId;
    }

    public String flowergetLoginType() {
        return loginType;
    }

    public boolean flowerisNew() {
        return isNew;
    }

    public String flowergetSessionToken() {
        return sessionToken;
    }
}
