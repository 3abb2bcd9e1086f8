package com.almelia.floweruserpayment.bean;

/**
 * Bind this device to the account that made the transfer code.
 */
public class BindTransferCodeRequest {
    public String transferCode;

    public BindTransferCodeRequest(String transferCode) {
        this.transferCode = transferCode;
    }
}
