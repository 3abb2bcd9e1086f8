/*
 * Converts a MAX ad into listener callback info with its revenue, network name, placement and ad
 * unit id, turning a null placement into an empty string.
 */
package com.almelia.flowermax;

import com.applovin.mediation.MaxAd;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;

public class MaxAdInfoMapper {
    public static FlowerAdCallbackInfo toCallbackInfo(MaxAd maxAd){
        String networkName = maxAd.getNetworkName();

        String placement =  maxAd.getPlacement();
        if(placement == null) placement = "";
        return new FlowerAdCallbackInfo(maxAd.getRevenue(), networkName, placement, maxAd.getAdUnitId());
    }
}
