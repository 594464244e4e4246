/*
 * Robolectric tests of LiveScoreActivity. With the stub server, the first test waits until the
 * list's adapter becomes LiveScoreAdapter_new, then checks the names, logo, venue, state and
 * scores of the rows. It also checks that a row bound again brings hidden score views back, and
 * that refresh installs a new adapter. With the server unreachable, the second test expects a
 * failure toast.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.ipllivecricket.Adapter.LiveScoreAdapter_new;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    /**
     * Reads a TextView's text by id as a String for comparison.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFeedsIplMatchesShowWithScoresInTheirTeamsColumns() throws Exception {
        AppRun.serve();
        Activity live = Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
        RecyclerView list = live.findViewById(R.id.recycler_livescore);
        // The adapter is set only once the fetch returns, so its type marks the load as done.
        AppRun.idleUntil(() -> list.getAdapter() instanceof LiveScoreAdapter_new);
        // Three rows are expected from the stub data.
        assertEquals(3, list.getAdapter().getItemCount());

        // Chennai (team2) bats, Mumbai (team1) bowls
        View first = AppRun.row(list, 0);
        assertEquals("Mumbai Indians", text(first, R.id.txt_t1_name));
        assertEquals("Chennai Super Kings", text(first, R.id.txt_t2_name));
        // getCreatedFromResId checks which drawable resource the logo came from.
        assertEquals(R.drawable.img_mi_live, shadowOf(((ImageView) first.findViewById(R.id.img_t1)).getDrawable()).getCreatedFromResId());
        assertEquals("Sheikh Zayed Stadium", text(first, R.id.txt_venue_name));
        assertEquals("Abu Dhabi", text(first, R.id.txt_venue_location));
        assertEquals("Complete", text(first, R.id.txt_state));
        assertEquals("Chennai Super Kings won by 5 wkts", text(first, R.id.txt_time));
        // Each score lands under its own team, here team2 batting and team1 bowling, as
        // score/wickets with overs beside it.
        assertEquals("162/9", text(first, R.id.txt_t1_score));
        assertEquals("20", text(first, R.id.txt_t1_overs));
        assertEquals("166/5", text(first, R.id.txt_t2_score));
        assertEquals("19.2", text(first, R.id.txt_t2_overs));

        // Delhi (team1) bats, Punjab has not batted yet
        View second = AppRun.row(list, 1);
        assertEquals("86/2", text(second, R.id.txt_t1_score));
        assertEquals("10.3", text(second, R.id.txt_t1_overs));
        // A side with no innings yet shows 00/0 and ( 0.0 ), a different form from a side that has
        // batted.
        assertEquals("00/0", text(second, R.id.txt_t2_score));
        assertEquals("( 0.0 )", text(second, R.id.txt_t2_overs));

        // A row that showed a match not yet started shows the scores of the match it is bound to next
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, 2);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txt_t1_score).getVisibility());
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txt_t1_score).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txt_t2_overs).getVisibility());

        // Keeps the current adapter so that the wait can spot the new one that refresh sets.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        live.findViewById(R.id.btn_refresh).performClick();
        AppRun.idleUntil(() -> list.getAdapter() != shown);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedFetchSaysSo() {
        // Requests go to port 9 with pooled connections evicted, so the fetch fails.
        AppRun.serverDown();
        Robolectric.buildActivity(LiveScoreActivity.class).setup();
        AppRun.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // The failure shows as a toast with this exact text.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
