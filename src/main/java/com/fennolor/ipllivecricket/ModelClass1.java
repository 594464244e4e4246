/*
 * An immutable schedule entry: a label, two logo resource ids, and the venue and start time as
 * ready-made text. ScheduleActivity builds these entries and hands them to ScheduleAdapter.
 */
package com.fennolor.ipllivecricket;

/**
 * One match of the schedule; team1 and team2 are the drawable ids of the teams' logos.
 */
public class ModelClass1 {

    private final String match_no;
    /**
     * Drawable resource ids such as R.drawable.img_mi_live, not team names.
     */
    private final int team1;
    private final int team2;
    private final String vanue;
    /**
     * Free display text with day, month, year and time; nothing in this class parses it.
     */
    private final String date;

    public ModelClass1(String match_no, int team1, int team2, String vanue, String date) {
        this.match_no = match_no;
        this.team1 = team1;
        this.team2 = team2;
        this.vanue = vanue;
        this.date = date;
    }

    public String getMatch_no() {
        return match_no;
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }

    public String getVanue() {
        return vanue;
    }

    public String getDate() {
        return date;
    }
}
