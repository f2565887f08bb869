/*
 * Operations ReservationLookupPresenter calls on the find-reservation screen: loading and submit
 * state, per-field validity, and the confirmation result, where 0 means valid and 1 to 3 are
 * errors. It also shows failure messages and the found reservations with their properties.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface ReservationLookupView extends MvpView {
    void setLoading(boolean loading);

    void showError(String errorMessage);

    void setSubmitEnabled(boolean enabled);

    void setFirstNameValid(boolean valid);

    void setLastNameValid(boolean valid);

    void showConfirmationError(int error);

    void showReservations(String firstName, String lastName, String confirmation,
                          List<Reservation> reservations, List<Property> properties);
}
