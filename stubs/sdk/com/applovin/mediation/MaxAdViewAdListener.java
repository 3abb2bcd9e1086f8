// Stand-in for the AppLovin MAX SDK (ad service): banner view events; a clicked banner expands to its
// content and collapses when that is closed.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
