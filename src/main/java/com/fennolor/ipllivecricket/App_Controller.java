/*
 * Keeps static handles to the running Application and its context, both set in onCreate, so code
 * without its own Context can reach them. getContext returns null until the framework has called
 * onCreate.
 */
package com.fennolor.ipllivecricket;

import android.app.Application;
import android.content.Context;

public class App_Controller extends Application {

    private static App_Controller mInstance;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static synchronized App_Controller getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        mInstance = this;
    }

    public static App_Controller getApp() {
        if (mInstance == null) {
            mInstance = new App_Controller();
        }
        return mInstance;
    }
}
