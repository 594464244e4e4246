package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK: what every ad of this stand-in shares. There is
 * no ad service to ask, so every load ends in onError with {@link AdError#NO_FILL}, delivered on
 * the main looper after loadAd returns, as the real service answers.
 */
abstract class NoFillAd implements Ad {

    final Context context;
    final String placementId;
    AdListener listener;

    NoFillAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Never calls onAdLoaded, unlike the SDK, which calls it when the server returns an ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NoFillAd.this, AdError.NO_FILL);
                }
            }
        });
    }
}
