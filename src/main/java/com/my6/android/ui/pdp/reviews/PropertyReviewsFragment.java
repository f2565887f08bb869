/*
 * Shows a property's reviews inline, with collapsible texts and a footer, and switches between the
 * list and an empty view as showReviews or showEmpty is called. The adapter and analytics come
 * from injection in setupViews and are set up in onViewCreated. onItemClick logs the event and
 * opens PropertyReviewsDialogFragment with the adapter's current items.
 */
package com.my6.android.ui.pdp.reviews;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class PropertyReviewsFragment extends MvpDialogFragment<PropertyReviewsPresenter, PropertyReviewsView> implements PropertyReviewsView, ItemClickListener<PlaceReview, PropertyReviewFooterViewHolder> {

    @Inject
    MotelDetailAnalytics dataManager;

    @Inject
    PropertyReviewsAdapter adapter;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.empty)
    View empty;

    /**
     * Takes no arguments; the reviews reach it later through showReviews.
     */
    public static PropertyReviewsFragment newInstance() {
        return new PropertyReviewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_reviews;
    }

    @Override
    protected void setupViews() {
        PropertyDetailComponent component = SystemServices.getSystemService(getContext(), PropertyDetailComponent.class);
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        // expanded false makes long reviews collapsible, and this fragment is registered as the
        // adapter's click listener.
        adapter.setExpanded(false);
        adapter.setLoadMoreEnabled(true);
        adapter.setClickListener(this);
    }

    @Override
    public void onItemClick(PlaceReview data, PropertyReviewFooterViewHolder footerViewHolder) {
        dataManager.trackReadAllReviews();
        // The dialog receives the adapter's current items; its newInstance needs them to be an
        // ArrayList.
        final PropertyReviewsDialogFragment dialogFragment = PropertyReviewsDialogFragment.newInstance(adapter.getItems());

        // The style is set before show so it is in place when the dialog is created.
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        dialogFragment.show(getFragmentManager(), PropertyReviewsDialogFragment.class.getSimpleName());
    }

    @Override
    public void showEmpty() {
        empty.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    @Override
    public void showReviews(List<PlaceReview> reviews) {
        // Items are handed to the adapter before the list is made visible.
        adapter.setItems(reviews);
        empty.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }
}
