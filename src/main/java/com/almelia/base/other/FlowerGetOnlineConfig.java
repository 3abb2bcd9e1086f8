package com.almelia.base.other;

/**
 * Receives the online config once the online-config module has answered.
 */
public interface FlowerGetOnlineConfig {
    void complete(FlowerOnlineConfigResult result);
}
