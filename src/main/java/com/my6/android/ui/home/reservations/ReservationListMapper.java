/*
 * Turns a list of reservations into an observable Pair of those reservations and their properties
 * by calling PropertyService.fetchPropertiesWithReservations. It is packaged as a Func1 so it can
 * be passed directly to flatMap.
 */
package com.my6.android.ui.home.reservations;

import android.util.Pair;

import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class ReservationListMapper
        implements Func1<List<Reservation>, Observable<Pair<List<Reservation>, List<Property>>>> {

    private final PropertyService service;

    /**
     * Reached only through create. The service is held and used on every call.
     */
    private ReservationListMapper(PropertyService service) {
        this.service = service;
    }

    static Func1<List<Reservation>, Observable<Pair<List<Reservation>, List<Property>>>> create(PropertyService source) {
        return new ReservationListMapper(source);
    }

    @Override
    public Observable<Pair<List<Reservation>, List<Property>>> call(List<Reservation> reservations) {
        return service.fetchPropertiesWithReservations(reservations);
    }
}
