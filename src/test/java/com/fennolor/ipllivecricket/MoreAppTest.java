/*
 * Checks the more-apps screen and the back path out of the app. The first test starts the served
 * data with AppRun.serve, builds MoreAppActivity and waits for its grid to get an adapter, which
 * happens only later; it then checks the three apps, the three-column grid, a logo load and the
 * store link a card opens. The second presses back on MainActivity and then on MoreAppActivity,
 * and checks that both buttons of ExitActivity finish it.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {

    @Test
    public void theOtherAppsShowInThreeColumnsAndATapOpensTheLink() throws Exception {
        AppRun.serve();
        Activity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.moreapprecycler);
        // The adapter is set asynchronously, so reading it right after setup could give null.
        AppRun.idleUntil(() -> grid.getAdapter() != null);

        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View app = AppRun.row(grid, 0);
        assertEquals("Cricket Score Board", ((TextView) app.findViewById(R.id.txt_more)).getText().toString());
        ImageView logo = app.findViewById(R.id.img_more);
        // Waits until the logo image view holds a drawable, so the image request has been
        // answered.
        AppRun.idleUntil(() -> logo.getDrawable() != null);

        app.findViewById(R.id.card_more).performClick();
        Intent link = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // A card opens an ACTION_VIEW intent on the store page of the listed app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.fennolor.scoreboard", link.getDataString());
    }

    @Test
    public void backFromTheMainScreenLeadsThroughMoreAppsToTheExitQuestion() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Activity more = AppRun.start(AppRun.nextStarted(main));
        assertTrue(more instanceof MoreAppActivity);

        more.onBackPressed();
        Intent exit = AppRun.nextStarted(more);
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // Each button gets its own ExitActivity built from the same intent, because the first one
        // is already finishing after its click.
        Activity no = AppRun.start(exit);
        no.findViewById(R.id.btn_no).performClick();
        assertTrue(no.isFinishing());
        Activity yes = AppRun.start(exit);
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
