package com.almelia.base.attribution;

/**
 * What the attribution module learned about where the install came from. Serialized whole with
 * Gson for the Unity side, and read field by field for the role login.
 */
public class FlowerAttributionInfo {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
}
