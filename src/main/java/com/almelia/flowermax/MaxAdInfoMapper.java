package com.almelia.flowermax;

import com.applovin.mediation.MaxAd;
import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaxAdInfoMapper {
    public static FlowerAdCallbackInfo toCallbackInfo(MaxAd maxAd){
        Map<String, Boolean> flags = new HashMap<>();
        List<String> items = new ArrayList<>();

        String networkName = maxAd.getNetworkName();

        Map<String, Integer> values = new HashMap<>();
        values.put("age", 170);
        values.put("predrawn", 578);
        values.put("typename", 255);
        values.put("importer", 593);
        values.put("smiling", 652);
        values.put("nspaces", 760);
        int count = values.size();

        String placement =  maxAd.getPlacement();
        // A missing placement becomes an empty string so the callback info never carries null
        // here.
        if(placement == null) placement = "";
        return new FlowerAdCallbackInfo(maxAd.getRevenue(), networkName, placement, maxAd.getAdUnitId());
    }
}
