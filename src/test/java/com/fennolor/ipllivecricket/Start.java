/*
 * start serves the data through AppRun, takes the splash from AppRun.launch, starts whatever
 * screen the splash hands over to, and walks that screen's view tree with print. print goes depth
 * first from the decor view, and within a list it binds and prints every adapter row.
 */
package com.fennolor.ipllivecricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test; surefire runs it only by name: mvn -q test -Dtest=Start). It starts the
 * stand-in server with the sample data in stubs/, launches the manifest's launcher activity, runs
 * the main looper until the splash has handed over, prints the screen that then shows, and stops
 * the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppRun.serve();
        try {
            Activity splash = AppRun.launch();
            Activity screen = AppRun.start(AppRun.nextStarted(splash));
            System.out.println("Showing: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "");
        } finally {
            // Sits in finally, so the server stops even when launching or printing throws.
            AppRun.stop();
        }
    }

    /** Prints the texts and images that show, every row of a list included. */
    private static void print(View view, String indent) {
        // Returning here also skips every child of a hidden or gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested first, so buttons and edit fields, which are TextViews, print as
        // text.
        if (view instanceof TextView) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Prints the resource entry name, such as img_mi_live, rather than the numeric id.
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println(indent + "image: " + view.getResources().getResourceEntryName(image));
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Loops up to the adapter's item count rather than the child count, so rows that are
            // off screen print too.
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                System.out.println(indent + "row " + (position + 1) + ":");
                print(AppRun.row(list, position), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            // Children keep the parent's indent; only list rows are indented further.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
