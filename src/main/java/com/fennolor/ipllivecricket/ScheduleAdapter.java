/*
 * Lists scheduled matches, one row each with match number, venue, time and two team logos, and
 * places a native ad slot in some rows. Ads are cached in the static
 * FacebookCustomNative.fbNativeAdHashMap, keyed by row position. The first bind of an ad row calls
 * loadNativeAd, and later binds of that position reuse the cached ad through inflateAd. Because
 * holders are recycled, every bind also sets the ad container's visibility and hides it on rows
 * without an ad.
 */
package com.fennolor.ipllivecricket;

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

import com.fennolor.ipllivecricket.adsmanager.FacebookCustomNative;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {
    Activity activity;
    List<ModelClass1> scheduleList;
    ArrayList<String> adsarray = new ArrayList<>();
    LayoutInflater inflater;
    private HashMap<Integer, NativeAd> fbNativeAdHashMap = new HashMap<>();

    /**
     * Keeps the schedule list by reference and builds the inflater once from the activity.
     */
    public ScheduleAdapter(ScheduleActivity scheduleActivity, List<ModelClass1> scheduleList) {
        this.activity = scheduleActivity;
        this.scheduleList = scheduleList;
        inflater = LayoutInflater.from(activity);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.schedule_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // For example, a venue value of "X" gives "Venue :-X".
        String venueText = "Venue :-" + scheduleList.get(position).getVanue();

        // a native ad slot on every fourth row, except the first
        if (position % 4 == 0) {
            if (position != 0) {
                Log.d("Adapter_custom_native", "onBindViewHolder_Else: ");
                // No ad is cached for this position yet, so the container is shown and both
                // layouts are handed to loadNativeAd to fill.
                if (FacebookCustomNative.fbNativeAdHashMap.get(position) == null) {
                    Log.d("Adapter_custom_native", "onBindViewHolder_IF: ");
                    holder.ll_ads.setVisibility(View.VISIBLE);
                    FacebookCustomNative.loadNativeAd(activity, holder.llnative, holder.llline, position);
                } else {
                    holder.ll_ads.setVisibility(View.VISIBLE);
                    Log.d("Adapter_custom_native", "onBindViewHolder_IF else: ");
                    // An ad is already cached, so llline is hidden and llnative is shown before
                    // the stored ad is inflated into it.
                    holder.llline.setVisibility(View.GONE);
                    holder.llnative.setVisibility(View.VISIBLE);
                    FacebookCustomNative.inflateAd(activity, FacebookCustomNative.fbNativeAdHashMap.get(position), holder.llnative);
                }
            } else {
                holder.ll_ads.setVisibility(View.GONE);
            }
        } else {
            // The container must be hidden on every non-ad row, because a recycled holder may
            // still show it from an earlier ad row.
            holder.ll_ads.setVisibility(View.GONE);
        }


        holder.txt_matchid.setText(scheduleList.get(position).getMatch_no());
        holder.txt_venue.setText(venueText);
        holder.txt_time.setText(scheduleList.get(position).getDate());
        // getTeam1 and getTeam2 supply drawable resource ids, which are set directly as the two
        // images.
        holder.img_team1.setImageResource(scheduleList.get(position).getTeam1());
        holder.img_team2.setImageResource(scheduleList.get(position).getTeam2());
    }


    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView txt_matchid;
        private final ImageView img_team1;
        private final ImageView img_team2;
        private final TextView txt_venue;
        private final TextView txt_time;
        private final LinearLayout ll_ads;
        private final LinearLayout llline;
        private final LinearLayout llnative;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_matchid = itemView.findViewById(R.id.txt_matchid);
            img_team1 = itemView.findViewById(R.id.img_team1);
            img_team2 = itemView.findViewById(R.id.img_team2);
            txt_venue = itemView.findViewById(R.id.txt_venue);
            txt_time = itemView.findViewById(R.id.txt_time);
            ll_ads = itemView.findViewById(R.id.ll_ads);
            llline = itemView.findViewById(R.id.llline);
            llnative = itemView.findViewById(R.id.llnative);

        }
    }
}
