/*
 * Shows the exit prompt and, depending on the button tapped, closes either the whole task or only
 * this prompt.
 */
package com.fennolor.ipllivecricket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks whether to leave: Yes closes every activity of the task, No goes back.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity ends this activity and every activity below it in the task that
                // shares its affinity, so the screens that led here close with it.
                finishAffinity();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this prompt closes, returning to the screen beneath it.
                finish();
            }
        });
    }
}
