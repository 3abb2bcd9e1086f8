// Stand-in for the AppLovin MAX SDK (ad service): the reward granted for a watched rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
}
