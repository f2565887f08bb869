/*
 * Fills a ReservationResultActivity's injected state from eight providers. The three base-activity
 * members go through BaseActivity_MembersInjector helpers, then the presenter goes in through
 * setPresenter, and the adapter, both lists and the reservation number are assigned straight to
 * the fields. Each call queries every provider again.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ReservationResultActivity_MembersInjector implements MembersInjector<ReservationResultActivity> {
  /**
   * Each provider reaches its member by its position in the constructor, and create() passes them
   * through in the same order.
   */
  private final Provider<KeyEventHandler> componentProvider;
  private final Provider<ErrorHandler> sessionProvider;
  private final Provider<LanguageSettings> trackerProvider;
  private final Provider<ReservationResultPresenter> presenterProvider;
  private final Provider<ReservationAdapter> adapterProvider;
  private final Provider<List<Reservation>> reservationsProvider;
  private final Provider<List<Property>> propertiesProvider;
  private final Provider<String> reservationNumberProvider;

  public ReservationResultActivity_MembersInjector(
      Provider<KeyEventHandler> componentProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<LanguageSettings> trackerProvider,
      Provider<ReservationResultPresenter> presenterProvider,
      Provider<ReservationAdapter> adapterProvider,
      Provider<List<Reservation>> reservationsProvider,
      Provider<List<Property>> propertiesProvider,
      Provider<String> reservationNumberProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider shows up
    // later, when get() is called on it.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert reservationsProvider != null;
    this.reservationsProvider = reservationsProvider;
    assert propertiesProvider != null;
    this.propertiesProvider = propertiesProvider;
    assert reservationNumberProvider != null;
    this.reservationNumberProvider = reservationNumberProvider;
  }

  /**
   * Static entry point that passes its eight providers to the constructor unchanged and in order.
   */
  public static MembersInjector<ReservationResultActivity> create(
          Provider<KeyEventHandler> componentProvider,
          Provider<ErrorHandler> sessionProvider,
          Provider<LanguageSettings> trackerProvider,
          Provider<ReservationResultPresenter> presenterProvider,
          Provider<ReservationAdapter> adapterProvider,
          Provider<List<Reservation>> reservationsProvider,
          Provider<List<Property>> propertiesProvider,
          Provider<String> reservationNumberProvider) {
    return new ReservationResultActivity_MembersInjector(componentProvider, sessionProvider, trackerProvider, presenterProvider, adapterProvider, reservationsProvider, propertiesProvider, reservationNumberProvider);
  }

  @Override
  public void injectMembers(ReservationResultActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, so they are in place before the screen's own fields.
    BaseActivity_MembersInjector.injectKeyHandler(instance, componentProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, sessionProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, trackerProvider);
    // The presenter is handed over through setPresenter rather than a direct field write.
    instance.setPresenter(presenterProvider.get());
    // These fields are package-visible in the activity, which lets this same-package class assign
    // them directly.
    instance.adapter = adapterProvider.get();
    instance.reservations = reservationsProvider.get();
    instance.properties = propertiesProvider.get();
    instance.reservationNumber = reservationNumberProvider.get();
  }
}
