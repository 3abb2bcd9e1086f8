package com.almelia.floweruserpayment.bean;

/**
 * Check of a saved session: the token goes with the request, the body is empty.
 */
public class CheckLoginRequest {
}
