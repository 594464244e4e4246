/*
 * Shared static helpers: a connectivity check, one app-wide progress dialog with two possible
 * messages, and a tap counter. The dialog and the counter live in static fields, so every screen
 * reads and changes the same values.
 */
package com.fennolor.ipllivecricket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utill {

    /**
     * Taps on the main screen's tiles since the last interstitial.
     */
    public static int count = 0;
    /**
     * The one progress dialog on screen, dismissed by whoever waits for the interstitial or a page.
     */
    public static ProgressDialog progressDialog;

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so both the null
        // check and isConnected are needed; false means offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void progress(Activity activity) {
        showProgress(activity, "Loading ad...");
    }

    public static void webProgress(Activity activity) {
        showProgress(activity, "Loading...");
    }

    private static void showProgress(Activity activity, String message) {
        // Dismissing the showing dialog first keeps a single one on screen; otherwise the field
        // would be overwritten and the old dialog left with nothing holding it to dismiss it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Not cancelable: Back and outside taps leave it open, and only a dismiss() call closes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
