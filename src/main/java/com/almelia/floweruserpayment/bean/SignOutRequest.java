package com.almelia.floweruserpayment.bean;

/**
 * Sign-out of the logged-in account: the token says which, the body is empty.
 */
public class SignOutRequest {
}
