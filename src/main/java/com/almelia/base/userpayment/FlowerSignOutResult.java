package com.almelia.base.userpayment;

/**
 * The game server's answer to a sign-out (Gson): the account that was signed out.
 */
public class FlowerSignOutResult {
    public long gameAccountId;
}
