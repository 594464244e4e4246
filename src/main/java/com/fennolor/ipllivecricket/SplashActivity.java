/*
 * Runs once at launch. It subscribes to a Firebase Messaging topic and starts OneSignal, then
 * checks the network. When online, it asks a server for ad unit ids through Retrofit and saves
 * them through Preference. At the same time it fetches Firebase Remote Config and compares a
 * remote version code with the installed one. The result of the version check decides the next
 * step: open MainActivity, or show an update dialog. When offline, a dialog lets the user retry or
 * leave. Only the config path moves the app on; the ad id request runs on its own and nothing
 * waits for it.
 */
package com.fennolor.ipllivecricket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    private String packageName;
    /**
     * Set in checkAppVersion before the update dialog is built, and read when the dialog's button
     * is clicked.
     */
    private String updateUrl;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static final String TAG = "SplashActivity";
    private Dialog updateDialog;
    /**
     * Remote Config keys. Their fallback values come from R.xml.remote_config_defaults, which is
     * loaded in setFirebaseRemoteConfig.
     */
    public static final String KEY_UPDATE_REQUIRED = "force_update_required_ck";
    public static final String KEY_CURRENT_VERSION_CODE = "force_update_current_version_code_ck";
    public static final String KEY_CURRENT_VERSION_NAME = "force_update_current_version_name_ck";
    public static final String KEY_UPDATE_URL = "force_update_store_url_ck";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hides the status bar for as long as the splash is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        try {
            subScribePushChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the chain that ends in either MainActivity or the update dialog.
        internet();

        // Runs right after internet() returns, online or not, because the no-internet dialog does
        // not block this method.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }

    /**
     * Finishing the splash means Back from MainActivity does not come back here.
     */
    private void PassActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    private void subScribePushChannel() {
        try {
            Log.e("Splace_Screen", "Subscribing to Like_Followers topic1111");

            // The subscription finishes in the background. Its result is only logged and never
            // holds up moving to the next screen.
            FirebaseMessaging.getInstance().subscribeToTopic("ipl_livecricket")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = getString(R.string.msg_subscribed);
                            if (!task.isSuccessful()) {
                                msg = getString(R.string.msg_subscribe_failed);
                            }
                            Log.e("Splace_Screen", msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void internet() {
        // When connected, the ad id request and the config fetch start together and run
        // independently.
        if (Utill.isConnectingToInternet(this)) {
            Adsapicall();
            setFirebaseRemoteConfig();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet");
            builder.setMessage("Please check your internet connection");
            builder.setCancelable(false);
            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Retry runs the whole check again. If the device is still offline, a new
                    // dialog is built.
                    internet();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closes this activity and any activities below it in the same task.
                    finishAffinity();
                }
            });
            builder.show();
        }
    }

    /**
     * The request is keyed by this app's package name. Its results are stored only through
     * Preference, and nothing waits for them, so MainActivity may open before the ids are saved.
     */
    private void Adsapicall() {
        packageName = getPackageName();
        ApiInterface apiService = ApiClient.getApiClient().create(ApiInterface.class);
        Call<Ads_response> call = apiService.getAllId(packageName);
        call.enqueue(new Callback<Ads_response>() {
            @Override
            public void onResponse(Call<Ads_response> call, Response<Ads_response> response) {
                Log.d(TAG, "onResponse: response");
                // Only a successful HTTP response is read. The body and its package object are
                // used without null checks.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success");
                    String banner = response.body().getPackage().getFacebookNativeBannerId();
                    String interstitial = response.body().getPackage().getFacebookInterstitialId();
                    String native1 = response.body().getPackage().getFacebookNative();
                    String admob_banner = response.body().getPackage().getAdmobBannerId();
                    String admob_interstitial = response.body().getPackage().getAdmobInterstitialId();
                    String click = response.body().getPackage().getAdsClick();

                    Preference.setFb_nativeBanner(banner);
                    Preference.setFb_native(native1);
                    Preference.setFb_Interstitial(interstitial);
                    Preference.set_AdsClick(click);
                    Log.d("Admin_Id_Test", "Preference_Test" + interstitial);
                    Log.d("Admin_Id_Test", "Preference_Test111" + response.body().getPackage().getFacebookInterstitialId());
                }
            }

            @Override
            public void onFailure(Call<Ads_response> call, Throwable t) {
                // A failed request only shows its error message. Navigation still goes ahead
                // through the config path.
                Toast.makeText(SplashActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setFirebaseRemoteConfig() {
        Log.d("Firebse_remote_config", "setfirebase: ");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // The defaults supply a value for any key the fetch does not deliver.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

        fetchRemoteConfig();
    }

    private void fetchRemoteConfig() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d("Firebse_remote_config", "Config params updated: " + updated);

                        }

                        // The version check runs whether or not the fetch succeeded. On failure it
                        // uses the previously activated or default values.
                        checkAppVersion();
                    }
                });
    }


    private void checkAppVersion() {
        String versionName = mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION_NAME);
        updateUrl = mFirebaseRemoteConfig.getString(KEY_UPDATE_URL);
        // The version code is stored as text, so it must parse as an int; otherwise parseInt
        // throws. Example: an installed code of 12 against a remote 14 shows the dialog, while 14
        // or higher goes straight on.
        int remoteVersionCode = Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION_CODE));

        int appVersionCode = getAppVersionCode(this);
        Log.d("Firebse_remote_config", "app code: " + appVersionCode);
        Log.d("Firebse_remote_config", "remote code: " + remoteVersionCode);
        if (appVersionCode < remoteVersionCode) {
            Log.d("Firebse_remote_config", "app<remote: ");
            showUpdateDialog(this);
        } else {
            Log.d("Firebse_remote_config", "displayWelcomeMessage1: ");
            PassActivity();
        }
    }

    /**
     * Returns 0 if the package lookup fails. That is below any positive remote code, so the update
     * dialog would show.
     */
    public int getAppVersionCode(Context context) {
        int appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    public void showUpdateDialog(Activity activity) {
        updateDialog = new Dialog(activity);
        Log.d("Firebse_remote_config", "dialog display: ");
        updateDialog.setCancelable(false); // Disable user from quitting popup
        updateDialog.setContentView(R.layout.dialog_updateapp_layout);
        Button button = updateDialog.findViewById(R.id.btn_ok);
        Button btncancel = updateDialog.findViewById(R.id.btncancel);
        // When an update is required, the cancel button is hidden, so the only way out of the
        // non-cancelable dialog is the store link. Otherwise cancel carries on to MainActivity.
        if (mFirebaseRemoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            btncancel.setVisibility(View.GONE);
        } else {
            btncancel.setVisibility(View.VISIBLE);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the update URL in whatever app handles it. The dialog closes, but the
                // splash activity itself stays open.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(updateUrl));
                startActivity(browserIntent);
                updateDialog.dismiss();
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassActivity();

            }
        });

        updateDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
