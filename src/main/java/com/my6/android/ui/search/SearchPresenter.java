/*
 * Drives the search screen by turning typed text into two lists of Search entries and pushing them
 * to the attached SearchView. One list holds city predictions from the places autocomplete
 * service, and the other holds matching properties from the local property table. The presenter
 * also reverse-geocodes each Location from locationRelay into a place name for the view, and
 * publishes a chosen Search through selectedSearchRelay and the repository. Two subscriptions, one
 * for the query stream and one for locations, are kept as state. bindSearchQuery must be called
 * with the text stream before searching starts, and selectPrediction ends that stream.
 */
package com.my6.android.ui.search;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v4.util.Pair;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.common.StringUtils;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.AppSchedulers;
import com.my6.android.data.search.Search;
import com.my6.android.data.search.SearchRepository;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchPresenter extends MvpPresenter<SearchView> {

    private final Geocoder geocoder;
    private final PropertyDao propertyDao;
    private final ScheduledPlacesService placesService;
    /**
     * Shares the selected search with other subscribers; selectPrediction pushes the chosen entry
     * and clearSelection pushes null.
     */
    private final BehaviorRelay<Search> selectedSearchRelay;
    private final BehaviorRelay<Location> locationRelay;
    private final SearchRepository searchRepository;
    /**
     * Passed as the key argument on every autocomplete request.
     */
    private final String apiKey;
    /**
     * Used only for getLanguageCode, which sets the language of each autocomplete request.
     */
    private final LanguageSettings sessionTokenProvider;

    /**
     * Checked with RxUtils.isActive in attachView, so a new location subscription is made only
     * when this one is not active.
     */
    private Subscription locationSubscription;
    /**
     * Set by bindSearchQuery and ended by selectPrediction and onViewReady.
     */
    private Subscription searchSubscription;

    @Inject
    public SearchPresenter(ScheduledPlacesService placesService,
                           BehaviorRelay<Search> selectedSearchRelay,
                           BehaviorRelay<Location> locationRelay,
                           SearchRepository searchRepository,
                           Geocoder geocoder,
                           PropertyDao propertyDao,
                           String googlePlacesApiKey,
                           LanguageSettings sessionTokenProvider) {
        this.placesService = placesService;
        this.selectedSearchRelay = selectedSearchRelay;
        this.searchRepository = searchRepository;
        this.locationRelay = locationRelay;
        this.geocoder = geocoder;
        this.propertyDao = propertyDao;
        this.apiKey = googlePlacesApiKey;
        this.sessionTokenProvider = sessionTokenProvider;
    }

    @Override
    protected void onViewReady() {
        // Ends both the query and the location subscriptions. attachView makes a new location
        // subscription only when the stored one is not active, and a new query subscription needs
        // another call to bindSearchQuery.
        RxUtils.unsubscribeAll(searchSubscription, locationSubscription);
    }

    @Override
    protected void attachView(SearchView view) {
        super.attachView(view);

        // With no recent searches, the view is asked to hide the recent searches instead of
        // showing an empty list.
        LinkedList<Search> recentSearches = searchRepository.getState().recentSearches;
        if (recentSearches == null || recentSearches.isEmpty()) {
            view.hideRecentSearches();
        } else {
            view.showRecentSearches(recentSearches);
        }

        if (!RxUtils.isActive(locationSubscription)) {
            // Each emitted Location becomes a place name for the view; as a BehaviorRelay, it
            // delivers the most recent location, if any, as soon as the subscription is made.
            locationSubscription = locationRelay.asObservable()
                    .map(location -> {
                        String city = null;
                        try {
                            // use geocoder to get the closest location
                            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);
                                if (address.getLocality() != null) {
                                    // city
                                    city = address.getLocality();

                                } else if (address.getSubLocality() != null) {
                                    // suburb
                                    city = address.getSubLocality();

                                } else {
                                    // state
                                    city = address.getAdminArea();
                                }
                            }

                        } catch (IOException e) {
                            // A geocoder I/O failure is logged and city stays null, so the
                            // subscriber below shows nothing for that location and the stream does
                            // not error.
                            timber.log.Timber.e(e, "unable to get location");
                        }
                        return city;
                    })
                    .subscribe(city -> {
                        // A null city or a detached view skips the update.
                        if (this.view != null && city != null) {
                            this.view.showCurrentLocation(city);
                        }
                    }, this::onError);
        }
    }

    public void selectPrediction(Search search) {
        timber.log.Timber.d("## doSelectPrediction");
        // The choice is stored in the repository first and then broadcast to relay subscribers.
        searchRepository.setSelection(search);
        selectedSearchRelay.call(search);
        // Stops the query stream, so later text changes no longer produce result lists until
        // bindSearchQuery is called again.
        RxUtils.unsubscribeQuietly(searchSubscription);
        if (view != null) {
            view.showSelectedPrediction(search.placePrediction());
        }
    }

    public void bindSearchQuery(Observable<CharSequence> query) {
        // Text passes through the shared search transformer, then switchMap drops any lookup still
        // running for an older query. Text of three or more characters runs both lookups, and
        // combineLatest emits a pair once each has produced a list. Shorter or empty text yields a
        // pair of empty lists, which handleSearchResults turns into suggestions: "Da" gives two
        // empty lists, while "Dal" triggers both requests. An error before observeOn completes the
        // stream without reaching handleSearchError, which ends the search subscription.
        searchSubscription = query.compose(RxUtils.searchTextTransformer(true))
                .switchMap(s -> Observable.just(s)
                        .flatMap(city -> StringUtils.isNotEmpty(city) && city.length() >= 3 ?
                                Observable.combineLatest(fetchCityPredictions(s), fetchPropertyPredictions(s), Pair::create) :
                                Observable.just(Pair.create(Collections.<Search>emptyList(), Collections.<Search>emptyList()))
                        ))
                .onErrorResumeNext(e -> Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSearchResults, this::handleSearchError);
    }

    public void clearSelection() {
        // Only the relay and the view are cleared; the repository selection set in
        // selectPrediction is left unchanged.
        selectedSearchRelay.call((Search) null);
        if (view != null) {
            view.showSelectedPrediction(null);
        }
    }

    private Observable<List<Search>> fetchCityPredictions(String city) {
        // Asks the autocomplete service for city-type places limited to the US, Canada and Mexico,
        // in the current language. At most the first five predictions become non-property Search
        // entries. Any failure becomes an empty list, so combineLatest in bindSearchQuery still
        // receives a value and the property list can be shown on its own.
        return placesService.autocomplete(city,
                "(cities)",
                "country:us|country:ca|country:mx",
                apiKey,
                sessionTokenProvider.getLanguageCode())
                .map(r -> r.predictions)
                .flatMap(placePredictions -> Observable.from(placePredictions)
                        .map(prediction -> Search.builder()
                                .setProperty(false)
                                .setPlacePrediction(prediction)
                                .build())
                        .take(5)
                        .toList())
                .onErrorResumeNext(Observable.just(Collections.<Search>emptyList()))
                .compose(AppSchedulers.compose());
    }

    private Observable<List<Search>> fetchPropertyPredictions(String name) {
        // Matching properties are kept only if they are non-null and have either a non-empty place
        // id or both coordinates. For example, a row with an empty place id, a latitude and no
        // longitude is dropped. The first five kept rows become property Search entries carrying
        // brand, property id, coordinates and a prediction built from the place id and name.
        // Failures become an empty list, as with cities.
        return propertyDao.searchByName(name)
                .flatMap(propertyBrites -> Observable.from(propertyBrites)
                        .filter(propertyBrite -> propertyBrite != null &&
                                (hasGooglePlaceId(propertyBrite) || hasCoordinates(propertyBrite)))
                        .map(propertyBrite -> Search.builder()
                                .setProperty(true)
                                .setBrandId(propertyBrite.brand_id())
                                .setPropertyId(propertyBrite.property_id())
                                .setPlacePrediction(PlacePrediction.builder()
                                        .setPlaceId(propertyBrite.google_place_id())
                                        .setDescription(propertyBrite.name())
                                        .build())
                                .setLatitude(propertyBrite.latitude())
                                .setLongitude(propertyBrite.longitude())
                                .build())
                        .take(5)
                        .toList())
                .onErrorResumeNext(Observable.just(Collections.<Search>emptyList()))
                .compose(AppSchedulers.compose());
    }

    private void handleSearchError(Throwable e) {
        // After the shared error handling, the view reapplies its locale.
        onError(e);
        if (view != null) {
            view.applyLocale();
        }
    }

    /**
     * Results are ignored while no view is attached. When both lists are empty, including the
     * short-query case, the view is asked to show suggestions instead.
     */
    private void handleSearchResults(Pair<List<Search>, List<Search>> searches) {
        if (view == null || searches == null) {
            return;
        }

        if (searches.first.isEmpty() && searches.second.isEmpty()) {
            view.showSuggestions();
        } else {
            view.showSearchResults(searches);
        }
    }

    private boolean hasCoordinates(PropertyBrite propertyBrite) {
        // Both coordinates are required; one on its own does not count.
        return propertyBrite.latitude() != null && propertyBrite.longitude() != null;
    }

    private boolean hasGooglePlaceId(PropertyBrite propertyBrite) {
        // An empty place id counts as missing.
        return propertyBrite.google_place_id() != null && !propertyBrite.google_place_id().isEmpty();
    }
}
