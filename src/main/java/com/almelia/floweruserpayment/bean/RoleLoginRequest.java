package com.almelia.floweruserpayment.bean;

import java.util.Map;

/**
 * The game role the logged-in account entered, with extra params (the attribution fields).
 */
public class RoleLoginRequest {
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public Map<String, String> extraParams;

    public RoleLoginRequest(String serverId, String serverName, String roleId, String roleName, Map<String, String> extraParams) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.extraParams = extraParams;
    }
}
