/*
 * Exercises the app's push services the way the system reaches them: service() resolves the
 * manifest entry for an action and builds that class with Robolectric, so the tests never name the
 * app's service classes. A message with a notification part must post a system notification with
 * its title and text, on a channel that exists, whose tap opens SplashActivity. A data-only
 * message must post nothing, and a token refresh must store FirebaseInstanceId's token through
 * Preference.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric's application, whose package manager holds the manifest's services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Creates the service that the manifest declares for action, as the host does. */
    private Service service(String action) throws ClassNotFoundException {
        // setPackage limits the lookup to this app; resolveService gives null when the manifest
        // declares no service for the action, and the next line then throws NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveService(new Intent(action).setPackage(app.getPackageName()), 0);
        // asSubclass throws ClassCastException if the declared class is not a Service.
        return Robolectric.setupService(Class.forName(info.serviceInfo.name).asSubclass(Service.class));
    }

    @Test
    public void aMessageBecomesANotificationThatOpensTheApp() throws Exception {
        FirebaseMessagingService service = (FirebaseMessagingService) service("com.google.firebase.MESSAGING_EVENT");
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(),
                new RemoteMessage.Notification("Match 1 today", "MI vs CSK at 7:30 PM")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first posted notification and throws IndexOutOfBoundsException when
        // none was posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Match 1 today", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("MI vs CSK at 7:30 PM", notification.extras.getString(Notification.EXTRA_TEXT));
        // From Android 8.0 a notification on a channel that was never created is not shown, so the
        // channel must exist.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The tap target is read from the saved intent of the notification's PendingIntent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageShowsNothing() throws Exception {
        FirebaseMessagingService service = (FirebaseMessagingService) service("com.google.firebase.MESSAGING_EVENT");
        // A null notification part makes this a data-only message.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("match", "1"), null));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aRefreshedTokenIsKept() throws Exception {
        ((FirebaseInstanceIdService) service("com.google.firebase.INSTANCE_ID_EVENT")).onTokenRefresh();
        assertNotNull(new Preference().getDeviceToken());
        // FirebaseInstanceId keeps one token per install, so the token read here matches the one
        // handed out during the refresh.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), new Preference().getDeviceToken());
    }
}
