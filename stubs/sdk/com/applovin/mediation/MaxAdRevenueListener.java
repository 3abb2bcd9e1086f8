// Stand-in for the AppLovin MAX SDK (ad service): told when an ad has earned its revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
