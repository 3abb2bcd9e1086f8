package com.almelia.base.flowersdkad;

import com.almelia.base.util.FlowerStrings;
import com.google.gson.JsonObject;

/**
 * What an ad event tells about the ad: its revenue, the network that served it, the placement and
 * the ad unit (ad source) id.
 */
public class FlowerAdCallbackInfo {
    public final double revenue;
    public final String network;
    public final String placementId;
    public final String adsourceId;

    public FlowerAdCallbackInfo(double revenue, String network, String placementId, String adsourceId) {
        this.revenue = revenue;
        this.network = network;
        this.placementId = placementId;
        this.adsourceId = adsourceId;
    }

    public JsonObject flowertoJson() {
        JsonObject json = new JsonObject();
        json.addProperty(FlowerStrings.ad_revenue, revenue);
        json.addProperty(FlowerStrings.ad_network, network);
        json.addProperty(FlowerStrings.ad_placement_id, placementId);
        json.addProperty(FlowerStrings.ad_adsource_id, adsourceId);
        return json;
    }
}
