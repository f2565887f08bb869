/*
 * Deep-link target for links whose parameters name a PDV page and a property id. handle connects a
 * Google API client to obtain a location, while fetchPropertyInfo reads the property locally, adds
 * place details and emits one PropertyInfo per available rate. combineLatest pairs the first
 * PropertyInfo with the relay's location and opens the property detail screen. onConnected
 * requests updates, and onLocationChanged pushes the fix into locationRelay and disconnects.
 * Check-in is fixed at construction as the clock's date, with check-out the next day, for one
 * guest.
 */
package com.my6.android.ui.splashscreen.deeplink;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.mparticle.DeepLinkResult;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.My6Api;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.ui.pdp.PropertyDetailActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class PropertyDeepLinkTarget implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        ErrorHandler, DeepLinkTarget {

    private final Context context;

    private final ZonedDateTime clock;
    private final PropertyDao propertyDao;
    private final My6Api api;
    private final ScheduledPlacesService scheduledPlacesService;
    private final RateOptions rateOptions;
    private final String label;
    private final ErrorHandler errorHandler;
    private final String checkInDate;
    private final String checkOutDate;
    private final int guestCount;
    /**
     * Injected relay that replays its latest location to each new subscriber, so a location stored
     * earlier lets combineLatest emit without waiting for a new fix.
     */
    private final com.jakewharton.rxrelay.BehaviorRelay<Location> locationRelay;
    /**
     * Uses this object for connection and failure callbacks; connected in handle and disconnected
     * on a fix, on missing permission, or when the handle stream is unsubscribed.
     */
    private final GoogleApiClient googleApiClient;
    private final LocationRequest locationRequest;

    @Inject
    public PropertyDeepLinkTarget(Context context, ZonedDateTime clock, PropertyDao propertyDao, My6Api api,
                                  ScheduledPlacesService scheduledPlacesService, RateOptions rateOptions, String label,
                                  ErrorHandler errorHandler, com.jakewharton.rxrelay.BehaviorRelay<Location> locationRelay) {
        this.context = context;
        this.clock = clock;
        this.propertyDao = propertyDao;
        this.api = api;
        this.scheduledPlacesService = scheduledPlacesService;
        this.rateOptions = rateOptions;
        this.label = label;
        this.errorHandler = errorHandler;

        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        this.locationRelay = locationRelay;

        locationRequest = LocationRequest.create().setPriority(100).setInterval(30L);

        // Both dates are derived once from the injected clock in ApiService.DATE_FORMAT, check-out
        // being the following day; they stay fixed for the life of this instance.
        checkInDate = clock.format(ApiService.DATE_FORMAT);
        checkOutDate = clock.plusDays(1L).format(ApiService.DATE_FORMAT);
        guestCount = 1;
    }

    /**
     * Example: parameters with page PDV and a property_id match; page PDV without property_id, or
     * any other page value, do not. A JSONException is logged and gives false.
     */
    @Override
    public boolean matches(DeepLinkResult deepLinkMatch) {
        boolean shouldMatch = false;
        JSONObject json = deepLinkMatch.getParameters();

        try {
            // The page value must be exactly the string PDV; a value that is not a string never
            // matches.
            if (json.has("page") && "PDV".equals(json.get("page"))) {
                if (json.has("property_id")) {
                    shouldMatch = true;
                }
            }
        } catch (JSONException exception) {
            Timber.e(exception, exception.getMessage());
        }

        return shouldMatch;
    }

    @Override
    public void onError(Throwable throwable) {
        errorHandler.onError(throwable);
    }

    /**
     * Location updates can be requested only after the client connects, so the request is issued
     * from this callback.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Timber.d("### onConnected() called with: bundle = [%s]", bundle);
        requestLocation();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs; no location is pushed, so handle waits on the relay unless it already holds a
        // value.
        Timber.d("### onConnectionFailed() called with: connectionResult = [%s]", connectionResult);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.d("### onConnectionSuspended() called with: i = [%d]", i);
    }

    @Override
    public void onLocationChanged(final Location location) {
        Timber.d("### onLocationChanged() called with: location = [%s]", location);
        locationRelay.call(location);
        // Disconnecting after the first fix stops further updates until handle connects again.
        googleApiClient.disconnect();
    }

    @Override
    public Observable<Boolean> handle(DeepLinkResult deepLinkParams) {
        String propertyId;
        try {
            // A missing or unreadable property_id emits false before the client is connected.
            propertyId = deepLinkParams.getParameters().getString("property_id");
        } catch (JSONException e) {
            Timber.e(e, e.getMessage());
            return Observable.just(false);
        }
        googleApiClient.connect();
        // combineLatest emits once both the property pipeline and the relay have produced a value;
        // first takes that pair and unsubscribes, which disconnects the client through
        // doOnUnsubscribe.
        return Observable.combineLatest(fetchPropertyInfo(propertyId), locationRelay, com.pacoworks.rxtuples.RxTuples.toPair())
                .first()
                .map(p -> {
                    // Passes the location, then the PropertyInfo, with the clock, the literal 1
                    // and false.
                    PropertyDetailActivity.start(context, p.getValue1(), p.getValue0(), clock, 1, false);
                    return true;
                }).onErrorReturn(t -> false)
                .doOnUnsubscribe(googleApiClient::disconnect);
    }

    /**
     * For each PropertyInfo, searches rates for its brand-plus id over the fixed dates, guest
     * count and configured rate option, and emits one copy per returned rate. With no rates,
     * nothing is emitted for that property, so combineLatest gets no pair from it.
     */
    private Observable.Transformer<PropertyInfo, PropertyInfo> rateTransformer() {
        return propertyInfoObservable -> propertyInfoObservable
                .flatMap(propertyWithPlace -> api.searchProperties(checkInDate, checkOutDate, guestCount, propertyWithPlace.getPropertyBrite().brandPlusId(), rateOptions.getMsRate(), null)
                        .compose(SchedulerTransformer.AppSchedulers.applySchedulers())
                        .flatMapIterable(avgResponse -> avgResponse.data.availableRate.rates())
                        .map((Func1<Rate, PropertyInfo>) rate -> propertyWithPlace.toBuilder()
                                .withRate(rate)
                                .build())
                );
    }

    private Observable<PropertyInfo> fetchPropertyInfo(String propertyId) {
        // The one-second timeout covers the first row and each gap between rows, failing the chain
        // with a timeout error.
        return propertyDao.getByPropertyId(propertyId)
                .timeout(1, TimeUnit.SECONDS)
                .map((Func1<PropertyBrite, PropertyInfo>) propertyBrite -> PropertyInfo.builder().withPropertyBrite(propertyBrite).build())
                .concatMap(propertyWithPlace ->
                        api
                                .getPlaceDetails(String.format(ApiService.HOTEL_REVIEWS_URL, propertyWithPlace.getPropertyBrite().property_id()))
                                .compose(SchedulerTransformer.AppSchedulers.applySchedulers())
                                .map(PlaceDetailsMapper.create(propertyWithPlace))
                                .onErrorReturn(throwable -> propertyWithPlace))
                .compose(rateTransformer());
    }


    private void requestLocation() {
        // Either fine or coarse permission is enough. Without both, no updates are requested,
        // nothing reaches locationRelay and the client is disconnected.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Fixes arrive in onLocationChanged on this object, which forwards them to the relay.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        } else {
            googleApiClient.disconnect();
        }
    }
}
