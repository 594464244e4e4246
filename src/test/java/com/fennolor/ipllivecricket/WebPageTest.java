/*
 * Checks WebViewActivity and PointTableActivity. The first test builds the web screen with "url"
 * and "head" extras and checks the title and the first load, that the page-start and page-finish
 * callbacks of its WebViewClient show and hide Utill.progressDialog, that refresh reloads the
 * intent's URL after another page was loaded, and that back finishes the screen. The second
 * resolves PointTableActivity from the manifest and checks that its content frame holds one view.
 */
package com.fennolor.ipllivecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static final String URL = "https://www.iplt20.com/points-table/2020";

    @Test
    public void thePageLoadsUnderItsTitleAndRefreshLoadsItAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", URL).putExtra("head", "Points Table");
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview);

        assertEquals("Points Table", ((TextView) page.findViewById(R.id.txt_head)).getText().toString());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The callbacks are called by hand, as Robolectric's WebView loads no page and calls none
        // of them itself.
        client.onPageStarted(webView, URL, null);
        assertTrue(Utill.progressDialog.isShowing());
        client.onPageFinished(webView, URL);
        assertFalse(Utill.progressDialog.isShowing());

        // A different page is loaded first, so the next check shows that refresh goes back to the
        // intent's URL, not to the last page loaded.
        webView.loadUrl("https://www.iplt20.com/");
        page.findViewById(R.id.img_refresh).performClick();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePointTableOpensFromAnIntent() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PointTableActivity.class.getName());
        // resolveActivity gives non-null only when the manifest declares the activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        Activity table = AppRun.start(intent);
        // android.R.id.content is the window's content frame; one child means one content layout
        // was set.
        assertEquals(1, ((ViewGroup) table.findViewById(android.R.id.content)).getChildCount());
    }
}
