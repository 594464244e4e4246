/*
 * Fills a layout with a native banner ad from the Audience Network SDK, using the placement id
 * from Preference or, when that is empty, the bundled string resource. Rendering and logging are
 * shared with FacebookCustomNative through its inflateAd and LoadListener.
 */
package com.fennolor.ipllivecricket.adsmanager;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeBannerAd;
import com.fennolor.ipllivecricket.Preference;
import com.fennolor.ipllivecricket.R;

/**
 * The banner slot at the top of a screen, filled by a native banner ad.
 */
public class BannerAds {

    /**
     * Loads a native banner ad into container, which stays empty when none loads.
     */
    public static void FbNativebanner(final Activity activity, final LinearLayout container) {
        String fb_nativeBanner = Preference.getFb_nativeBanner();
        // An empty stored id falls back to R.string.fb_native_banner.
        if (fb_nativeBanner.equals("")) {
            fb_nativeBanner = activity.getString(R.string.fb_native_banner);
        }
        // The listener captures this ad object so that inflateAd can read its texts once it loads.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, fb_nativeBanner);
        nativeBannerAd.setAdListener(new FacebookCustomNative.LoadListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Nothing touches container until the ad loads; on an error LoadListener only
                // logs, so the container stays as it was.
                FacebookCustomNative.inflateAd(activity, nativeBannerAd, container);
            }
        });
        nativeBannerAd.loadAd();
    }
}
