/*
 * Fills a RecyclerView of live match cards from a list of LiveScoreModel entries.
 * onCreateViewHolder inflates one livescore_layout row, and the ViewHolder looks up that row's
 * views once. onBindViewHolder then writes both team names, picks a logo for each team by its
 * name, and builds the score and overs strings. The batting and bowling team ids are compared with
 * team 1's id to decide which row gets which score, so the figures follow the teams rather than
 * the innings order. The list comes from the constructor and is kept by reference, and
 * getItemCount reads its current size.
 */
package com.fennolor.ipllivecricket;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.ipllivecricket.Model.LiveScoreModel;

import java.util.ArrayList;

class LiveScoreAdapter extends RecyclerView.Adapter<LiveScoreAdapter.ViewHolder> {
    Activity activity;
    ArrayList<LiveScoreModel> livescore;
    LayoutInflater inflater;

    /**
     * Stores the caller's list without copying it, so each bind shows what that list holds at the
     * time. The inflater is built once from the activity and reused for every row.
     */
    public LiveScoreAdapter(LiveScoreActivity liveScoreActivity, ArrayList<LiveScoreModel> livescore) {

        this.activity = liveScoreActivity;
        this.livescore = livescore;
        inflater = LayoutInflater.from(activity);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // parent still lets the row's layout params be read from it.
        View view = inflater.inflate(R.layout.livescore_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.txt_t1_name.setText( livescore.get(position).getT1_name());
        holder.txt_t2_name.setText(livescore.get(position). getT2_name());
        String team1 = livescore.get(position).getT1_name();
        String team2 = livescore.get(position).getT2_name();

        // Both names are logged under the Team_name tag before they are matched against the logo
        // names below.
        Log.d("Team_name", "onBindViewHolder: "+team1);
        Log.d("Team_name", "onBindViewHolder1: "+team2);

        // Names must match exactly, including case. A name with no match shows no logo.
        if (team1.equals("Delhi Capitals")){
            holder.img_t1.setImageResource(R.drawable.img_dc_live);
        }else if (team1.equals("Chennai Super Kings")){
            holder.img_t1.setImageResource(R.drawable.img_csk_live);
        }else if (team1.equals("Kolkata Knight Riders")){
            holder.img_t1.setImageResource(R.drawable.img_kkr_live);
        }else if (team1.equals("Sunrisers Hyderabad")){
            holder.img_t1.setImageResource(R.drawable.img_srh_live);
        }else if (team1.equals("Rajasthan Royals")){
            holder.img_t1.setImageResource(R.drawable.img_rr_live);
        }else if (team1.equals("Royal Challengers Bangalore")){
            holder.img_t1.setImageResource(R.drawable.img_rcb_live);
        }else if (team1.equals("Kings XI Punjab")){
            holder.img_t1.setImageResource(R.drawable.img_kxp_live);
        }else if (team1.equals("Mumbai Indians")){
            holder.img_t1.setImageResource(R.drawable.img_mi_live);
        }else {
            // The image must be cleared here because holders are recycled. Without this, a row for
            // an unmatched name would keep the logo from the match the holder showed before.
            holder.img_t1.setImageDrawable(null);
        }

        // These are the same eight names as for team 1, checked in a different order. The order
        // has no effect because at most one name can match.
        if (team2.equals("Delhi Capitals")){
            holder.img_t2.setImageResource(R.drawable.img_dc_live);
        }else if (team2.equals("Kolkata Knight Riders")){
            holder.img_t2.setImageResource(R.drawable.img_kkr_live);
        }else if (team2.equals("Sunrisers Hyderabad")){
            holder.img_t2.setImageResource(R.drawable.img_srh_live);
        }else if (team2.equals("Rajasthan Royals")){
            holder.img_t2.setImageResource(R.drawable.img_rr_live);
        }else if (team2.equals("Royal Challengers Bangalore")){
            holder.img_t2.setImageResource(R.drawable.img_rcb_live);
        }else if (team2.equals("Kings XI Punjab")){
            holder.img_t2.setImageResource(R.drawable.img_kxp_live);
        }else if (team2.equals("Mumbai Indians")){
            holder.img_t2.setImageResource(R.drawable.img_mi_live);
        }else if (team2.equals("Chennai Super Kings")){
            holder.img_t2.setImageResource(R.drawable.img_csk_live);
        }else {
            holder.img_t2.setImageDrawable(null);
        }

        // For example, a score of 145 with 3 wickets gives "145 / 3", and overs of 18.2 give "(
        // 18.2 )". All four strings are built before the branch, so each branch only chooses which
        // row they go in.
        String bt_score = livescore.get(position).getBt_score()+" / "+ livescore.get(position).getBt_wickets();
        String bw_score = livescore.get(position).getBw_score() +" / "+ livescore.get(position).getBw_wickets();
        String bt_overs = "( "+ livescore.get(position).getBt_overs() +" )" ;
        String bw_overs = "( "+ livescore.get(position).getBw_overs() +" )" ;

        // When the batting side is team 1, the batting figures go in the team-1 row and the
        // bowling figures go in the team-2 row.
        if (livescore.get(position).getBt_id().equals(livescore.get(position).getT1_id())){
            holder.txt_t1_score.setText(bt_score);
            holder.txt_t2_score.setText(bw_score);
            holder.txt_t1_overs.setText(bt_overs);
            holder.txt_t2_overs.setText(bw_overs);

        }else if (livescore.get(position).getBw_id().equals(livescore.get(position).getT1_id())){
            holder.txt_t2_score.setText(bt_score);
            holder.txt_t1_score.setText(bw_score);
            holder.txt_t1_overs.setText(bw_overs);
            holder.txt_t2_overs.setText(bt_overs);
        }
    }

    @Override
    public int getItemCount() {
        return livescore.size();
    }

    /**
     * Holds each row's views, looked up once when the row is inflated so that binding does not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txt_t1_name;
        private final TextView txt_t2_name;
        private final TextView txt_t1_score;
        private final TextView txt_t2_score;
        private final TextView txt_t1_overs;
        private final TextView txt_t2_overs;
        private final ImageView img_t1;
        private final ImageView img_t2;
        private final TextView txt_t1_wickets;
        private final TextView txt_t2_wickets;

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

        }
    }
}
