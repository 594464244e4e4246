/*
 * Hosts the tile screen and turns the system Back press into opening the more-apps screen instead
 * of closing.
 */
package com.fennolor.ipllivecricket;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen: its layout holds the CategoryActivity fragment with the tiles.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Without super.onBackPressed() Back never finishes this screen here; it stays beneath the
     * screen it starts.
     */
    @Override
    public void onBackPressed() {
        // Back leads to the more-apps screen, whose own Back leads to ExitActivity.
        startActivity(new Intent(this, MoreAppActivity.class));
    }
}
