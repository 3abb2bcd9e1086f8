package com.almelia.floweruserpayment.bean;

/**
 * The logged-in account's record: the token says which, the body is empty.
 */
public class UserInfoRequest {
}
