/*
 * Declares the Retrofit endpoints. A @GET that holds a full URL bypasses BASE_URL. getAllId posts
 * the package name as a form field to a path relative to BASE_URL, and Gson maps each reply to the
 * declared type.
 */
package com.fennolor.ipllivecricket;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    @GET("http://203.0.113.10/MoreApp/api/recent/app")
    public Call<JsonObject> getAppsList();

    @FormUrlEncoded
    @POST("VideoCall/api/setting")
    Call<Ads_response> getAllId(@Field("package") String packageName);

    @GET("http://mapps.cricbuzz.com/cbzios/match/livematches")
    Call<TeamMolel> getLiveMatches();
}
