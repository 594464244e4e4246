/*
 * Saves app settings as key-value pairs: ad unit IDs, a language ID, a color, a rate flag, an
 * ads-click flag and a device token. Each setter and getter pair reaches the file through get(),
 * so a value saved by one part of the app is read back by the matching getter anywhere else. Each
 * getter supplies its own default when nothing has been saved yet.
 */
package com.fennolor.ipllivecricket;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the single "App_Controller" preferences file, opened in private mode.
 * Writes use apply, which updates the in-memory values at once and saves to disk later.
 */
public class Preference {
    private static final String rate = "rate";
    private static final String color = "color";
    private static final String fb_Banner = "setFb_Banner";
    private static final String fb_nativeBanner = "setFb_nativeBanner";
    private static final String fb_interstitial = "fb_interstitial";
    private static final String fb_native = "fb_native";
    /**
     * The stored key is this string, not the field name. Changing the string would leave values
     * saved under the old key unreadable.
     */
    private static final String admob_banner = "admbo_banner";
    private static final String admob_interstitial = "admob_interstitial";
    private static final String admob_native = "admob_native";
    private static final String lan_id = "lan_id";
    private static final String KEY_DEVICE_TOKEN = "deviceToken";
    private static final String  ads_click = "ads_click";


    /**
     * The file is reopened on every call through App_Controller.getApp(), so every helper in this
     * class depends on that call.
     */
    private static SharedPreferences get() {
        return App_Controller.getApp().getSharedPreferences("App_Controller", Context.MODE_PRIVATE);
    }

    public static void setDeviceToken(String deviceToken) {
        get().edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * Unlike the other accessors, this one is not static, so it needs a Preference instance. It
     * returns null until a token has been saved.
     */
    public String getDeviceToken() {
        return get().getString(KEY_DEVICE_TOKEN, null);
    }

    public static  void set_AdsClick(String ads_flag){get().edit().putString(ads_click,ads_flag).apply();}
    /**
     * Returns "0" when no flag has been saved.
     */
    public static  String get_AdsClick(){return get().getString(ads_click,"0");}


    public static void setFb_Banner(String fb_banner){
        get().edit().putString(fb_Banner,fb_banner).apply();
    }
    /**
     * Each ad ID getter returns an empty string when nothing is saved, so callers can tell "not
     * set" from a real ID by checking for empty.
     */
    public static String getFb_Banner(){return get().getString(fb_Banner,"");}

     public static void setFb_nativeBanner(String nativeBanner){
        get().edit().putString(fb_nativeBanner,nativeBanner).apply();
    }
    public static String getFb_nativeBanner(){return get().getString(fb_nativeBanner,"");}

     public static void setFb_Interstitial(String fb_Interstitial){
        get().edit().putString(fb_interstitial,fb_Interstitial).apply();
    }
    public static String getFb_interstitial(){return get().getString(fb_interstitial,"");}

     public static void setFb_native(String fb_native1){
        get().edit().putString(fb_native,fb_native1).apply();
    }
    public static String getFb_native(){return get().getString(fb_native,"");}

     public static void setAdmob_banner(String admb_banner){
        get().edit().putString(admob_banner,admb_banner).apply();
    }
    public static String getAdmob_banner(){return get().getString(admob_banner,"");}

     public static void setAdmob_Interstitial(String admob_Interstitial){
        get().edit().putString(admob_interstitial,admob_Interstitial).apply();
    }
    public static String getAdmob_interstitial(){return get().getString(admob_interstitial,"");}

     public static void setAdmob_native(String admob_native1){
        get().edit().putString(admob_native,admob_native1).apply();
    }
    public static String getAdmob_native(){return get().getString(admob_native,"");}


    public static void setLan_id(String language_id){get().edit().putString(lan_id,language_id).apply();}
    public static String getLan_id(){return get().getString(lan_id,"");}

    public static void setColor(int i){get().edit().putInt(color,i).apply();}
    /**
     * Returns 0 when no color has been saved.
     */
    public static int getColor(){return get().getInt(color,0);}

    public static void setrateflag(boolean i){
        get().edit().putBoolean(rate,i).apply();
    }
    /**
     * Defaults to true, so the flag reads as on until setrateflag(false) is called. The value
     * comes back boxed as a Boolean.
     */
    public static Boolean getrateflag(){return get().getBoolean(rate,true);}


}
