/*
 * Holds the ad-settings reply that Gson builds from JSON. The top-level object has one key that
 * maps to a nested Package, whose string fields carry a click threshold, banner, native and
 * interstitial unit ids for two ad networks, and a package name. Only the @SerializedName values
 * decide how JSON keys bind, so a Java field can be renamed as long as its annotation keeps the
 * JSON key. @Expose changes nothing under the plain GsonConverterFactory.create() used in
 * ApiClient.
 */
package com.fennolor.ipllivecricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads_response {

    /**
     * The JSON key "package" is a Java reserved word, so the field carries a leading underscore
     * and the key is given here explicitly.
     */
    @SerializedName("package")
    @Expose
    private Package _package;

    public Package getPackage() {
        return _package;
    }

    public void setPackage(Package chartmazaPackage) {
        this._package = chartmazaPackage;
    }

    /**
     * Every field is kept as a String, even the numeric-looking ones, so any caller that needs a
     * number must parse it itself.
     */
    public class Package {

        /**
         * ads_click arrives as text; using it as a count means converting it, and a non-numeric
         * value would fail at that point, not during JSON parsing.
         */
        @SerializedName("ads_click")
        @Expose
        private String adsClick;

        @SerializedName("facebook_banner_id")
        @Expose
        private String facebookBannerId;

        @SerializedName("facebook_native_banner_id")
        @Expose
        private String facebookNativeBannerId;

        @SerializedName("facebook_interstitial_id")
        @Expose
        private String facebookInterstitialId;

        @SerializedName("admob_banner_id")
        @Expose
        private String admobBannerId;

        @SerializedName("facebook_native")
        @Expose
        private String facebookNative;

        @SerializedName("admob_native")
        @Expose
        private String admobNative;

        @SerializedName("admob_interstitial_id")
        @Expose
        private String admobInterstitialId;
        @SerializedName("package_name")
        @Expose
        private String packageName;

        public String getAdsClick() {
            return adsClick;
        }

        public void setAdsClick(String adsClick) {
            this.adsClick = adsClick;
        }

        public String getFacebookBannerId() {
            return facebookBannerId;
        }

        public void setFacebookBannerId(String facebookBannerId) {
            this.facebookBannerId = facebookBannerId;
        }

        public String getFacebookNativeBannerId() {
            return facebookNativeBannerId;
        }

        public void setFacebookNativeBannerId(String facebookNativeBannerId) {
            this.facebookNativeBannerId = facebookNativeBannerId;
        }

        public String getFacebookNative() {
            return facebookNative;
        }

        public void setFacebookNative(String facebookNative) {
            this.facebookNative = facebookNative;
        }

        public String getFacebookInterstitialId() {
            return facebookInterstitialId;
        }

        public void setFacebookInterstitialId(String facebookInterstitialId) {
            this.facebookInterstitialId = facebookInterstitialId;
        }

        public String getAdmobBannerId() {
            return admobBannerId;
        }

        public void setAdmobBannerId(String admobBannerId) {
            this.admobBannerId = admobBannerId;
        }

        public String getAdmobNative() {
            return admobNative;
        }

        public void setAdmobNative(String admobNative) {
            this.admobNative = admobNative;
        }

        public String getAdmobInterstitialId() {
            return admobInterstitialId;
        }

        public void setAdmobInterstitialId(String admobInterstitialId) {
            this.admobInterstitialId = admobInterstitialId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
