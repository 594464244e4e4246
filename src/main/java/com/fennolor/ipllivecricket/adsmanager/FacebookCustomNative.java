/*
 * Loads native ads for list rows and renders any loaded native or native banner ad into a
 * LinearLayout. loadNativeAd resolves the placement id; on load it records the ad under its row
 * position in the static map, swaps the row's line for the ad slot and calls inflateAd. BannerAds
 * reuses inflateAd and LoadListener. The map is shared by all callers and keyed only by position,
 * so rows of different lists with the same position share one key.
 */
package com.fennolor.ipllivecricket.adsmanager;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.fennolor.ipllivecricket.Preference;
import com.fennolor.ipllivecricket.R;

import java.util.HashMap;

/**
 * Native ads inside the schedule's rows.
 */
public class FacebookCustomNative {

    /**
     * Loaded ads by adapter position, so that a row bound again shows its ad without a new load.
     */
    public static HashMap<Integer, NativeAd> fbNativeAdHashMap = new HashMap<>();

    /**
     * Loads a native ad for the row at position. On load it is kept, the line is hidden and the ad
     * fills llnative; on error the line stays.
     */
    public static void loadNativeAd(final Activity activity, final LinearLayout llnative, final LinearLayout llline, final int position) {
        String fb_native = Preference.getFb_native();
        // Same fallback as the banner: an empty stored id gives R.string.fb_native.
        if (fb_native.equals("")) {
            fb_native = activity.getString(R.string.fb_native);
        }
        final NativeAd nativeAd = new NativeAd(activity, fb_native);
        nativeAd.setAdListener(new LoadListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // put replaces any ad already stored for this position, so a second load for the
                // same row keeps only the newest ad.
                fbNativeAdHashMap.put(position, nativeAd);
                // The line is hidden and the slot shown together, so the row shows either the line
                // or the ad, never both.
                llline.setVisibility(View.GONE);
                llnative.setVisibility(View.VISIBLE);
                inflateAd(activity, nativeAd, llnative);
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Lays the ad's texts out in llnative, in place of what it showed before.
     */
    public static void inflateAd(Activity activity, NativeAdBase nativeAd, LinearLayout llnative) {
        // With attachToRoot false the view gets llnative's layout params but is not yet added; it
        // is added by hand after the old children are cleared.
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, llnative, false);
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        // Clearing first keeps exactly one ad view, so binding the same row again does not stack
        // ads.
        llnative.removeAllViews();
        llnative.addView(adView);
    }

    /**
     * Logs what a native ad tells; onAdLoaded lays the ad out. On error the slot stays as it is.
     */
    abstract static class LoadListener implements NativeAdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            // A failure only logs; the caller's slot and line are left untouched, so a row keeps
            // its line.
            Log.e("AdsMannager", "Native ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.d("AdsMannager", "Native ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.d("AdsMannager", "Native ad impression logged!");
        }
    }
}
