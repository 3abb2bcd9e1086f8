package com.almelia.floweruserpayment.bean;

/**
 * A new transfer code for the logged-in account: the token says which, the body is empty.
 */
public class GenerateTransferCodeRequest {
}
