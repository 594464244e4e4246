/*
 * Gson mapping for the live-matches JSON. The root holds a list of matches, and each match carries
 * the series name, two teams, a venue, a header with state and status text, and the batting and
 * bowling sides with their innings. @SerializedName ties each field to its JSON key, and @Expose
 * marks it for a Gson built to honour that annotation. Only getters exist, so instances are filled
 * by parsing alone.
 */
package com.fennolor.ipllivecricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The live-matches feed: {"matches": [...]}.
 */
public class TeamMolel {

    /**
     * Stays null when the JSON has no matches key, because Gson leaves absent fields unset.
     */
    @SerializedName("matches")
    @Expose
    private List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }

    public class Match {

        @SerializedName("series_name")
        @Expose
        private String seriesName;

        /**
         * Team is used for both team1 and team2, each with an id and a name.
         */
        @SerializedName("team1")
        @Expose
        private Team team1;

        @SerializedName("team2")
        @Expose
        private Team team2;

        @SerializedName("venue")
        @Expose
        private Venue venue;

        @SerializedName("header")
        @Expose
        private Header header;

        /**
         * The sides here are named by role, not by order; their id fields are what can be compared
         * with the team1 and team2 ids to tell which team is batting.
         */
        @SerializedName("bat_team")
        @Expose
        private InningsTeam batTeam;

        @SerializedName("bow_team")
        @Expose
        private InningsTeam bowTeam;

        public String getSeriesName() {
            return seriesName;
        }

        public Team getTeam1() {
            return team1;
        }

        public Team getTeam2() {
            return team2;
        }

        public Venue getVenue() {
            return venue;
        }

        public Header getHeader() {
            return header;
        }

        public InningsTeam getBatTeam() {
            return batTeam;
        }

        public InningsTeam getBowTeam() {
            return bowTeam;
        }
    }

    public class Team {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public class Venue {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("location")
        @Expose
        private String location;

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }
    }

    public class Header {

        @SerializedName("state_title")
        @Expose
        private String stateTitle;

        @SerializedName("status")
        @Expose
        private String status;

        public String getStateTitle() {
            return stateTitle;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * The batting or the bowling side of a match, with its innings so far.
     */
    public class InningsTeam {

        @SerializedName("id")
        @Expose
        private String id;

        /**
         * A list, because a side can have more than one innings; it stays null when the key is
         * absent.
         */
        @SerializedName("innings")
        @Expose
        private List<Inning> innings;

        public String getId() {
            return id;
        }

        public List<Inning> getInnings() {
            return innings;
        }
    }

    public class Inning {

        /**
         * Score, wickets and overs are kept as strings, matching the string fields of
         * LiveScoreModel.
         */
        @SerializedName("score")
        @Expose
        private String score;

        @SerializedName("wkts")
        @Expose
        private String wkts;

        @SerializedName("overs")
        @Expose
        private String overs;

        public String getScore() {
            return score;
        }

        public String getWkts() {
            return wkts;
        }

        public String getOvers() {
            return overs;
        }
    }
}
