/*
 * Operations ReservationsPresenter calls to show loading, refreshing, errors, and either the
 * reservations or the empty state.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.ui.base.mvp.MvpView;

public interface ReservationsView extends MvpView {
    void setLoading(boolean loading);

    void showError(Throwable error);

    void setRefreshing(boolean refreshing);

    void showEmpty();

    void showReservations();
}
