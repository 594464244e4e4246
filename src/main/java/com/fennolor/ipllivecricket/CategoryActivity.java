/*
 * A Fragment despite its name. It inflates a layout that holds one vertical list and fills that
 * list through CategoryAdapter, one image tile per drawable in category_images.
 */
package com.fennolor.ipllivecricket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryActivity extends Fragment {

    private View mview;
    private RecyclerView recycler_category;

    /**
     * The order matters, because CategoryAdapter chooses a destination only by list position:
     * index 0 is the schedule tile and index 6 the venues tile. Reordering this array without also
     * changing PassActivity sends taps to the wrong screens.
     */
    int[] category_images = {R.drawable.img_schedule, R.drawable.img_live_score, R.drawable.img_news
            , R.drawable.img_teamandsquad, R.drawable.img_point_table, R.drawable.img_iplwinner
            , R.drawable.img_venues};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mview = inflater.inflate(R.layout.activity_category, container, false);

        recycler_category = mview.findViewById(R.id.recycler_category);
        // getActivity() is passed because the adapter needs an Activity to start screens and to
        // call finishAffinity from its no-internet dialog.
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), category_images);

        LinearLayoutManager managers = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycler_category.setLayoutManager(managers);

        recycler_category.setAdapter(categoryAdapter);

        return mview;

    }
}
