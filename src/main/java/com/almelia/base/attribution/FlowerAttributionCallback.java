package com.almelia.base.attribution;

/**
 * Receives each attribution result the attribution module gets.
 */
public interface FlowerAttributionCallback {
    void getAttribution(FlowerAttributionInfo resultObject);
}
