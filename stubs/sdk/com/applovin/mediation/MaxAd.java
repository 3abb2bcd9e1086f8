// Stand-in for the AppLovin MAX SDK (ad service): a served ad as its events describe it.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    double getRevenue();

    MaxAdFormat getFormat();
}
