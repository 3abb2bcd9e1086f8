package com.almelia.base.userpayment;

/**
 * The transfer code the logged-in account holds (Gson); null code when it has none.
 */
public class FlowerGetBindTransferCodeResult {
    public String transferCode;
}
