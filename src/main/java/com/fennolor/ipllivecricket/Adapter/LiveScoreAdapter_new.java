/*
 * Shows a list of cricket matches in a RecyclerView and fills each row with team names, venue,
 * status, team logos and first-innings scores. Only matches from one fixed series name are drawn;
 * every other row stays in the list but is collapsed to nothing. Scores are placed by matching the
 * batting and bowling teams' ids against team1's and team2's ids, so each score lands in the slot
 * of the team it belongs to. Rows are reused as the list scrolls, so each bind sets visibility and
 * images again instead of trusting what the reused views already show.
 */
package com.fennolor.ipllivecricket.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.ipllivecricket.LiveScoreActivity;
import com.fennolor.ipllivecricket.R;
import com.fennolor.ipllivecricket.TeamMolel;

import java.util.List;

public class LiveScoreAdapter_new extends RecyclerView.Adapter<LiveScoreAdapter_new.ViewHolder> {

    Activity activity;
    LayoutInflater inflater;
    /**
     * Held by reference, so the adapter shows the caller's list as it stands whenever a row is
     * bound.
     */
    List<TeamMolel.Match> livescore;
    private String bw_score, bw_overs;

    /**
     * The inflater is built once from the activity and reused for every row that gets created.
     */
    public LiveScoreAdapter_new(LiveScoreActivity liveScoreActivity, List<TeamMolel.Match> matches) {
        this.activity = liveScoreActivity;
        this.livescore = matches;
        inflater = LayoutInflater.from(activity);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params but lets
        // RecyclerView attach the view itself.
        View view = inflater.inflate(R.layout.livescore_layout, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * Everything is read from the match at position i on each call, and every view that can be
     * hidden is shown again before use, because the holder may have last shown a different match.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getSeriesName() is called on directly, so every match needs a series name. A row whose
        // name does not match goes to the GONE branch at the end.
        if (livescore.get(i).getSeriesName().equals("Indian Premier League 2020")) {
            // A reused holder may have been collapsed by a non-matching match, so it has to be
            // made visible again here.
            viewHolder.rlt_main.setVisibility(View.VISIBLE);
            viewHolder.txt_t1_name.setText(livescore.get(i).getTeam1().getName());
            viewHolder.txt_t2_name.setText(livescore.get(i).getTeam2().getName());
            viewHolder.txt_venue_name.setText(livescore.get(i).getVenue().getName());
            viewHolder.txt_venue_location.setText(livescore.get(i).getVenue().getLocation());
            viewHolder.txt_state.setText(livescore.get(i).getHeader().getStateTitle());
            viewHolder.txt_time.setText(livescore.get(i).getHeader().getStatus());

            String team1 = livescore.get(i).getTeam1().getName();
            String team2 = livescore.get(i).getTeam2().getName();
            Log.d("Team_name", "onBindViewHolder: " + team1);
            Log.d("Team_name", "onBindViewHolder1: " + team2);
            // The logo is chosen by exact team name. An unknown name shows no logo.
            if (team1.equals("Delhi Capitals")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_dc_live);
            } else if (team1.equals("Chennai Super Kings")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_csk_live);
            } else if (team1.equals("Kolkata Knight Riders")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_kkr_live);
            } else if (team1.equals("Sunrisers Hyderabad")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_srh_live);
            } else if (team1.equals("Rajasthan Royals")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_rr_live);
            } else if (team1.equals("Royal Challengers Bangalore")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_rcb_live);
            } else if (team1.equals("Kings XI Punjab")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_kxp_live);
            } else if (team1.equals("Mumbai Indians")) {
                viewHolder.img_t1.setImageResource(R.drawable.img_mi_live);
            } else {
                // Clearing the image stops a reused row from keeping the logo of the match it
                // showed before.
                viewHolder.img_t1.setImageDrawable(null);
            }
            // Same name-to-logo mapping as for team1, only checked in a different order. Order
            // makes no difference, because the names are compared exactly and are all different.
            if (team2.equals("Delhi Capitals")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_dc_live);
            } else if (team2.equals("Kolkata Knight Riders")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_kkr_live);
            } else if (team2.equals("Sunrisers Hyderabad")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_srh_live);
            } else if (team2.equals("Rajasthan Royals")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_rr_live);
            } else if (team2.equals("Royal Challengers Bangalore")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_rcb_live);
            } else if (team2.equals("Kings XI Punjab")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_kxp_live);
            } else if (team2.equals("Mumbai Indians")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_mi_live);
            } else if (team2.equals("Chennai Super Kings")) {
                viewHolder.img_t2.setImageResource(R.drawable.img_csk_live);
            } else {
                viewHolder.img_t2.setImageDrawable(null);
            }

            // Scores are shown only when both a batting and a bowling team are present. Otherwise
            // the last branch hides the score and overs views.
            if (livescore.get(i).getBatTeam() != null && livescore.get(i).getBowTeam() != null) {
                // A recycled row may come from a match without scores, which hid these views.
                viewHolder.txt_t1_overs.setVisibility(View.VISIBLE);
                viewHolder.txt_t1_wickets.setVisibility(View.VISIBLE);
                viewHolder.txt_t1_score.setVisibility(View.VISIBLE);
                viewHolder.txt_t2_overs.setVisibility(View.VISIBLE);
                viewHolder.txt_t2_score.setVisibility(View.VISIBLE);
                // If the batting team's id matches neither team, nothing is written here, and the
                // row keeps any score text left over from its previous use.
                if (livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam2().getId()) ||
                        livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                    if (livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam2().getId())) {
                        // An empty innings list shows the placeholder "00/0" and "( 0.0 )". Only
                        // the first innings, at index 0, is ever read.
                        if (livescore.get(i).getBatTeam().getInnings().size() == 0) {
                            viewHolder.txt_t2_score.setText("00/0");
                            viewHolder.txt_t2_overs.setText("( 0.0 )");
                        } else {
                            Log.d("Batting_team_innings", "onBindViewHolder: " + livescore.get(i).getBatTeam().getInnings().size());
                            // Score and wickets are joined with a slash, so a score of 145 with 6
                            // wickets reads "145/6". Overs are shown exactly as the model returns
                            // them, without the brackets the placeholder has.
                            viewHolder.txt_t2_score.setText(livescore.get(i).getBatTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBatTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t2_overs.setText(livescore.get(i).getBatTeam().getInnings().get(0).getOvers());
                        }
                    } else if (livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                        if (livescore.get(i).getBatTeam().getInnings().size() == 0) {
                            viewHolder.txt_t1_score.setText("00/0");
                            viewHolder.txt_t1_overs.setText("( 0.0 )");
                        } else {
                            viewHolder.txt_t1_score.setText(livescore.get(i).getBatTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBatTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t1_overs.setText(livescore.get(i).getBatTeam().getInnings().get(0).getOvers());
                        }
                    }
                }
                // The bowling team fills whichever slot the batting team did not. If both ids
                // matched the same team, this write would replace the batting team's.
                if (livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam2().getId()) ||
                        livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                    if (livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam2().getId())) {
                        if (livescore.get(i).getBowTeam().getInnings().size() == 0) {
                            viewHolder.txt_t2_score.setText("00/0");
                            viewHolder.txt_t2_overs.setText("( 0.0 )");

                        } else {
                            viewHolder.txt_t2_score.setText(livescore.get(i).getBowTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBowTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t2_overs.setText(livescore.get(i).getBowTeam().getInnings().get(0).getOvers());
                        }
                    } else if (livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                        if (livescore.get(i).getBowTeam().getInnings().size() == 0) {
                            viewHolder.txt_t1_score.setText("00/0");
                            viewHolder.txt_t1_overs.setText("( 0.0 )");

                        } else {
                            viewHolder.txt_t1_score.setText(livescore.get(i).getBowTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBowTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t1_overs.setText(livescore.get(i).getBowTeam().getInnings().get(0).getOvers());
                        }

                    }
                }
            } else if (livescore.get(i).getBatTeam() != null && livescore.get(i).getBowTeam() != null) {
                if (livescore.get(i).getTeam1().getName().equals(viewHolder.txt_t1_name.getText().toString())) {
                    if (livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam2().getId()) ||
                            livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                        if (livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam2().getId())) {
                            viewHolder.txt_t2_score.setText(livescore.get(i).getBatTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBatTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t2_wickets.setText(livescore.get(i).getBatTeam().getInnings().get(0).getOvers());
                        } else if (livescore.get(i).getBatTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                            viewHolder.txt_t1_score.setText(livescore.get(i).getBatTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBatTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t1_wickets.setText(livescore.get(i).getBatTeam().getInnings().get(0).getOvers());
                        }
                    }
                    if (livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam2().getId()) ||
                            livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                        if (livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam2())) {
                            viewHolder.txt_t2_score.setText(livescore.get(i).getBowTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBowTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t2_overs.setText(livescore.get(i).getBowTeam().getInnings().get(0).getOvers());
                        } else if (livescore.get(i).getBowTeam().getId().equals(livescore.get(i).getTeam1().getId())) {
                            viewHolder.txt_t1_score.setText(livescore.get(i).getBowTeam().getInnings().get(0).getScore() + "/" + livescore.get(i).getBowTeam().getInnings().get(0).getWkts());
                            viewHolder.txt_t1_overs.setText(livescore.get(i).getBowTeam().getInnings().get(0).getOvers());
                        }
                    }
                }
            } else {
                // With no score data, the state text stays visible and the score and overs views
                // are hidden, so the row shows only names, venue and status.
                viewHolder.txt_state.setVisibility(View.VISIBLE);
                viewHolder.txt_t1_overs.setVisibility(View.GONE);
                viewHolder.txt_t1_wickets.setVisibility(View.GONE);
                viewHolder.txt_t1_score.setVisibility(View.GONE);
                viewHolder.txt_t2_overs.setVisibility(View.GONE);
                viewHolder.txt_t2_score.setVisibility(View.GONE);
            }

        } else {
            // GONE takes the row out of the layout, but the match still counts in getItemCount, so
            // positions keep matching list indexes.
            viewHolder.rlt_main.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts every match, including the ones whose rows are collapsed.
        return livescore.size();
    }

    /**
     * Looks up each child view once, when a row is inflated, so binding never has to search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txt_t1_name,
                txt_t2_name,
                txt_t1_score,
                txt_t2_score,
                txt_t1_overs,
                txt_t2_overs,
                txt_t1_wickets,
                txt_t2_wickets,
                txt_venue_name,
                txt_venue_location,
                txt_state,
                txt_time;
        private final ImageView img_t1, img_t2;
        /**
         * The container whose visibility decides whether a row shows at all.
         */
        LinearLayout rlt_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_t1_name = itemView.findViewById(R.id.txt_t1_name);
            txt_t2_name = itemView.findViewById(R.id.txt_t2_name);
            txt_t1_score = itemView.findViewById(R.id.txt_t1_score);
            txt_t2_score = itemView.findViewById(R.id.txt_t2_score);
            txt_t1_overs = itemView.findViewById(R.id.txt_t1_overs);
            txt_t2_overs = itemView.findViewById(R.id.txt_t2_overs);
            txt_t1_wickets = itemView.findViewById(R.id.txt_t1_wickets);
            txt_t2_wickets = itemView.findViewById(R.id.txt_t2_wickets);
            img_t1 = itemView.findViewById(R.id.img_t1);
            img_t2 = itemView.findViewById(R.id.img_t2);
            rlt_main = itemView.findViewById(R.id.rlt_main);
            txt_venue_name = itemView.findViewById(R.id.txt_venue_name);
            txt_venue_location = itemView.findViewById(R.id.txt_venue_location);
            txt_state = itemView.findViewById(R.id.txt_state);
            txt_time = itemView.findViewById(R.id.txt_time);
        }
    }
}
