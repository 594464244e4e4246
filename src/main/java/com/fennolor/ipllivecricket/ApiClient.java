/*
 * Builds a single Retrofit instance the first time it is asked for and reuses it. Relative
 * endpoint paths resolve against BASE_URL, every request goes through one shared OkHttpClient, and
 * Gson turns JSON replies into model objects. Callers create ApiInterface proxies from the
 * returned instance.
 */
package com.fennolor.ipllivecricket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit;

    public static final String BASE_URL = "http://203.0.113.10/";

    /**
     * A connection may take up to one minute, a read up to 600 seconds and a write up to 650
     * seconds before the call ends in onFailure.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(600, TimeUnit.SECONDS)
            .writeTimeout(650, TimeUnit.SECONDS)
            .build();

    public static Retrofit getApiClient() {

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
