// Stand-in for the AppLovin MAX SDK (ad service): the configuration given at init. The stand-in runs
// no consent flow, so the user's geography is unknown.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentFlowUserGeography { UNKNOWN, GDPR, OTHER }

    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return ConsentFlowUserGeography.UNKNOWN;
    }
}
