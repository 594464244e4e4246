/*
 * Loads a page, given as a URL in the Intent, inside a WebView with JavaScript on, under a title
 * also taken from the Intent, with a banner ad above or below it. Links stay in the same WebView,
 * and a progress dialog kept in Utill covers each page while it loads.
 */
package com.fennolor.ipllivecricket;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.ipllivecricket.adsmanager.BannerAds;

public class WebViewActivity extends AppCompatActivity {
    
    private WebView webview;
    private ProgressDialog progressBar;
    private TextView txt_head;
    private String url, head;
    private ProgressDialog alertDialog;
    private LinearLayout lladview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webview = findViewById(R.id.webview);
        txt_head = findViewById(R.id.txt_head);
        lladview = findViewById(R.id.lladView);

        // Fills the lladView container with a native banner ad.
        BannerAds.FbNativebanner(WebViewActivity.this, lladview);

        WebSettings mWebSetting = webview.getSettings();
        mWebSetting.setJavaScriptEnabled(true);

        Intent intent = getIntent();
        // The caller passes both the "url" and the "head" extras. url is stored because refresh
        // reloads it.
        url = intent.getStringExtra("url");
        head = intent.getStringExtra("head");
        txt_head.setText(head);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start shows the shared progress dialog from Utill. onPageFinished
                // dismisses it through the same static field.
                Utill.webProgress(WebViewActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (Utill.progressDialog != null && Utill.progressDialog.isShowing()) {
                    Utill.progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        webview.loadUrl(url);

    }

    /**
     * Behaves the same as the system Back action.
     */
    public void arrow_click(View view) {
        super.onBackPressed();
    }

    public void refresh_click(View view) {
        // Reloads the URL the activity was opened with, not the page the user has navigated to
        // since.
        webview.loadUrl(url);
    }
}
