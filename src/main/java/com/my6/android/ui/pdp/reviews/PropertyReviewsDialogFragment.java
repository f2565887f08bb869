/*
 * Shows every review of the list it was created with in a full-screen dialog, each text fully
 * expanded and load-more turned off. The reviews travel through the fragment arguments under the
 * key reviews, so the fragment must be created with newInstance. setupViews injects clock and
 * analytics, and onActivityCreated passes them to a new adapter that it builds itself rather than
 * taking one from injection.
 */
package com.my6.android.ui.pdp.reviews;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseLifecycleFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.decoration.DividerItemDecoration;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class PropertyReviewsDialogFragment extends BaseLifecycleFragment {

    @Inject
    Picasso picasso;

    @Inject
    ZonedDateTime clock;

    @Inject
    MotelDetailAnalytics dataManager;

    @BindView(R.id.list)
    RecyclerView list;

    public static PropertyReviewsDialogFragment newInstance(List<PlaceReview> reviewList) {
        Bundle args = new Bundle();

        PropertyReviewsDialogFragment fragment = new PropertyReviewsDialogFragment();
        // The cast requires reviewList to be an ArrayList of Parcelable reviews; any other List
        // type throws ClassCastException here.
        args.putParcelableArrayList("reviews", (ArrayList<? extends Parcelable>) reviewList);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_reviews_dialog;
    }

    @Override
    protected void setupViews() {
        PropertyDetailComponent component = SystemServices.getSystemService(getContext(), PropertyDetailComponent.class);
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        PropertyReviewsAdapter adapter = new PropertyReviewsAdapter(getResources(), clock, dataManager);
        list.setAdapter(adapter);

        // Expanded mode is set before setItems so the first bind already shows full texts.
        adapter.setExpanded(true);
        adapter.setLoadMoreEnabled(false);
        adapter.setItems(getArguments().<PlaceReview>getParcelableArrayList("reviews"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog window exists by then; MATCH_PARENT on both sides
        // makes the dialog fill the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.btn_close)
    public void onCloseClicked(View v) {
        dismiss();
    }
}
