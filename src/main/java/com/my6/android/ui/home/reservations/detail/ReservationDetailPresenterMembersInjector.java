/*
 * Completes a constructed ReservationDetailPresenter. It first sets the inherited error handler
 * through the base presenter's injector. It then assigns three relay fields: guest count, check-in
 * date and stay length. Each relay is taken from its provider at injection time, so scoping
 * decides whether the presenter shares it with other consumers.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class ReservationDetailPresenterMembersInjector implements MembersInjector<ReservationDetailPresenter> {
    private final Provider<ErrorHandler> repositoryProvider;

    /**
     * This and nightsCountProvider share a relay type, so only their parameter positions decide
     * which one feeds guestsProvider and which feeds stayLengthProvider.
     */
    private final Provider<BehaviorRelay<Integer>> adultsCountProvider;

    private final Provider<BehaviorRelay<org.threeten.bp.LocalDate>> dateProvider;

    private final Provider<BehaviorRelay<Integer>> nightsCountProvider;

    public ReservationDetailPresenterMembersInjector(
            Provider<ErrorHandler> repositoryProvider,
            Provider<BehaviorRelay<Integer>> adultsCountProvider,
            Provider<BehaviorRelay<org.threeten.bp.LocalDate>> dateProvider,
            Provider<BehaviorRelay<Integer>> nightsCountProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert adultsCountProvider != null;
        this.adultsCountProvider = adultsCountProvider;
        assert dateProvider != null;
        this.dateProvider = dateProvider;
        assert nightsCountProvider != null;
        this.nightsCountProvider = nightsCountProvider;
    }

    public static MembersInjector<ReservationDetailPresenter> create(
            Provider<ErrorHandler> repositoryProvider,
            Provider<BehaviorRelay<Integer>> adultsCountProvider,
            Provider<BehaviorRelay<org.threeten.bp.LocalDate>> dateProvider,
            Provider<BehaviorRelay<Integer>> nightsCountProvider) {
        return new ReservationDetailPresenterMembersInjector(
            repositoryProvider, adultsCountProvider, dateProvider, nightsCountProvider);
    }

    /**
     * A null target is rejected before any provider is read.
     */
    @Override public void injectMembers(ReservationDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are injected before the subclass relays, so the error handler is already in
        // place when the relays are assigned.
        MvpPresenter_MembersInjector.injectMembers(instance, repositoryProvider);
        instance.guestsProvider = adultsCountProvider.get();
        instance.checkInDateProvider = dateProvider.get();
        instance.stayLengthProvider = nightsCountProvider.get();
    }
}
