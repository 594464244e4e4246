/*
 * Shows live scores. On start, on swipe-down and on the refresh button it calls the live-matches
 * endpoint, keeps only matches from one series chosen by exact name, and installs a new
 * LiveScoreAdapter_new over the result. A native banner is placed in lladView at start. A
 * LiveScoreAdapter over the still-empty liveScore list is shown until the first reply that
 * contains matches replaces it. Requests run asynchronously, so the refresh handlers return before
 * any reply arrives.
 */
package com.fennolor.ipllivecricket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennolor.ipllivecricket.Adapter.LiveScoreAdapter_new;
import com.fennolor.ipllivecricket.Model.LiveScoreModel;
import com.fennolor.ipllivecricket.adsmanager.BannerAds;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveScoreActivity extends AppCompatActivity {
    private RecyclerView recycler_livescore;
    private LiveScoreAdapter liveScoreAdapter;
    private LiveScoreAdapter_new liveScoreAdapter_new;
    private LinearLayout lladview;

    /**
     * Each successful reply replaces this reference with the reply's own list, so clear() in
     * scoreapi empties the previous list object.
     */
    private List<TeamMolel.Match> matches = new ArrayList<>();
    private List<String> abc2 = new ArrayList<>();
    private List<LiveScoreModel> abc_new = new ArrayList<>();

    private ArrayList<LiveScoreModel> liveScore = new ArrayList<>();
    int live_match_size = 0;


    private ImageView btn_refresh;

    private Call<TeamMolel> appscall;

    public static boolean isRefreshed;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score);

        lladview = findViewById(R.id.lladView);
        // Fills the lladView container with a native banner through BannerAds.
        BannerAds.FbNativebanner(this, lladview);

        btn_refresh = findViewById(R.id.btn_refresh);
        recycler_livescore = findViewById(R.id.recycler_livescore);
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);

        // The request is queued before the layout manager is set. Retrofit delivers the reply
        // later on the main thread, after onCreate has finished.
        scoreapi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler_livescore.setLayoutManager(linearLayoutManager);


        liveScoreAdapter = new LiveScoreAdapter(this, liveScore);
        recycler_livescore.setAdapter(liveScoreAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                scoreapi();
                // the adapter only exists once a response with matches has arrived
                if (liveScoreAdapter_new != null) {
                    liveScoreAdapter_new.notifyDataSetChanged();
                }
                // The spinner stops straight away, so the notify above works on the previous
                // adapter's data, not on the reply this swipe requested.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoreapi();
            }
        });
    }

    private void scoreapi() {
        matches.clear();
        ApiInterface apiInterface = ApiClient.getApiClient().create(ApiInterface.class);

        appscall = apiInterface.getLiveMatches();

        appscall.enqueue(new Callback<TeamMolel>() {
            @Override
            public void onResponse(Call<TeamMolel> call, Response<TeamMolel> response) {
                if (response.isSuccessful()) {
                    // The model's list becomes matches, and the filter below edits that same list
                    // in place.
                    matches = response.body().getMatches();

                    if (matches.size() != 0) {
                        // keep only matches of the IPL series
                        for (int u = 0; u < matches.size(); u++) {
                            if (!matches.get(u).getSeriesName().equals("Indian Premier League 2020")) {
                                // Removing at u and then decrementing makes the next pass test the
                                // same index, which now holds the following element. For [A, X, B]
                                // with X removed at u=1, u returns to 1 and tests B.
                                matches.remove(u--);
                            }
                        }

                        // The size check runs before filtering, so a reply that holds only other
                        // series still installs an adapter, over an empty list.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LiveScoreActivity.this, RecyclerView.VERTICAL, false);
                        recycler_livescore.setLayoutManager(linearLayoutManager);

                        liveScoreAdapter_new = new LiveScoreAdapter_new(LiveScoreActivity.this, matches);
                        recycler_livescore.setAdapter(liveScoreAdapter_new);
                    }
                }
            }

            @Override
            public void onFailure(Call<TeamMolel> call, Throwable t) {
                // Only network or parsing failures arrive here; a non-2xx reply goes to onResponse
                // and is skipped there without a message.
                Toast.makeText(LiveScoreActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Public and taking a View, the signature a layout's android:onClick needs; it performs the
     * standard back action.
     */
    public void arrow_click(View view) {
        super.onBackPressed();
    }

}
