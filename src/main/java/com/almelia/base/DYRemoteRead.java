package com.almelia.base;

/**
 * The SDK config, parsed by Gson from the decrypted config JSON. Field names are the JSON keys.
 */
public class DYRemoteRead {
    public boolean debug;
    public String gameName;
    public String gameUrl;
    public String androidRychannel;
    public String adtag;
    public String dataUpdateProject;
    public String dataUpdateUrl;

    public String androidTopOnAppid;
    public String androidTopOnKey;
    public String androidToponAppOpenPlacementId;
    public String androidToponRewardPlacementId;
    public String androidToponRewardMap = "";
    public String androidToponInterstitialPlacementId;
    public String androidToponInterstitialMap = "";
    public String androidToponBannePlacementId;
    public String androidToponNativeSmallPlacementId;
    public String androidToponNativeMediumPlacementId;
    public String androidToponNativeManualPlacementId;
}
