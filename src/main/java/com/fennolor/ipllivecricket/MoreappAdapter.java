/*
 * Binds MoreApp entries into grid cells, each with a scrolling name, a logo and a tap target. Rows
 * come from the moreapps layout. onBindViewHolder sets the name as a marquee and loads the logo
 * with Glide from a fixed server path plus the entry's logo value. It also sets a click listener
 * that opens the entry's link with an ACTION_VIEW intent, started from the activity given to the
 * constructor.
 */
package com.fennolor.ipllivecricket;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreappAdapter extends RecyclerView.Adapter<MoreappAdapter.ViewHolder> {

    Activity activity;
    ArrayList<MoreApp> appslist;
    LayoutInflater inflater;

    /**
     * Keeps the list by reference. The activity is used both to inflate rows and to start the link
     * intent.
     */
    public MoreappAdapter(MoreAppActivity moreAppActivity, ArrayList<MoreApp> appslist) {
        this.activity=moreAppActivity;
        this.appslist=appslist;
        inflater=LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.moreapps,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.txt_more.setText(appslist.get(position).getName());
        // The marquee scrolls only while the view is selected. Together with single-line mode and
        // MARQUEE ellipsizing, this makes long names scroll instead of being cut off, for up to
        // 10000 repeats.
        holder.txt_more.setSelected(true);
        holder.txt_more.setMovementMethod(new ScrollingMovementMethod());
        holder.txt_more.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.txt_more.setSingleLine(true);
        holder.txt_more.setMarqueeRepeatLimit(10000);

        Log.d("TAG", "onBindViewHolder: image"+ appslist.get(position).getLink());
        holder.card_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position given at bind time, so it opens the link of
                // the entry this row last showed. If no installed activity handles the parsed
                // link, startActivity throws.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appslist.get(position).getLink()));
                activity.startActivity(browserIntent);
            }
        });
        // Glide ties the request to the activity's lifecycle and loads the image into the row's
        // image view. The logo value is appended to the base path exactly as stored.
        Glide.with(activity).load("http://203.0.113.10/MoreApp/public/" +appslist.get(position).getLogo()).into(holder.img_more);
        Log.d("TAG", "onBindViewHolder: http://203.0.113.10/MoreApp/public/" +appslist.get(position).getLogo());
    }

    @Override
    public int getItemCount() {
        return appslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView img_more;
        private final TextView txt_more;
        private final CardView card_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_more = itemView.findViewById(R.id.img_more);
            txt_more = itemView.findViewById(R.id.txt_more);
            card_more = itemView.findViewById(R.id.card_more);
        }
    }
}
