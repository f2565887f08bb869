package com.my6.android.ui.home.reservations.detail;

import android.location.Location;

import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base.mvp.MvpView;

/**
 * The contract the presenter drives. In openPropertyDetail the arguments count by position: the
 * activity reads the third as a property id and the fifth as a guest count.
 * setLoading(true) shows the loading container.
 */
public interface ReservationDetailView extends MvpView {
    void setProperty(Property property);
    void showReservation(Reservation reservation);
    void showError(String message);
    void setLoading(boolean isLoadingData);
    void showCancellingProgress();
    void showCancelSuccess(Responses.CancellationResponse cancellation);
    void showSnackbar(String message);
    void openPropertyDetail(Location location, PropertyInfo info, String brandID, String confirmationNumber, int requestCode);
    void showLoadingProperty(boolean show);
}
