/*
 * Shows the point table screen by inflating its layout; onCreate loads no data, and neither field
 * is assigned here.
 */
package com.fennolor.ipllivecricket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import retrofit2.Call;

public class PointTableActivity extends AppCompatActivity {

    private Call<PointModel> appscall;
    private List<TeamMolel.Match> matches;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);
    }
}
