package com.almelia.floweruserpayment.bean;

/**
 * The game server's answer to a role login (Gson); the caller reads nothing of it.
 */
public class RoleLoginResult {
}
