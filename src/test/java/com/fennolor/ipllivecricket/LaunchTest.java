/*
 * Robolectric tests of the launch path. The splash forwards to MainActivity and stores the ad ids
 * and click count from the stub server; an offline start shows a retry dialog; and remote config
 * values for version code and required update choose between a forced and an optional update
 * dialog. Every test starts the stub server first. Remote values come from a temporary XML file
 * named by a system property, which is cleared after each test.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Gives each test its own folder for remote.xml, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRun.serve();
    }

    @After
    public void tearDown() {
        // The property is JVM-wide, so clearing it keeps one test's remote values out of the next
        // test.
        System.clearProperty(FirebaseRemoteConfig.REMOTE_VALUES_FILE);
    }

    @Test
    public void launchStoresTheAdIdsAndOpensTheMainScreen() {
        Activity splash = AppRun.launch();

        assertTrue(splash instanceof SplashActivity);
        // The start of the main screen is checked first; the stored values arrive later, from the
        // network.
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Waits for the stored click count to read "3" as the sign that the ad settings are saved,
        // and only then reads the three ids.
        AppRun.idleUntil(() -> Preference.get_AdsClick().equals("3"));
        assertEquals("ipl_native_banner", Preference.getFb_nativeBanner());
        assertEquals("ipl_interstitial", Preference.getFb_interstitial());
        assertEquals("ipl_native", Preference.getFb_native());
    }

    @Test
    public void offlineAsksUntilRetryFindsAConnectionAndCancelCloses() {
        AppRun.online(false);
        Activity splash = AppRun.launch();
        // getLatestDialog returns the most recently shown dialog, which here is the no-connection
        // prompt.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry while still offline shows a new dialog in place of the old one; the identity check
        // waits for that.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // Nothing is started while the device stays offline.
        assertNull(shadowOf(splash).getNextStartedActivity());

        AppRun.online(true);
        // Back online, the same Retry button now leads through to the main screen.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());

        AppRun.online(false);
        // A second offline launch checks the other button: the negative one finishes the splash.
        Activity second = AppRun.launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idleUntil(second::isFinishing);
    }

    @Test
    public void aRequiredUpdateOffersOnlyTheStore() throws Exception {
        // Version code 2 with required true gives an update dialog whose cancel button is gone.
        Activity splash = launchWithRemoteValues("2", "true");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btncancel).getVisibility());

        dialog.findViewById(R.id.btn_ok).performClick();
        // OK opens the store page through an ACTION_VIEW intent, while the dialog stays up and the
        // splash does not finish, so the user cannot pass.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fennolor.ipllivecricket", store.getDataString());
        assertTrue(!dialog.isShowing() && !splash.isFinishing());
    }

    @Test
    public void anOptionalUpdateLetsTheUserGoOn() throws Exception {
        Activity splash = launchWithRemoteValues("2", "false");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btncancel).getVisibility());

        // With an optional update, cancel leads on to MainActivity.
        dialog.findViewById(R.id.btncancel).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(splash).getComponent().getClassName());
    }

    /**
     * Writes the entries in defaultsMap XML form, using keys from SplashActivity's constants, and
     * names the file through the property before launching so that the launch reads these values.
     */
    private Activity launchWithRemoteValues(String versionCode, String required) throws Exception {
        File remote = folder.newFile("remote.xml");
        Files.writeString(remote.toPath(), "<defaultsMap>"
                + "<entry><key>" + SplashActivity.KEY_CURRENT_VERSION_CODE + "</key><value>" + versionCode + "</value></entry>"
                + "<entry><key>" + SplashActivity.KEY_UPDATE_REQUIRED + "</key><value>" + required + "</value></entry>"
                + "</defaultsMap>");
        System.setProperty(FirebaseRemoteConfig.REMOTE_VALUES_FILE, remote.getPath());
        Activity splash = AppRun.launch();
        // Waits for either a dialog or a started activity, whichever the values lead to.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }
}
