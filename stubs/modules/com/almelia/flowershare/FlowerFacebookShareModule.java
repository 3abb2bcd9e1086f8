// Stand-in for the Facebook share module (a plug-in over an outside sharing service): found by
// FlowerFeatureInstanceMap. A url with an http(s) scheme and a host, or a non-empty image, is
// shared and answered with a post id made from it; anything else fails. It keeps what it was
// handed for the tests to read.
package com.almelia.flowershare;

import android.net.Uri;

import com.almelia.base.other.FlowerFacebookShare;
import com.almelia.base.userpayment.AlmeLiaCallback;
import com.almelia.base.userpayment.FlowerERROR_CODE;

import java.util.Arrays;

public class FlowerFacebookShareModule implements FlowerFacebookShare {
    public volatile String lastUrl;
    public volatile byte[] lastImage;

    @Override
    public void shareUrl(String url, AlmeLiaCallback<String> callback) {
        lastUrl = url;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (("http".equals(scheme) || "https".equals(scheme)) && uri.getHost() != null && !uri.getHost().isEmpty()) {
            callback.success("post-" + Integer.toHexString(url.hashCode()));
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SHARE_FAIL.flowerwithMsg(url));
        }
    }

    @Override
    public void shareImage(byte[] image, AlmeLiaCallback<String> callback) {
        lastImage = image;
        if (image.length > 0) {
            callback.success("post-" + Integer.toHexString(Arrays.hashCode(image)));
        } else {
            callback.fail(FlowerERROR_CODE.flowerCLIENT_SHARE_FAIL.flowerwithMsg("empty image"));
        }
    }
}
