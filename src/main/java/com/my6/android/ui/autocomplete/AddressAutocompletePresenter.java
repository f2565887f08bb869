/*
 * Drives the address search screen. It turns the activity's text-change stream into place
 * autocomplete requests. When a suggestion is picked, it resolves the place id to coordinates and
 * reverse-geocodes them into a FormattedAddress. Results go to the attached view, and the
 * callbacks check view for null before using it. The search subscription is stored and cancelled
 * in detachView; bindSearchText does nothing unless a view is attached.
 */
package com.my6.android.ui.autocomplete;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.common.StringUtils;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AddressAutocompletePresenter extends MvpPresenter<AddressAutocompleteView> {

    /**
     * Holds the latest search subscription; each bindSearchText call overwrites it.
     */
    private Subscription subscription;
    private ScheduledPlacesService placesApi;

    private Geocoder geocoder;
    private final String apiKey;
    /**
     * Supplies the language code sent with autocomplete requests.
     */
    private final LanguageSettings sessionTokenSource;

    @Inject
    public AddressAutocompletePresenter(ScheduledPlacesService placesApi,
                                        String apiKey,
                                        LanguageSettings sessionTokenSource,
                                        Geocoder geocoder) {
        this.placesApi = placesApi;
        this.apiKey = apiKey;
        this.sessionTokenSource = sessionTokenSource;
        this.geocoder = geocoder;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Stops the search stream so no predictions reach the view after it detaches.
        RxUtils.unsubscribeQuietly(subscription);
    }

    public void loadPlaceDetails(String locationId) {
        // Shows the loader and a toast on subscribe, hides the loader on either outcome, then
        // reverse-geocodes on success. A stream error, missing geometry or a geocoder IOException
        // ends in showError.
        placesApi.getPlaceDetails(locationId, apiKey)
                .doOnSubscribe(() -> {
                    if (view != null) {
                        view.showFetchingDetails("Fetching Place details. Please wait...");
                    }
                })
                .doOnNext(placeDetailsResponse -> {
                    if (view != null) {
                        view.hideDetailsLoader();
                    }
                })
                .doOnError((Action1<Throwable>) throwable -> {
                    if (view != null) {
                        view.hideDetailsLoader();
                    }
                })
                .subscribe(placeDetailsResponse -> {
                    if (hasGeometry(placeDetailsResponse)) {
                        LatLng latLng = new LatLng(placeDetailsResponse.result.getGeometry().getLocation().getLat(),
                                placeDetailsResponse.result.getGeometry().getLocation().getLng());
                        try {
                            // Asks for at most one address at these coordinates; Geocoder may
                            // throw IOException or return null or an empty list.
                            List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                            // With a null or empty list no view method is called; doOnNext has
                            // already hidden the loader.
                            if (addressList != null && !addressList.isEmpty()) {
                                Address address = addressList.get(0);
                                // Builds the address from the first result; when locality is null,
                                // the sub-locality is used as the city.
                                FormattedAddress formattedAddress = FormattedAddress.builder()
                                        .street(address.getAddressLine(0))
                                        .countryCode(address.getCountryCode())
                                        .country(address.getCountryName())
                                        .state(address.getAdminArea())
                                        .city(address.getLocality() != null ? address.getLocality() : address.getSubLocality())
                                        .postalCode(address.getPostalCode())
                                        .build();

                                if (formattedAddress != null) {
                                    view.returnAddress(formattedAddress);
                                } else {
                                    view.showError();
                                }
                            }
                        } catch (IOException e) {
                            if (view != null) {
                                view.showError();
                            }
                        }
                    } else {
                        if (view != null) {
                            view.showError();
                        }
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showError();
                    }
                });
    }

    public void bindSearchText(Observable<CharSequence> textChanges) {
        if (view != null) {
            // The text passes through the shared search transformer, is delivered on the main
            // thread, and then goes through switchMap, so a new query drops the previous in-flight
            // request. Example: 'ab' yields null and showEmpty; 'abc' calls autocomplete; if
            // 'abcd' arrives before that answer, only the 'abcd' results are shown. An error
            // outside the inner request completes the stream quietly, and no further searches run
            // until bindSearchText is called again.
            subscription = textChanges
                    .compose(RxUtils.defaultSearchTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap(query -> fetchPredictions(query)
                            .onErrorResumeNext(throwable -> {
                                if (view != null) {
                                    view.showError();
                                }
                                // Yielding nothing after the error keeps the outer stream alive
                                // for the next keystroke.
                                return Observable.<List<PlacePrediction>>empty();
                            }))
                    .onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(placePredictions -> {
                        if (view != null) {
                            // Null (a short query) and an empty list both show the empty state
                            // before the list is updated.
                            if (placePredictions == null || placePredictions.isEmpty()) {
                                view.showEmpty();
                            }
                            view.showPredictions(placePredictions);
                        }
                    }, (throwable) -> {
                        if (view != null) {
                            view.showError();
                        }
                        onError(throwable);
                    });
        }
    }

    private Observable<List<PlacePrediction>> fetchPredictions(final CharSequence query) {
        // Queries under three characters skip the network and emit a single null, which the
        // subscriber treats as no results.
        return !StringUtils.isEmpty(query) && query.length() >= 3 ?
                placesApi.autocomplete(query.toString(), "address", "country:us|country:ca|country:mx", apiKey, sessionTokenSource.getLanguageCode())
                        .map(placesResponse -> placesResponse.predictions)
                        .doOnSubscribe(() -> {
                            if (view != null) {
                                view.showSearchLoader(true);
                            }
                        })
                        .doOnEach(notification -> {
                            // doOnEach fires for values, errors and completion, so the loader is
                            // hidden whichever way the request ends.
                            if (view != null) {
                                view.showSearchLoader(false);
                            }
                        }) :
                Observable.just(null);
    }

    private boolean hasGeometry(Responses.PlaceDetailsResponse response) {
        // Each level is checked here so loadPlaceDetails can read the coordinates without null
        // checks of its own.
        return response != null && response.result != null && response.result.getGeometry() != null && response.result.getGeometry().getLocation() != null;
    }
}
