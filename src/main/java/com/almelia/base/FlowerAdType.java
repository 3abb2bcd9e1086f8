package com.almelia.base;

import com.almelia.base.util.FlowerStrings;

/**
 * The ad type names that ad events and logs carry.
 */
public class FlowerAdType {
    public static final String flowerAD_TYPE_REWARD = FlowerStrings.ad_type_reward;
    public static final String flowerAD_TYPE_INTERSTITIAL = FlowerStrings.ad_type_interstitial;
    public static final String flowerAD_TYPE_BANNER = FlowerStrings.ad_type_banner;
    public static final String flowerAD_TYPE_APPOPEN = FlowerStrings.ad_type_appopen;
}
