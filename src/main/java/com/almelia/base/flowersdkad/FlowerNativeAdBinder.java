package com.almelia.base.flowersdkad;

import android.view.View;

/**
 * How the host lays out a manual native ad: a layout resource (or an inflated main view) and the
 * ids of the child views that take each part of the ad.
 */
public class FlowerNativeAdBinder {
    /**
     * -1 when unset; then flowermainView is used.
     */
    public int flowerlayoutResourceId = -1;
    public View flowermainView;
    public int flowertitleTextViewId;
    public int floweradvertiserTextViewId;
    public int flowerbodyTextViewId;
    public int flowericonImageViewId;
    public int flowermediaContentViewGroupId;
    public int flowercallToActionButtonId;
    public int floweroptionsContentViewGroupId;
    public int flowerstarRatingContentViewGroupId;
}
