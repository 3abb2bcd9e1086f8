// Stand-in for the Google Mobile Ads SDK (ad service): the AdMob mediation adapter, named only as the
// class whose network extras a request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
