package com.my6.android.ui.home.reservations.detail;

import dagger.MembersInjector;

import com.b.b.a_2;
import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the presenter after it is built. The base presenter's error handler comes first, then
 * the three fields below.
 */
public final class ReservationDetailPresenterMembersInjector implements MembersInjector<ReservationDetailPresenter> {
    private final Provider<ErrorHandler> repositoryProvider;

    /**
     * adultsCountProvider fills guestsProvider and nightsCountProvider fills stayLengthProvider.
     * Both have the same type, so only the parameter order keeps them apart.
     */
    private final Provider<a_2<Integer>> adultsCountProvider;

    private final Provider<a_2<org.threeten.bp.e>> dateProvider;

    private final Provider<a_2<Integer>> nightsCountProvider;

    public ReservationDetailPresenterMembersInjector(
            Provider<ErrorHandler> repositoryProvider,
            Provider<a_2<Integer>> adultsCountProvider,
            Provider<a_2<org.threeten.bp.e>> dateProvider,
            Provider<a_2<Integer>> nightsCountProvider) {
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
            Provider<a_2<Integer>> adultsCountProvider,
            Provider<a_2<org.threeten.bp.e>> dateProvider,
            Provider<a_2<Integer>> nightsCountProvider) {
        return new ReservationDetailPresenterMembersInjector(
            repositoryProvider, adultsCountProvider, dateProvider, nightsCountProvider);
    }

    @Override public void injectMembers(ReservationDetailPresenter instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before this class's own fields.
        MvpPresenter_MembersInjector.injectMembers(instance, repositoryProvider);
        instance.guestsProvider = adultsCountProvider.get();
        instance.checkInDateProvider = dateProvider.get();
        instance.stayLengthProvider = nightsCountProvider.get();
    }
}
