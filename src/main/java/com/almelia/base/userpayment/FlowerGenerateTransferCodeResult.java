package com.almelia.base.userpayment;

/**
 * A transfer code just made for the logged-in account.
 */
public class FlowerGenerateTransferCodeResult {
    public String transferCode;

    public FlowerGenerateTransferCodeResult(String transferCode) {
        this.transferCode = transferCode;
    }
}
