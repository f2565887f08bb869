/*
 * Drives a paged list of properties for a search. The latest property map arriving on a relay is
 * split into a first batch of five, which is filtered to properties with a rate, sorted and pushed
 * to the view; the rest wait in a pending list. Each loadMore call takes the next five pending
 * properties, restores them from the cache when possible, fetches place details and any missing
 * rates, and appends the rated ones. Check-in date, nights and adults are mirrored from their own
 * relays into fields. The chosen sort comparator is kept so that later property maps are sorted
 * the same way.
 */
package com.my6.android.ui.home.list;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.common.StringUtils;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;
import timber.log.Timber;

public class PropertyListPresenter extends MvpPresenter<MapListView> {

    /**
     * Number of properties taken per page, both for the first batch shown after a new property map
     * and for each loadMore request; details and rates are also fetched for at most this many at
     * once.
     */
    private static final int BATCH_SIZE = 5;
    private final SearchAnalytics analytics;
    private final ApiService placesApi;
    /**
     * BehaviorRelays replay their latest value to each new subscriber and expose it through
     * getValue, which the comparators read at comparison time.
     */
    private final BehaviorRelay<Location> locationRelay;
    private final BehaviorRelay<LatLng> mapCenterRelay;
    private final BehaviorRelay<Integer> nightsRelay;
    private final BehaviorRelay<Integer> adultsRelay;
    private final BehaviorRelay<LocalDate> dateRelay;
    private final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay;
    private final RateOptions userStore;
    private final PropertyCache propertyCache;

    /**
     * Properties from the latest map not yet taken into a batch, kept in map order; it is replaced
     * by a shorter sublist after each successful loadMore, so it is not final.
     */
    private List<PropertyInfo> pendingProperties = new ArrayList<>();
    /**
     * Rows currently handed to the view: cleared for each new property map, appended to by
     * loadMore and reordered in place by sortProperties.
     */
    private final List<PropertyInfo> displayedProperties = new ArrayList<>();

    private Subscription propertiesSubscription;
    private Subscription locationSubscription;
    private Subscription dateSubscription;
    private Subscription nightsSubscription;
    private Subscription adultsSubscription;
    private Subscription loadMoreSubscription;

    /**
     * Captured once from the first location the relay emits; later location updates do not change
     * it.
     */
    private Location userLocation;
    private LocalDate checkInDate;
    private int nights;
    private int adults;

    /**
     * Null until setSortOrder runs; while null, the first batch is sorted by distance.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> sortComparator;

    @Inject
    public PropertyListPresenter(SearchAnalytics analytics,
                                 BehaviorRelay<Location> locationRelay,
                                 BehaviorRelay<LatLng> mapCenterRelay,
                                 BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay,
                                 PropertyCache propertyCache,
                                 ApiService placesApi,
                                 RateOptions userStore,
                                 BehaviorRelay<Integer> nightsRelay,
                                 BehaviorRelay<Integer> adultsRelay,
                                 BehaviorRelay<LocalDate> dateRelay) {
        this.locationRelay = locationRelay;
        this.mapCenterRelay = mapCenterRelay;
        this.propertiesRelay = propertiesRelay;
        this.analytics = analytics;
        this.propertyCache = propertyCache;
        this.placesApi = placesApi;
        this.userStore = userStore;
        this.nightsRelay = nightsRelay;
        this.adultsRelay = adultsRelay;
        this.dateRelay = dateRelay;
    }

    @Override
    protected String getTag() {
        return "Find a Room";
    }

    @Override
    protected void onViewReady() {

        // Ends all six streams; each guard in attachView and loadMore checks RxUtils.isActive
        // before subscribing, so they can be subscribed again afterwards.
        RxUtils.unsubscribeAll(propertiesSubscription,
                locationSubscription,
                dateSubscription,
                nightsSubscription,
                adultsSubscription,
                loadMoreSubscription);
    }

    @Override
    protected void attachView(MapListView view) {
        super.attachView(view);

        // keep the latest user location
        if (!RxUtils.isActive(locationSubscription)) {
            // first() completes after one value, so userLocation holds only the location known
            // when the view first attaches, while the distance comparator reads the relay and sees
            // later values.
            locationSubscription = locationRelay
                    .asObservable()
                    .first()
                    .subscribe(location -> userLocation = location, this::onError);

        }

        // Unlike the location, nights, adults and the check-in date follow every relay value, so
        // the date strings and adult count used by loadMore are current.
        if (!RxUtils.isActive(nightsSubscription)) {
            nightsSubscription = nightsRelay.asObservable()
                    .subscribe(i -> nights = i, this::onError);
        }

        if (!RxUtils.isActive(adultsSubscription)) {
            adultsSubscription = adultsRelay.asObservable()
                    .subscribe(c -> adults = c, this::onError);
        }

        if (!RxUtils.isActive(dateSubscription)) {
            dateSubscription = dateRelay.asObservable()
                    .subscribe(s -> checkInDate = s, this::onError);
        }

        // The guard keeps a reattached view from adding a second subscriber that would reset the
        // pending list twice per map.
        if (!RxUtils.isActive(propertiesSubscription)) {
            Timber.d("## subscribing to properties relay");
            propertiesSubscription = propertiesRelay
                    .asObservable()
                    .map(Map::values)
                    .doOnNext(allProperties -> {
                        Timber.d("#full list %s", allProperties.size());
                        pendingProperties.clear();       // reset full list
                        pendingProperties.addAll(allProperties); // reset pending list
                    })
                    .flatMap(allProperties -> {
                        return Observable.from(allProperties)
                                .take(BATCH_SIZE) // first batch only
                                .doOnNext(pendingProperties::remove) // taken properties are no longer pending
                                .filter(PropertyInfo::hasRate) // keep properties with rates
                                .toSortedList(sortComparator == null ?  // sort
                                        comparatorByDistance() : sortComparator);
                    })
                    .subscribe(filteredProperties -> {
                        Timber.d("#  %s properties left", pendingProperties.size());
                        // The first batch replaces rather than extends the displayed rows, since
                        // each new property map starts the list over.
                        displayedProperties.clear();
                        displayedProperties.addAll(filteredProperties);
                        if (view != null) {
                            view.setResortVisible(false);
                            view.setResortPending(false);
                            // -1 is sent here and in sortProperties, whereas loadMore sends the
                            // index of its first appended row.
                            view.setAdapterPosition(-1);
                            view.setShowMoreVisible(!pendingProperties.isEmpty());
                            view.updateList(displayedProperties);
                            view.setCurrencyIndicatorVisible(!displayedProperties.isEmpty());
                        }
                    }, this::onError);
        }
    }

    /**
     * Throws NullPointerException if dateRelay has not emitted since attachView subscribed,
     * because checkInDate is only set by that subscription.
     */
    public String getCheckInDateString() {
        return checkInDate.format(ApiService.DATE_FORMAT);
    }

    /**
     * Check-out is the check-in date moved forward by nights, e.g. nights = 3 yields the date
     * three days later, formatted with the same ApiService.DATE_FORMAT.
     */
    public String getCheckOutDateString() {
        return checkInDate
                .plusDays(nights)
                .format(ApiService.DATE_FORMAT);
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public int getAdults() {
        return adults;
    }

    /**
     * The Void parameter is not read. Analytics and the loading indicator fire on every call, but
     * a request starts only when no earlier loadMore subscription is still active, so repeated
     * taps while loading send no second request.
     */
    public void loadMore(Void nothing) {

        analytics.trackShowMore();

        if (view != null) view.showLoading();

        if (!RxUtils.isActive(loadMoreSubscription)) {
            // buildPropertiesStream works on the first five pending properties; only those ending
            // up with a rate are appended, unsorted. On success the same count is dropped from the
            // front of pending: 7 pending leaves subList(5, 7), two properties; 3 pending leaves
            // subList(3, 3), empty, which hides Show More.
            loadMoreSubscription = buildPropertiesStream()
                    .map(Map::values)
                    .flatMap(Observable::from)                        // Map<Integer,PropertyInfo> -> PropertyInfo
                    .filter(PropertyInfo::hasRate)               // filter unavailable
                    .toList() // join
                    .subscribe(filteredProperties -> {
                        // the last batch may hold fewer than BATCH_SIZE properties
                        pendingProperties = pendingProperties.subList(
                                Math.min(BATCH_SIZE, pendingProperties.size()), pendingProperties.size());
                        int lastIndex = displayedProperties.size(); // remember position
                        displayedProperties.addAll(filteredProperties); // update internal
                        if (view != null) {
                            // Appended rows are not re-sorted, so the resort control is shown, and
                            // the adapter position points at the first new row.
                            view.setResortVisible(true);
                            view.setAdapterPosition(lastIndex);
                            view.hideLoading();
                            view.setShowMoreVisible(!pendingProperties.isEmpty());
                            view.updateList(displayedProperties);
                        }
                    }, throwable -> {
                        // On failure pendingProperties is left unchanged, so the next loadMore
                        // requests the same batch again.
                        onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            view.setShowMoreVisible(!pendingProperties.isEmpty());
                        }
                    });
        }
    }

    /**
     * The comparator is stored so that later property maps from attachView use it too; the default
     * branch falls back to distance without an analytics event. The displayed rows are then
     * re-sorted at once.
     */
    public void setSortOrder(SortType type) {

        switch (type) {
            case DISTANCE:
                sortComparator = comparatorByDistance();
                analytics.trackDistanceSort();
                break;
            case CENTER:
                sortComparator = comparatorByCenter();
                analytics.trackDistanceSort();
                break;
            case PRICE:
                sortComparator = comparatorByPrice();
                analytics.trackPriceSort();
                break;
            case RATING:
                sortComparator = comparatorByRating();
                analytics.trackRatingSort();
                break;
            default:
                sortComparator = comparatorByDistance();
                break;
        }

        if (view != null) {
            view.setAdapterPosition(-1);
            view.setResortVisible(false);
        }

        sortProperties(sortComparator);
    }

    /**
     * Returns a transformer that requests place details for the first five values of each map, one
     * request per property id, merged concurrently by flatMap. A failed request is reported
     * through onError and replaced by an empty stream, so that property keeps its old entry.
     * Successful results overwrite entries by property id in collectIntoMap. The log line runs
     * once when the transformer is built, not once per map.
     */
    private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchPlaceDetails() {
        Timber.d("### fetchPlacesDetailForProperties() called with: ");
        return upstream -> upstream.flatMap(unfilteredProperties ->
                Observable.from(unfilteredProperties.values())
                        .take(BATCH_SIZE) // fetch details for the first 5 properties
                        .flatMap(details -> {
                            return placesApi.getPlaceDetails(String.valueOf(details.getPropertyBrite().property_id()))
                                    .doOnError(this::onError)
                                    .onErrorResumeNext(Observable.empty())
                                    .map(placeDetails -> mergeDetails(placeDetails, details));
                        }).toList()
                        .map(propertyInfos -> collectIntoMap(unfilteredProperties, propertyInfos)));
    }

    /**
     * Example: of five properties, two available in the cache leaves three brandPlusId values
     * joined with "|" into one request. If all five are available, the joined string is empty and
     * the map passes through with no request at all.
     */
    private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchRates(String checkIn, String checkOut, int adults) {
        Timber.d("## fetchRatesForProperties");

        // rates are requested only for properties not yet available, joined into one id string
        return upstream -> upstream.flatMap(unfilteredProperties ->
                Observable.from(unfilteredProperties.values())
                        .take(BATCH_SIZE)
                        .filter(propertyInfo -> !propertyCache.isAvailable(propertyInfo))
                        .map(propertyInfo -> propertyInfo.getPropertyBrite().brandPlusId())
                        .toList() // join to list
                        .map(ids -> StringUtils.join("|", ids))
                        .flatMap(brandIds -> !StringUtils.isNotEmpty(brandIds) ?
                                Observable.just(unfilteredProperties) :
                                fetchRatesFromApi(checkIn, checkOut, adults, unfilteredProperties, brandIds)));
    }

    /**
     * Orders properties nearest to the current map center first, reading the relay value on every
     * comparison; SphericalUtil gives distances in meters.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> comparatorByCenter() {
        return (infoL, infoR) -> Double.compare(
                SphericalUtil.computeDistanceBetween(mapCenterRelay.getValue(), infoL.getPropertyBrite().getPosition()),
                SphericalUtil.computeDistanceBetween(mapCenterRelay.getValue(), infoR.getPropertyBrite().getPosition()));
    }

    /**
     * Measures from the user's location when the relay holds one, otherwise from the map center;
     * both are read at comparison time, so a sort uses whatever values are current then.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> comparatorByDistance() {
        return (infoL, infoR) -> {
            LatLng currentLocation;

            Location userLocation = locationRelay.getValue();
            if (userLocation != null) {
                currentLocation = LocationUtils.toLatLng(userLocation);
            } else {
                currentLocation = mapCenterRelay.getValue();
            }

            return Double.compare(
                    SphericalUtil.computeDistanceBetween(currentLocation, infoL.getPropertyBrite().getPosition()),
                    SphericalUtil.computeDistanceBetween(currentLocation, infoR.getPropertyBrite().getPosition()));
        };
    }

    /**
     * Arguments are swapped so the highest rating comes first; a property without place details
     * counts as -1 and sorts after any rating of zero or more.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> comparatorByRating() {
        return (infoL, infoR) -> Double.compare(
                infoR.getPlaceDetails() == null ? -1 : infoR.getPlaceDetails().getRating(),
                infoL.getPlaceDetails() == null ? -1 : infoL.getPlaceDetails().getRating());
    }

    /**
     * Cheapest best rate first; a missing rate or a best rate of 0 counts as Double.MAX_VALUE, so
     * such properties sort last.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> comparatorByPrice() {
        return (infoL, infoR) -> Double.compare(infoL.getRate() == null || infoL.getRate().bestRate() == 0 ? Double.MAX_VALUE : infoL.getRate().bestRate(),
                infoR.getRate() == null || infoR.getRate().bestRate() == 0 ? Double.MAX_VALUE : infoR.getRate().bestRate());
    }

    /**
     * Restore PropertyInfo from cache when it was already searched before
     *
     * @return initial stream of new PropertyInfo to be transformed further
     */
    private Observable<Map<Integer, PropertyInfo>> buildPropertiesStream() {
        // Reads the first five pending properties without removing them; loadMore trims the
        // pending list only after success. The date strings and adult count are read when this
        // stream is built, so the check-in date must already be set. The LinkedHashMap keeps
        // pending order, and a repeated property id keeps only its last entry.
        return Observable.from(pendingProperties)
                .take(BATCH_SIZE)
                .map(PropertyInfo::getPropertyBrite)
                .map(brite -> {

                    // restore info from cache when possible
                    PropertyInfo info = propertyCache.get(brite.property_id());
                    if (info == null) {
                        info = PropertyInfo.builder()
                                .setPropertyBrite(brite)
                                .build();
                    }
                    return info;
                })
                .toMap(propertyInfo -> propertyInfo.getPropertyBrite().property_id(), propertyInfo -> propertyInfo, LinkedHashMap::new) // Map<Integer, PropertyInfo>
                .compose(fetchPlaceDetails())
                .compose(fetchRates(getCheckInDateString(), getCheckOutDateString(), adults));
    }

    /**
     * Any failure is reported, then turned into null and filtered out, so no rates flow and
     * collectIntoMap returns the map unchanged; those properties then lack rates and are dropped
     * by the hasRate filter in loadMore. Rates are keyed by property id, so a duplicate keeps the
     * last one, and each rate is merged into the property with that id.
     */
    private Observable<Map<Integer, PropertyInfo>> fetchRatesFromApi(String checkIn,
                                                                     String checkOut,
                                                                     int adults,
                                                                     Map<Integer, PropertyInfo> unfilteredProperties,
                                                                     String brandIds) {
        return placesApi.searchProperties(
                checkIn, checkOut, adults, brandIds, userStore.getMsRate(), Rate.MY6DEAL)
                .doOnError(this::onError)
                .onErrorReturn(error -> null)
                .filter(RxUtils::isNotNull)
                .flatMapIterable(response -> response.data.availableRate.rates())
                .toMap(Rate::propertyId, rate -> rate)
                .flatMapIterable(Map::values) // Map<Integer, Rate> -> Rate
                .map(rate -> unfilteredProperties.get(rate.propertyId()).withRate(rate)) // merge rate into PropertyInfo
                .toList() // join all PropertyInfo into list
                .map(propertyInfos -> collectIntoMap(unfilteredProperties, propertyInfos)); // Map<Integer, PropertyInfo>
    }

    private PropertyInfo mergeDetails(PlaceDetails placeDetails, PropertyInfo details) {
        return details.withPlaceDetails(placeDetails);
    }

    /**
     * Sorts a snapshot of the displayed rows synchronously; the new order is stored and shown only
     * while a view is attached, so without a view the displayed order is left as is.
     */
    private void sortProperties(Func2<PropertyInfo, PropertyInfo, Integer> comparator) {
        Observable.just(displayedProperties)
                .flatMapIterable(propertyInfos -> propertyInfos)
                .toSortedList(comparator)
                .subscribe(sortedProperties -> {
                    if (view != null) {
                        displayedProperties.clear();
                        displayedProperties.addAll(sortedProperties);
                        view.hideLoading();
                        view.setAdapterPosition(-1);
                        view.updateList(displayedProperties);
                    }
                }, this::onError);
    }

    /**
     * Writes each updated property over its entry, keyed by property id, and returns the same map
     * it was given, now modified; in a LinkedHashMap, replacing an existing key keeps its original
     * position.
     */
    private Map<Integer, PropertyInfo> collectIntoMap(Map<Integer, PropertyInfo> unfilteredProperties, List<PropertyInfo> propertyInfos) {
        for (PropertyInfo propertyInfo : propertyInfos) {
            unfilteredProperties.put(propertyInfo.getPropertyBrite().property_id(), propertyInfo);
        }
        return unfilteredProperties;
    }

}
