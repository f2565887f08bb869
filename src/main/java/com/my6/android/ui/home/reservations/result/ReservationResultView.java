/*
 * Callbacks the presenter drives: showing reservations paired with their properties, an error
 * message, and the loading state.
 */
package com.my6.android.ui.home.reservations.result;

import android.util.Pair;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface ReservationResultView extends MvpView {

    void showReservations(Pair<List<Reservation>, List<Property>> result);

    void showError(String error);

    /**
     * The presenter passes true while a lookup runs and false once it ends.
     */
    void setLoading(boolean networkLost);

}
