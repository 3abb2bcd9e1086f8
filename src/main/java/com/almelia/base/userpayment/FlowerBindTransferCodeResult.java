package com.almelia.base.userpayment;

/**
 * The game server's answer to binding a transfer code (Gson): the account this device now belongs to.
 */
public class FlowerBindTransferCodeResult {
    public long gameAccountId;
}
