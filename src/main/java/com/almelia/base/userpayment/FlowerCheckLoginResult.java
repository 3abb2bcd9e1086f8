package com.almelia.base.userpayment;

/**
 * The game server's answer to a check of a saved session token (Gson, field names are the JSON
 * keys).
 */
public class FlowerCheckLoginResult {
    public String gameId;
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;

    public String flowergetGameId() {
        return gameId;
    }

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
}
