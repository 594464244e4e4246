/*
 * Holds one live match's display values as strings: team one's id, both team names, and then the
 * id, score, wickets and overs of the batting side and of the bowling side. It has getters only,
 * and nothing in the class sets its fields.
 */
package com.fennolor.ipllivecricket.Model;

/**
 * One live match as LiveScoreAdapter shows it: both teams, and the batting (bt) and bowling (bw)
 * sides' ids and figures.
 */
public class LiveScoreModel {

    /**
     * Team two has a name but no id field here.
     */
    private String t1_id, t1_name, t2_name;
    /**
     * Scores, wickets and overs are strings, not numbers, so a value such as 19.2 overs keeps its
     * text form.
     */
    private String bt_id, bt_score, bt_wickets, bt_overs;
    private String bw_id, bw_score, bw_wickets, bw_overs;

    public String getT1_id() {
        return t1_id;
    }

    public String getT1_name() {
        return t1_name;
    }

    public String getT2_name() {
        return t2_name;
    }

    public String getBt_id() {
        return bt_id;
    }

    public String getBt_score() {
        return bt_score;
    }

    public String getBt_wickets() {
        return bt_wickets;
    }

    public String getBt_overs() {
        return bt_overs;
    }

    public String getBw_id() {
        return bw_id;
    }

    public String getBw_score() {
        return bw_score;
    }

    public String getBw_wickets() {
        return bw_wickets;
    }

    public String getBw_overs() {
        return bw_overs;
    }
}
