/*
 * Wraps PropertyService.fetchPropertiesWithReservations as a Func1 so an Rx chain can flatMap a
 * list of reservations. The result is one observable of a Pair holding that list and the matching
 * properties.
 */
package com.my6.android.ui.home.reservations;

import android.util.Pair;

import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class ReservationListLoader
        implements Func1<List<Reservation>, Observable<Pair<List<Reservation>, List<Property>>>> {

    private final PropertyService service;

    /**
     * The constructor is private, so instances come only from create, which returns the plain
     * Func1 type.
     */
    private ReservationListLoader(PropertyService service) {
        this.service = service;
    }

    static Func1<List<Reservation>, Observable<Pair<List<Reservation>, List<Property>>>> create(PropertyService api) {
        return new ReservationListLoader(api);
    }

    @Override
    public Observable<Pair<List<Reservation>, List<Property>>> call(List<Reservation> reservations) {
        return service.fetchPropertiesWithReservations(reservations);
    }
}
