package com.almelia.base.other;

import com.almelia.base.userpayment.AlmeLiaCallback;

/**
 * The Facebook share module, found by reflection through FlowerFeatureInstanceMap.
 */
public interface FlowerFacebookShare {
    void shareUrl(String url, AlmeLiaCallback<String> callback);

    void shareImage(byte[] image, AlmeLiaCallback<String> callback);
}
