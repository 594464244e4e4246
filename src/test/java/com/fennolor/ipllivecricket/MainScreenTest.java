/*
 * Drives the main screen's tile list under Robolectric: setUp builds MainActivity once per test,
 * tap clicks a tile's row through its view holder, and started reads the class of the next screen
 * launched, through AppRun. The tests check which screen the first three tiles open, that with
 * Preference.set_AdsClick("2") every second tap waits behind Utill.progressDialog before its
 * screen starts, and the retry and cancel buttons of the offline dialog.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private Activity main;
    private RecyclerView tiles;

    @Before
    public void setUp() {
        // Static, so it keeps its value from earlier tests unless reset before the activity is
        // built.
        Utill.count = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a fragment's view takes the id of its <fragment> tag
        tiles = main.findViewById(R.id.fragment_category);
    }

    /**
     * The row must be bound: findViewHolderForAdapterPosition gives null for a position with no
     * view holder, and the click then throws NullPointerException.
     */
    private void tap(int position) {
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String started() {
        // getComponent is null for an Intent with no explicit class, so this throws
        // NullPointerException for such a launch.
        return AppRun.nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void eachKindOfTileOpensItsScreen() {
        // Seven tiles, of which only positions 0 to 2 are tapped here.
        assertEquals(7, tiles.getAdapter().getItemCount());

        tap(0);
        assertEquals(ScheduleActivity.class.getName(), started());
        tap(1);
        assertEquals(LiveScoreActivity.class.getName(), started());
        tap(2);
        // The page and the screen title travel as the "url" and "head" extras, which the web
        // screen reads (see WebPageTest).
        Intent web = AppRun.nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.cricbuzz.com/cricket-news", web.getStringExtra("url"));
        assertEquals("News", web.getStringExtra("head"));
    }

    @Test
    public void everyNthTapGoesThroughTheInterstitial() {
        // With "2", the first tap goes straight through, the second waits behind the dialog, and
        // the third goes straight through again, so the cycle is two taps long.
        Preference.set_AdsClick("2");
        tap(0);
        assertEquals(ScheduleActivity.class.getName(), started());

        tap(0);
        assertTrue(Utill.progressDialog.isShowing());
        // The launch is still pending behind the dialog; the started() call on the next line finds
        // it, and by then the dialog is dismissed.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(ScheduleActivity.class.getName(), started());
        assertFalse(Utill.progressDialog.isShowing());

        tap(0);
        // Read without AppRun, which shows this third tap starts its screen at once.
        assertEquals(ScheduleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTapAsksUntilRetryFindsAConnectionAndCancelCloses() {
        // Without a connection a tap shows an AlertDialog instead of starting a screen.
        AppRun.online(false);
        tap(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry while still offline replaces the dialog with a new one and still starts nothing.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once online, retry on the newest dialog starts the screen.
        AppRun.online(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ScheduleActivity.class.getName(), started());

        AppRun.online(false);
        tap(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel on the offline dialog finishes the main screen; idleUntil runs the looper until
        // that is true.
        AppRun.idleUntil(main::isFinishing);
    }
}
