/*
 * Checks the schedule list. The fields build ScheduleActivity and find its RecyclerView once per
 * test; row binds a position through AppRun and then runs the main looper, so work posted during
 * binding has happened before the row is checked; logo reads the drawable resource an image was
 * made from. The tests check the texts and team images of the 56 league rows, and which rows carry
 * the ad slot.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private final Activity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
    private final RecyclerView list = schedule.findViewById(R.id.recycler_schedule);

    private View row(int position) {
        View row = AppRun.row(list, position);
        // Runs callbacks posted while binding, such as the no-fill error the ad SDK posts, before
        // the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private static int logo(View row, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so team logos
        // compare as R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsShowTheLeagueMatches() {
        assertEquals(56, list.getAdapter().getItemCount());

        View first = row(0);
        assertEquals("Match 1", ((TextView) first.findViewById(R.id.txt_matchid)).getText().toString());
        assertEquals(R.drawable.img_mi_live, logo(first, R.id.img_team1));
        assertEquals(R.drawable.img_csk_live, logo(first, R.id.img_team2));
        assertEquals("Venue :-Sheikh Zayed Stadium, Abu Dhabi", ((TextView) first.findViewById(R.id.txt_venue)).getText().toString());
        assertEquals("19 Sep 2020, 7:30 PM", ((TextView) first.findViewById(R.id.txt_time)).getText().toString());

        // Position 55 is the 56th and last row.
        View last = row(55);
        assertEquals("Match 56", ((TextView) last.findViewById(R.id.txt_matchid)).getText().toString());
        assertEquals(R.drawable.img_srh_live, logo(last, R.id.img_team1));
    }

    @Test
    public void everyFourthRowButTheFirstCarriesTheAdSlot() {
        for (int position = 0; position < 13; position++) {
            View row = row(position);
            // Rows 4, 8 and 12 carry the slot: multiples of four, except 0.
            boolean slot = position == 4 || position == 8 || position == 12;
            assertEquals("row " + position, slot ? View.VISIBLE : View.GONE, row.findViewById(R.id.ll_ads).getVisibility());
            if (slot) {
                // the ad service has no fill: the line stays
                assertEquals(View.VISIBLE, row.findViewById(R.id.llline).getVisibility());
            }
        }
    }
}
