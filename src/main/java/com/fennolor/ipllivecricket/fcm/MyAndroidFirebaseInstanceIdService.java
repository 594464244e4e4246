/*
 * Saves the device's Firebase instance token through Preference whenever Firebase calls
 * onTokenRefresh after issuing a new one.
 */
package com.fennolor.ipllivecricket.fcm;

import com.fennolor.ipllivecricket.Preference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyAndroidFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyAndroidFCMIIDService";

    @Override
    public void onTokenRefresh() {
        // Reads the token at the moment of refresh, so the value stored below is the newly issued
        // one.
        String token = FirebaseInstanceId.getInstance().getToken();
        Preference.setDeviceToken(token);
    }
}
