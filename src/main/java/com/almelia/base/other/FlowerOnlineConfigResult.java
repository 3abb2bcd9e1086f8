package com.almelia.base.other;

import java.util.Map;

/**
 * The online-config module's answer: whether it got the config, and its parameters.
 */
public class FlowerOnlineConfigResult {
    public final boolean success;
    public final Map<String, String> params;

    public FlowerOnlineConfigResult(boolean success, Map<String, String> params) {
        this.success = success;
        this.params = params;
    }
}
