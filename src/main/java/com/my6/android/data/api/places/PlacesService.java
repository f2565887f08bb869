/*
 * Declares the two Places endpoints as Retrofit calls that return Observables. Each annotated
 * parameter becomes a query parameter of that name, added to the base URL set in PlacesModule.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.api.Responses;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface PlacesService {

    @GET("place/autocomplete/json")
    Observable<Responses.PlacePredictionsResponse> autocomplete(@Query("input") String query,
                                                                @Query("types") String types,
                                                                @Query("components") String country,
                                                                @Query("key") String maps_key,
                                                                @Query("language") String language);

    @GET("place/details/json")
    Observable<Responses.PlaceDetailsResponse> getPlaceDetails(@Query("placeid") String place_id,
                                                               @Query("key") String maps_key);

}
