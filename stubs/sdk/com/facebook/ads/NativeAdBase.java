package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK: a native ad, whose texts the app lays out
 * itself. They are those of a loaded ad, and none is ever loaded (see NoFillAd).
 */
public abstract class NativeAdBase extends NoFillAd {

    /**
     * Never set here, so every getter gives null; the SDK fills them when an ad loads.
     */
    private String advertiserName;
    private String adBodyText;
    private String adCallToAction;

    NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }
}
