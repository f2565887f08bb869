/*
 * Declares the injection entry points for the property-detail screen: the activity, its header
 * gallery, details, reviews and rooms fragments, the reviews dialog, the booking bottom sheet and
 * the nightly cost dialog. PropertyDetailsFragment fetches this component through
 * SystemServices.getSystemService and calls inject on itself.
 */
package com.my6.android.ui.pdp;

import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;

/**
 * Dependency graph representing all components for the Property Detail Activity.
 */
public interface PropertyDetailComponent {

    void inject(BookingBottomSheetFragment target);
    void inject(HeaderGalleryFragment target);

    void inject(PropertyDetailActivity target);

    void inject(PropertyDetailsFragment target);

    void inject(PropertyReviewsFragment instance);
    void inject(PropertyReviewsDialogFragment target);

    void inject(PropertyRoomsFragment target);
    void inject(NightlyCostDialog dialog);
}
