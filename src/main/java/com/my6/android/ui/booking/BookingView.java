package com.my6.android.ui.booking;

import com.my6.android.data.api.entities.CancellationPolicy;
import com.my6.android.data.custom.CostBreakdown;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base.mvp.MvpView;

/**
 * Contract the booking screen implements for its presenter, on top of MvpView.
 */
public interface BookingView extends MvpView {

    void setApplyEnabled(boolean bool);

    void setEmptyState(boolean empty);

    void showEmptyView();

    void showProgress();
    void setLoading(boolean loading);
    void hideProgress();

    void showError();

    // view update methods
    void showHotelName(String hotelName);
    void showRoomType(String roomType);
    void showPrice(String priceWithoutSymbol);
    void showDateRange(String dateRange);
    /**
     * The rate arrives as text without a currency symbol, together with the adult count.
     */
    void showNightlyRate(String priceWithoutSymbol, int numberOfAdults);
    void showCancellationPolicy(CancellationPolicy cancellationPolicy);
    void showTitle(String roomTitle);

    void showUserInfo(LocalUserInfo localUser);
    void showCostBreakdown(CostBreakdown costBreakdown);

    /**
     * The two final outcomes of a booking.
     */
    void onBookingConfirmed();

    void onBookingCancelled();
}
