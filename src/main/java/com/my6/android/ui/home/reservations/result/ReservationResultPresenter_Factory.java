/*
 * Creates a ReservationResultPresenter on each get(). It pulls one value from each of seven
 * providers, passes them to the constructor in its parameter order, then runs the members injector
 * on the new presenter and returns it. The three String providers carry no qualifier here, so
 * their position alone decides which becomes the first name, the last name and the reservation
 * number.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.db.dao.PropertyDao;

import javax.inject.Provider;

public final class ReservationResultPresenter_Factory implements Factory<ReservationResultPresenter> {
  private final MembersInjector<ReservationResultPresenter> membersInjector;
  private final Provider<ApiService> reservationApiProvider;
  private final Provider<SchedulerTransformer> repositoryProvider;
  private final Provider<PropertyDao> databaseProvider;
  private final Provider<PropertyService> mapperProvider;
  private final Provider<String> firstNameProvider;
  private final Provider<String> lastNameProvider;
  private final Provider<String> reservationNumberProvider;

  /**
   * Stores each provider after asserting it is non-null; with assertions disabled, a null provider
   * instead fails on its first get().
   */
  public ReservationResultPresenter_Factory(MembersInjector<ReservationResultPresenter> membersInjector, 
      Provider<ApiService> reservationApiProvider, 
      Provider<SchedulerTransformer> repositoryProvider, 
      Provider<PropertyDao> databaseProvider, 
      Provider<PropertyService> mapperProvider, 
      Provider<String> firstNameProvider, 
      Provider<String> lastNameProvider, 
      Provider<String> reservationNumberProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert reservationApiProvider != null;
    this.reservationApiProvider = reservationApiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert firstNameProvider != null;
    this.firstNameProvider = firstNameProvider;
    assert lastNameProvider != null;
    this.lastNameProvider = lastNameProvider;
    assert reservationNumberProvider != null;
    this.reservationNumberProvider = reservationNumberProvider;
  }

  @Override
  public ReservationResultPresenter get() {
    // Swapping argument positions would still compile yet mix up the three strings, for example
    // searching with the last name as the first name.
    return MembersInjectors.injectMembers(membersInjector, new ReservationResultPresenter(reservationApiProvider.get(), repositoryProvider.get(), databaseProvider.get(), mapperProvider.get(), firstNameProvider.get(), lastNameProvider.get(), reservationNumberProvider.get()));
  }

  /**
   * Static entry point that passes all eight arguments unchanged to the constructor.
   */
  public static Factory<ReservationResultPresenter> create(MembersInjector<ReservationResultPresenter> membersInjector, Provider<ApiService> reservationApiProvider, Provider<SchedulerTransformer> repositoryProvider, Provider<PropertyDao> databaseProvider, Provider<PropertyService> mapperProvider, Provider<String> firstNameProvider, Provider<String> lastNameProvider, Provider<String> reservationNumberProvider) {
    return new ReservationResultPresenter_Factory(membersInjector, reservationApiProvider, repositoryProvider, databaseProvider, mapperProvider, firstNameProvider, lastNameProvider, reservationNumberProvider);
  }
}
