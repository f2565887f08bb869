/*
 * Display contract for the reviews screen: show an empty state, or show a given list of reviews.
 */
package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface PropertyReviewsView extends MvpView {

    void showEmpty();

    void showReviews(List<PlaceReview> reviews);
}
