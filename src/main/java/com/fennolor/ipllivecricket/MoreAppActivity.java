/*
 * Shows a three-column grid of other apps fetched from a remote list. onCreate starts an
 * asynchronous Retrofit call. On success, the JSON body is turned into MoreApp objects, entries
 * whose package matches this app are dropped, and only then is the grid adapter created and
 * attached. Any exception while parsing or building the list is caught and printed, which leaves
 * the grid without an adapter. A network failure shows a short toast instead. Pressing back opens
 * ExitActivity.
 */
package com.fennolor.ipllivecricket;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppActivity extends AppCompatActivity {


    private RecyclerView moreapprecycler;
    /**
     * This list is filled only inside the response callback and is handed to MoreappAdapter by
     * reference.
     */
    private ArrayList<MoreApp> appslist = new ArrayList<>();
    private LinearLayout lladview;
    private String key;
    private Call<JsonObject> appscall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        moreapprecycler = findViewById(R.id.moreapprecycler);
        lladview = findViewById(R.id.lladView);


        key = getIntent().getStringExtra("key");
        appscall = ApiClient.getApiClient().create(ApiInterface.class).getAppsList();
        // enqueue runs the request in the background, and on Android Retrofit delivers the
        // callback on the main thread, so onResponse can touch the views directly.
        appscall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    Log.d("TAG", "onResponse: ");
                    try {

                        String ownapp= getApplicationContext().getPackageName();

                        MoreApp appsmodel;
                        JsonObject dataObject = response.body();
                        // The Gson tree is written back to a string and reparsed with org.json, so
                        // that the array can be read with optJSONArray and optString.
                        String dataResponse = new Gson().toJson(dataObject);
                        // optJSONArray gives null when recent_app is missing or is not an array.
                        // The length call then throws, and the catch below skips building the
                        // grid.
                        JSONArray array = new JSONObject(dataResponse).optJSONArray("recent_app");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                appsmodel = new MoreApp();
                                JSONObject json = array.getJSONObject(i);

                                // Do not showing own app
                                String appPackage = json.optString("package");
                                // An entry is kept only when the text before the first "id="
                                // differs from this app's package name, ignoring case. If there is
                                // no "id=", the whole string is compared, so an entry whose
                                // package equals this app's own name is skipped.
                                if (!appPackage.split("id=")[0].equalsIgnoreCase(ownapp)){
                                appsmodel.setId(json.optString("id"));
                                appsmodel.setName(json.optString("name"));
                                appsmodel.setLogo(json.optString("logo"));
                                appsmodel.setLink(json.optString("link"));
                                appsmodel.setPackages(json.optString("package"));

                                appslist.add(appsmodel);
                                Log.e("TAG_NAME", json.optString("name"));
                           }
                            }
                        }

                        // The adapter is created after the loop so that it sees the finished list.
                        // An empty list still gives an empty grid.
                        MoreappAdapter moreappAdapter = new MoreappAdapter(MoreAppActivity.this, appslist);
                        GridLayoutManager layoutManager = new GridLayoutManager(MoreAppActivity.this, 3);
                        moreapprecycler.setLayoutManager(layoutManager);
                        moreapprecycler.setAdapter(moreappAdapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(MoreAppActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity. It stays on the back stack
        // beneath ExitActivity.
        startActivity(new Intent(MoreAppActivity.this, ExitActivity.class));
    }
}
