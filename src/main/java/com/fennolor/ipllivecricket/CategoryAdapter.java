/*
 * Shows the category tiles and routes each tap. With a connection, a shared counter on Utill is
 * increased; when it equals the stored ads-click threshold it is reset and a Facebook interstitial
 * is loaded first, and otherwise the screen opens at once. Without a connection, a dialog the user
 * cannot dismiss offers Retry, which runs the same check again, or Cancel, which closes the
 * activity's task stack. The tile position alone picks the destination: a native screen, or
 * WebViewActivity given a page address and a title.
 */
package com.fennolor.ipllivecricket;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    Activity context;
    LayoutInflater inflater;
    int[] category_images;

    private InterstitialAd interstitialAd;
    private String Fb_interstitial = "";

    public CategoryAdapter(Activity context, int[] category_images) {
        this.context = context;
        this.category_images = category_images;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.category_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img_category;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_category = itemView.findViewById(R.id.img_category);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.img_category.setImageResource(category_images[position]);
        holder.img_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                internet(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return category_images.length;
    }

    private void internet(final int pos) {
        if (Utill.isConnectingToInternet(context)) {
            Utill.count++;
            // Only exact equality triggers an ad. With a threshold of 3, the first and second taps
            // open screens directly, and the third loads the ad and resets the count to 0. The
            // counter is shared by every tap, not kept per tile.
            if (Utill.count == Integer.valueOf(Preference.get_AdsClick())) {
                Utill.count = 0;
                FbFullAds(pos);
            } else {
                PassActivity(pos);
            }
        } else {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("No Internet");
            alertDialog.setMessage("Please check your internet connection");
            // Back and outside taps do nothing, so the user has to choose Retry or Cancel.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Retry runs the whole check again, so once the connection is back it also
                    // increases the ad counter.
                    internet(pos);
                }
            });
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finishAffinity finishes this activity and those below it in the task that
                    // share its affinity, which in practice leaves the app.
                    context.finishAffinity();
                }
            });
            alertDialog.show();
        }
    }

    private void FbFullAds(final int position) {
        Fb_interstitial = Preference.getFb_interstitial();
        // An empty stored id falls back to the unit id in the fb_insterstial string resource.
        if (Fb_interstitial.equals("")) {
            Fb_interstitial = context.getString(R.string.fb_insterstial);
        }
        Log.d("load_native_ads", "Interstitial_Admin_id_prefernce: " + Preference.getFb_nativeBanner());
        Log.d("load_native_ads", "Interstitial_Admin_id: " + Fb_interstitial);
        // The progress shown here is closed through Utill.progressDialog in the load, error and
        // dismiss callbacks below.
        Utill.progress(context);
        interstitialAd = new InterstitialAd(context, Fb_interstitial);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("AdsMannager", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("AdsMannager", "Interstitial ad dismissed.");
                Utill.progressDialog.dismiss();

                // The destination opens only after the user closes the ad, not when the ad
                // appears.
                PassActivity(position);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load failure still opens the destination, so an ad error does not block
                // navigation.
                Utill.progressDialog.dismiss();

                PassActivity(position);
                Log.e("AdsMannager", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("AdsMannager", "Interstitial ad is loaded and ready to be displayed!");
                Utill.progressDialog.dismiss();
                // show is called only from onAdLoaded, after loading has finished.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("AdsMannager", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("AdsMannager", "Interstitial ad impression logged!");
            }

        };

        interstitialAd.setAdListener(interstitialAdListener);
        // Loading is asynchronous and this method returns at once; navigation continues from the
        // listener callbacks.
        interstitialAd.loadAd();
    }

    /**
     * Positions must follow the order of category_images in CategoryActivity; any position outside
     * 0 to 6 opens nothing.
     */
    private void PassActivity(int position) {
        if (position == 0) {
            Intent intent = new Intent(context, ScheduleActivity.class);
            context.startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent(context, LiveScoreActivity.class);
            context.startActivity(intent);
        } else if (position == 2) {
            // WebViewActivity receives the page address under "url" and the screen title under
            // "head".
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://www.cricbuzz.com/cricket-news");
            intent.putExtra("head", "News");
            context.startActivity(intent);
        } else if (position == 3) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://www.cricbuzz.com/cricket-series/3130/indian-premier-league-2020/squads");
            intent.putExtra("head", "Team & Squad");
            context.startActivity(intent);
        } else if (position == 4) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://www.iplt20.com/points-table/2020");
            intent.putExtra("head", "Points Table");
            context.startActivity(intent);
        } else if (position == 5) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://www.cricbuzz.com/cricket-series/3130/indian-premier-league-2020/history");
            intent.putExtra("head", "IPL Winner");
            context.startActivity(intent);
        } else if (position == 6) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "https://www.cricbuzz.com/cricket-series/3130/indian-premier-league-2020/venues");
            intent.putExtra("head", "Venues");
            context.startActivity(intent);
        }
    }
}
