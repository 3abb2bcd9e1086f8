/*
 * Holds the account an auto login reports. Unlike FlowerCheckLoginResult it carries isNew, and
 * unlike FlowerLoginResult it carries gameId and no session token; every field is set by the one
 * constructor.
 */
package com.almelia.base.userpayment;

/**
 * The account an auto login ended on, whichever way it got there.
 */
public class FlowerAutoLoginResult {
    public String gameId;
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;
    public boolean isNew;

    public FlowerAutoLoginResult(String gameId, long gameAccountId, String saveGameId, long saveId, String loginType, boolean isNew) {
        this.gameId = gameId;
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.isNew = isNew;
    }
}
