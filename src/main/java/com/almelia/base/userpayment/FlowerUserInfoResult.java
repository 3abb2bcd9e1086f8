package com.almelia.base.userpayment;

import java.util.List;

/**
 * The game server's account record (Gson), answered by user info, bind and unbind: the account,
 * its save and the login types bound to it.
 */
public class FlowerUserInfoResult {
    public long gameAccountId;
    public String saveGameId;
    public long saveId;
    public String loginType;
    public List<String> bindLoginTypes;
}
