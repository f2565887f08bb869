/*
 * Drives the reservation detail screen: it loads the reservation and then its property when none
 * was injected, cancels the reservation once the dialog is confirmed, and builds property details
 * with live rates. Each job keeps its own Subscription, and RxUtils.isActive checks stop a second
 * request of that kind while one runs. Every view call is guarded by a null check. The reservation
 * field is shared: loads replace it, onPropertyLoaded rewrites its brand id, and the cancel and
 * property-loading paths read it.
 */
package com.my6.android.ui.home.reservations.detail;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import timber.log.Timber;

public class ReservationDetailPresenter extends MvpPresenter<ReservationDetailView>
    implements CancelReservationDialog.OnConfirmListener {

  private final ApiService reservationApi;
  private final SchedulerTransformer schedulers;
  private final SessionManager session;
  private final PropertyService propertyApi;
  private final ReservationAnalytics reservationStore;
  private final LocalUserInfo userInfo;
  /**
   * One subscription per job; a new request of a kind starts only when its subscription is no
   * longer active.
   */
  private Subscription reservationSubscription;
  private Subscription reservationListSubscription;
  private Subscription propertySubscription;
  /**
   * May start null; onConfirm and loadProperty dereference it, so they need a reservation that was
   * injected or loaded first.
   */
  private Reservation reservation;
  private final String confirmationNumber;
  private final RateOptions pricingSource;
  private final PropertyDao propertyBriteStore;
  private final String locale;
  private final BehaviorRelay<Location> locationProvider;

  private String checkInDate;

  private String checkOutDate;

  /**
   * Set by field injection after the constructor returns; getValue() returns null until a relay
   * has received a value, and rateTransformer and loadProperty unbox or format these values.
   */
  @Inject BehaviorRelay<Integer> guestsProvider;

  @Inject BehaviorRelay<org.threeten.bp.LocalDate> checkInDateProvider;

  @Inject BehaviorRelay<Integer> stayLengthProvider;

  @Inject
  public ReservationDetailPresenter(ApiService api, SchedulerTransformer schedulers,
      SessionManager session, PropertyService propertyApi, ReservationAnalytics reservationStore,
      LocalUserInfo userInfo, Reservation reservation, String confirmationNumber,
      RateOptions pricingSource, PropertyDao propertyBriteStore, ScheduledPlacesService places,
      String locale, BehaviorRelay<Location> locationProvider) {
    reservationApi = api;
    this.schedulers = schedulers;
    this.session = session;
    this.propertyApi = propertyApi;
    this.reservationStore = reservationStore;
    this.userInfo = userInfo;
    this.reservation = reservation;
    this.confirmationNumber = confirmationNumber;
    this.pricingSource = pricingSource;
    this.propertyBriteStore = propertyBriteStore;
    this.locale = locale;
    this.locationProvider = locationProvider;
  }

  @Override
  protected String getTag() {
    return "Reservations";
  }

  @Override public void onConfirm() {
    if (view != null) {
      view.showCancellingProgress();
      // While a cancel is still in flight, a repeated confirm sends no new request, though the
      // progress indicator is shown again.
      if (!RxUtils.isActive(reservationSubscription)) {
        // Signed-in sessions send the confirmation number, brand id, a language code and the
        // reservation id; otherwise only the reservation id is sent. Both paths unwrap
        // response.data and share the same handlers.
        if (session.hasUser()) {
          reservationSubscription =
              reservationApi.cancelMy6Reservation(reservation.confirmationNumber(),
                  reservation.brandId(),
                  "EN",
                  reservation.reservationId())
                  .compose(schedulers.compose())
                  .map(response -> response.data)
                  .subscribe(this::onReservationResponse, this::showError);
        } else {
          reservationSubscription =
              reservationApi.cancelReservation(reservation.reservationId())
                  .compose(schedulers.compose())
                  .map(response -> response.data)
                  .subscribe(this::onReservationResponse, this::showError);
        }
      }
    }
  }

  private void showError(Throwable e) {
    if (view != null) {
      view.showError(e.getMessage());
    }
  }

  private void onReservationResponse(Responses.CancellationResponse cancellation) {
    // Analytics is tracked even with no view attached. The cancellation number is stored against
    // the reservation id only when present and non-empty, and the view receives the response
    // either way, even if it is null.
    reservationStore.trackCancellationConfirmed(reservation);
    if (view != null) {
      if (cancellation != null && !StringUtils.isEmpty((CharSequence) cancellation.cancellationNumber)) {
        session.addCancellationNumber(reservation.reservationId(), cancellation.cancellationNumber);
      }
      view.showCancelSuccess(cancellation);
    }
  }

  @Override protected void onViewReady() {
    // Dropping all three subscriptions also lets the isActive guards pass for the next request of
    // each kind.
    RxUtils.unsubscribeAll(
        reservationListSubscription, reservationSubscription, propertySubscription);
  }

  /**
   * Every attach runs the load again. When a reservation is already held, it only hides the
   * loading container.
   */
  @Override protected void attachView(ReservationDetailView view) {
    super.attachView(view);
    loadReservation();
  }

  /**
   * Opens the property detail with the current location, the dates set by rateTransformer and the
   * current guest count, once for each PropertyInfo emitted; a failure clears loading and shows a
   * snackbar.
   */
  public void loadProperty() {
    if (view != null) {
      view.showLoadingProperty(true);
      if (!RxUtils.isActive(propertySubscription)) {
        propertySubscription = getPropertyInfo(reservation.propertyId()).subscribe(info -> {
          if (view != null) {
            view.showLoadingProperty(false);
            view.openPropertyDetail(locationProvider.getValue(), info, checkInDate, checkOutDate,
                guestsProvider.getValue().intValue());
          }
        }, e -> {
          if (view != null) {
            view.showLoadingProperty(false);
            view.showSnackbar(e.getMessage());
          }
        });
      }
    }
  }

  /* Value transformer to handle rate retrieval */
  private Observable.Transformer<PropertyInfo, PropertyInfo> rateTransformer() {
    // Both date fields are set when the transformer is built, before any data flows, and
    // loadProperty reads them later. Check-out is check-in plus the stay length in days, so a stay
    // length of 3 gives a check-out three days after check-in.
    checkInDate = checkInDateProvider.getValue().format(ApiService.DATE_FORMAT);
    checkOutDate =
        checkInDateProvider.getValue().plusDays(stayLengthProvider.getValue().intValue()).format(ApiService.DATE_FORMAT);
    // For each property info, searches availability with the current guest count, the brand-plus
    // id and pricingSource.getMsRate(), then emits one copy of the info per returned rate.
    return upstream -> upstream.flatMap(info -> reservationApi.searchProperties(checkInDate, checkOutDate,
        guestsProvider.getValue().intValue(), info.getPropertyBrite().brandPlusId(), pricingSource.getMsRate(),
        null)
        .compose(SchedulerTransformer.AppSchedulers.compose())
        .flatMapIterable(response -> response.data.availableRate.rates())
        .map(rate -> info.toBuilder().withRate(rate).build()));
  }

  private Observable<PropertyInfo> getPropertyInfo(String propertyId) {
    // The stored property record must arrive with no one-second gap, or a TimeoutException reaches
    // the subscriber; each record is wrapped in a PropertyInfo.
    return propertyBriteStore.getByPropertyId(propertyId)
        .timeout(1L, TimeUnit.SECONDS)
        .map(brite -> PropertyInfo.builder().withPropertyBrite(brite).build())
        .concatMap(info -> reservationApi.getPlaceDetails(String.valueOf(info.getPropertyBrite().property_id()))
                .compose(SchedulerTransformer.AppSchedulers.compose())
                .onErrorResumeNext(Observable.empty())
                .map(info::withPlaceDetails))
        .compose(rateTransformer());
  }

  private void loadReservation() {
    if (view != null) {
      if (reservation == null && !RxUtils.isActive(reservationListSubscription)) {
        view.setLoading(true);
        // Signed-in path, taken only when no user info was injected. It fetches the profile, lists
        // reservations by its email with upcoming before past, skips null entries and null
        // numbers, and keeps the first reservation matching the injected confirmation number. That
        // reservation is stored and shown before its property is fetched.
        if (userInfo == null && session.hasUser()) {
          reservationListSubscription = reservationApi.fetchProfile(session)
              .flatMap(p -> reservationApi.getMyReservations(p.profile().contactInfo().email()))
              .map(response -> response.data)
              .map(result -> {
                ArrayList<Reservation> list = new ArrayList<>();
                list.addAll(result.upcomingReservations);
                list.addAll(result.pastReservations);
                return list;
              })
              .flatMapIterable(list -> list)
              .filter(reservation -> reservation != null && reservation.confirmationNumber() != null
                  && reservation.confirmationNumber().equals(confirmationNumber))
              .take(1)
              .doOnNext(this::onReservationLoaded)
              .flatMap(reservation -> propertyApi.fetchProperty(reservation.propertyId()))
              .subscribe(this::onPropertyLoaded, this::onLoadFailed);
        } else if (userInfo != null) {
          // Guest path: looks up by first name, last name and confirmation number and takes the
          // first entry of the returned list.
          reservationListSubscription = reservationApi.findReservation(userInfo.getFirstName(), userInfo.getLastName(),
              confirmationNumber)
              .concatMapIterable(response -> response.data.reservationList)
              .take(1)
              .doOnNext(this::onReservationLoaded)
              .flatMap(reservation -> propertyApi.fetchProperty(reservation.propertyId()))
              .subscribe(this::onPropertyLoaded, this::onLoadFailed);
        } else {
          // With neither user info nor a signed-in user, no request is made.
          Timber.d("### ReservationDetailPresenter::loadData: userinfo");
        }
      } else {
        view.setLoading(false);
      }
    }
  }

  private void onPropertyLoaded(Property property) {
    if (view != null) {
      view.setLoading(false);
      // Copies the property's brand id into the held reservation, which the signed-in cancel
      // request later sends.
      reservation = reservation.toBuilder().brandId(property.brandId()).build();
      view.setProperty(property);
    }
  }

  private void onReservationLoaded(Reservation reservation) {
    if (view != null) {
      this.reservation = reservation;
      view.showReservation(reservation);
    }
  }

  private void onLoadFailed(Throwable e) {
    // Failures go to onError, are tracked as a no-reservations screen and, when a view is
    // attached, are shown as a snackbar.
    onError(e);
    reservationStore.trackNoReservationsScreen();
    if (view != null) {
      view.showSnackbar(e.getMessage());
    }
  }
}
