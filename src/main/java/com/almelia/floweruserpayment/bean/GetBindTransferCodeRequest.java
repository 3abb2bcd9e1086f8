package com.almelia.floweruserpayment.bean;

/**
 * The transfer code the logged-in account holds: the token says which, the body is empty.
 */
public class GetBindTransferCodeRequest {
}
