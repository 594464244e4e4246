package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK: a full-screen ad. It never loads (see NoFillAd),
 * so there is never one to show.
 */
public class InterstitialAd extends NoFillAd {

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Returns whether an ad was shown: never, as none is ever loaded. */
    public boolean show() {
        // The SDK's show displays a loaded ad and then returns true.
        return false;
    }
}
