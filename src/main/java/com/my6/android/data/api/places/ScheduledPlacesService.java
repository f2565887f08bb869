/*
 * Wraps a PlacesService so that the Observables from both API calls pass through the injected
 * SchedulerTransformer before reaching subscribers. The class also acts as a SchedulerTransformer
 * itself by passing compose on to that transformer. Callers get the same results as from the
 * wrapped service, with threading applied; each request still starts only when something
 * subscribes.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.Responses;

import rx.Observable;

public class ScheduledPlacesService implements PlacesService, SchedulerTransformer {

    private final PlacesService placesService;
    private final SchedulerTransformer transformerProvider;

    public ScheduledPlacesService(PlacesService placesService, SchedulerTransformer transformerProvider) {
        this.placesService = placesService;
        this.transformerProvider = transformerProvider;
    }

    /**
     * Called once per request, so each Observable gets whatever transformer the delegate returns
     * at that moment.
     */
    @Override
    public <T> Observable.Transformer<T, T> compose() {
        return transformerProvider.compose();
    }

    @Override
    public Observable<Responses.PlacePredictionsResponse> autocomplete(String query, String types, String country,
                                                                       String maps_key, String language) {
        return placesService.autocomplete(query, types, country, maps_key, language)
                .compose(compose());
    }

    @Override
    public Observable<Responses.PlaceDetailsResponse> getPlaceDetails(String place_id, String maps_key) {
        return placesService.getPlaceDetails(place_id, maps_key)
                .compose(compose());
    }
}
