package com.fennolor.ipllivecricket.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fennolor.ipllivecricket.R;
import com.fennolor.ipllivecricket.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {

    private static final String ADMIN_CHANNEL_ID = "channel_name";
    private static final String TAG = "MyAndroidFCMService";
    private static int NOTIFICATION_ID = 111;

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "onMessageReceived: " + remoteMessage.getData());

        // Only a notification payload has a title and body to show; getNotification() is null
        // for data-only messages.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String messageTitle = remoteMessage.getNotification().getTitle();
        String messageBody = remoteMessage.getNotification().getBody();

        // A random id in 0..59999 lets each message show as its own notification, though two
        // messages can draw the same id and the later replaces the earlier.
        int uniqueId = new Random().nextInt(60000);
        // FLAG_ONE_SHOT lets this intent open SplashActivity only once, so each notification
        // gets its own intent through its id as the request code.
        PendingIntent contentIntent = PendingIntent.getActivity(this, uniqueId, new Intent(this,SplashActivity.class), PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id comes from the channel_name string resource.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.channel_name))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later post a notification only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(getString(R.string.channel_name),
                    getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(uniqueId, builder.build()); // Display the notification

    }
}
