/*
 * Builds the fixed league schedule in code and shows it as a vertical list. onCreate sets the
 * layout, gives the RecyclerView a vertical LinearLayoutManager and hands it a ScheduleAdapter
 * over the list that schedule() returns. schedule() builds a new list on every call, and no
 * network or stored data is involved. The order of the entries is the order of the rows.
 */
package com.fennolor.ipllivecricket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The league matches of the 2020 season, as published (times in IST).
 */
public class ScheduleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        // The layout manager has to be set, or the RecyclerView lays out no rows.
        RecyclerView recycler_schedule = findViewById(R.id.recycler_schedule);
        // With reverseLayout false, Match 1 sits at the top and the rows follow list order.
        recycler_schedule.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list is rebuilt every time onCreate runs, including after a configuration change,
        // because nothing here keeps it.
        recycler_schedule.setAdapter(new ScheduleAdapter(this, schedule()));
    }

    /**
     * Returns 56 entries, labelled Match 1 to Match 56 in order. It is static because it reads
     * only R constants and string literals, so it can run before or apart from any view work. To
     * change a fixture, edit its add line, and keep the label numbering in step with its position
     * in the list.
     */
    private static List<ModelClass1> schedule() {
        // Short aliases for the eight logo drawables, passed as the team1 and team2 arguments so
        // that each add line stays short.
        int csk = R.drawable.img_csk_live, dc = R.drawable.img_dc_live, kkr = R.drawable.img_kkr_live,
                kxp = R.drawable.img_kxp_live, mi = R.drawable.img_mi_live, rcb = R.drawable.img_rcb_live,
                rr = R.drawable.img_rr_live, srh = R.drawable.img_srh_live;
        // Three venue strings, reused by reference across the entries; every match below uses one
        // of these three.
        String ad = "Sheikh Zayed Stadium, Abu Dhabi", du = "Dubai International Cricket Stadium, Dubai",
                sh = "Sharjah Cricket Stadium, Sharjah";

        // ArrayList keeps insertion order, and that order is the order in which the rows appear.
        List<ModelClass1> list = new ArrayList<>();
        // Each entry takes the label, team1 logo, team2 logo and venue, then the start time as
        // display text; most matches start at 7:30 PM.
        list.add(new ModelClass1("Match 1", mi, csk, ad, "19 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 2", dc, kxp, du, "20 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 3", srh, rcb, du, "21 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 4", rr, csk, sh, "22 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 5", kkr, mi, ad, "23 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 6", kxp, rcb, du, "24 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 7", csk, dc, du, "25 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 8", kkr, srh, ad, "26 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 9", rr, kxp, sh, "27 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 10", rcb, mi, du, "28 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 11", dc, srh, ad, "29 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 12", rr, kkr, du, "30 Sep 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 13", kxp, mi, ad, "1 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 14", csk, srh, du, "2 Oct 2020, 7:30 PM"));
        // A day with two matches gives the earlier one a 3:30 PM start, as Match 15 and Match 16
        // share a day here.
        list.add(new ModelClass1("Match 15", rcb, rr, ad, "3 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 16", dc, kkr, sh, "3 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 17", mi, srh, sh, "4 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 18", kxp, csk, du, "4 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 19", rcb, dc, du, "5 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 20", mi, rr, ad, "6 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 21", kkr, csk, ad, "7 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 22", srh, kxp, du, "8 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 23", rr, dc, sh, "9 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 24", kxp, kkr, ad, "10 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 25", csk, rcb, du, "10 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 26", srh, rr, du, "11 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 27", mi, dc, ad, "11 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 28", rcb, kkr, sh, "12 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 29", srh, csk, du, "13 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 30", dc, rr, du, "14 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 31", rcb, kxp, sh, "15 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 32", mi, kkr, ad, "16 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 33", rr, rcb, du, "17 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 34", dc, csk, sh, "17 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 35", srh, kkr, ad, "18 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 36", mi, kxp, du, "18 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 37", csk, rr, ad, "19 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 38", kxp, dc, du, "20 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 39", kkr, rcb, ad, "21 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 40", rr, srh, du, "22 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 41", csk, mi, sh, "23 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 42", kkr, dc, ad, "24 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 43", kxp, srh, du, "24 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 44", rcb, csk, du, "25 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 45", rr, mi, ad, "25 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 46", kkr, kxp, sh, "26 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 47", srh, dc, du, "27 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 48", mi, rcb, ad, "28 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 49", csk, kkr, du, "29 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 50", kxp, rr, ad, "30 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 51", dc, mi, du, "31 Oct 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 52", rcb, srh, sh, "31 Oct 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 53", csk, kxp, ad, "1 Nov 2020, 3:30 PM"));
        list.add(new ModelClass1("Match 54", kkr, rr, du, "1 Nov 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 55", dc, rcb, ad, "2 Nov 2020, 7:30 PM"));
        list.add(new ModelClass1("Match 56", srh, mi, sh, "3 Nov 2020, 7:30 PM"));
        // A new mutable list on every call; the adapter receives this instance.
        return list;
    }
}
