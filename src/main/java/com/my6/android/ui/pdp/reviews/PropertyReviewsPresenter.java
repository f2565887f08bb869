package com.my6.android.ui.pdp.reviews;

import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

public class PropertyReviewsPresenter extends MvpPresenter<PropertyReviewsView> {

    private final PropertyInfo propertyInfo;

    @Inject
    public PropertyReviewsPresenter(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    @Override
    protected void onViewReady() {

    }

    /**
     * Reviews are shown only when the place details, their review list and at least one review all
     * exist. Otherwise the view's showEmpty is called.
     */
    @Override
    protected void attachView(PropertyReviewsView view) {
        super.attachView(view);

        // A null view is still passed to super but receives no calls here.
        if (view != null) {
            if (propertyInfo.getPlaceDetails() != null && propertyInfo.getPlaceDetails().getReviewList() != null && !propertyInfo.getPlaceDetails().getReviewList().isEmpty()) {
                view.showReviews(propertyInfo.getPlaceDetails().getReviewList());
            } else {
                view.showEmpty();
            }
        }
    }
}
