/*
 * Lists the calls a booking presenter can make on its screen: switching between the guest and
 * logged-in layouts, showing booking and rate errors, showing rate, card, cost, cancellation
 * policy, corporate code and user details, and showing reservation and cost loading states.
 */
package com.my6.android.ui.booking;

import com.my6.android.data.api.entities.CancellationPolicy;
import com.my6.android.data.custom.CostBreakdown;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base.mvp.MvpView;

/**
 * Extends MvpView, so an implementation must also meet the shared MVP view contract.
 */
public interface BookingView extends MvpView {

    void setAnonSignupChecked(boolean bool);

    void promptLoginOrChangeRate(boolean empty);

    void showNoCorporateCode();

    void showDetailsRequired();
    void setDirectBill(boolean loading);
    void showGuestView();

    void showLoggedInView();

    // view update methods
    void showBookingError(String hotelName);
    void showRateError(String roomType);
    void showBookingConfirmation(String priceWithoutSymbol);
    void showRateLabel(String dateRange);
    void showCardDetails(String priceWithoutSymbol, int numberOfAdults);
    void showCancellationPolicy(CancellationPolicy cancellationPolicy);
    void showCorporateCode(String roomTitle);

    void showUserInfo(LocalUserInfo localUser);
    void showCostBreakdown(CostBreakdown costBreakdown);

    void showReserveLoading();

    void showCostLoading();
}
