/*
 * Adapts PropertyService.fetchProperty into an Rx Func1. A stream of property ids can then be
 * flatMapped into Property observables, as ReservationLookupPresenter does with each reservation's
 * propertyId.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;

import rx.Observable;
import rx.functions.Func1;

final class PropertyByIdFunc implements Func1<String, Observable<Property>> {

    private final PropertyService service;

    /**
     * Instances are only made through create, which exposes the Func1 type rather than this class.
     */
    private PropertyByIdFunc(PropertyService service) {
        this.service = service;
    }

    static Func1<String, Observable<Property>> create(PropertyService source) {
        return new PropertyByIdFunc(source);
    }

    @Override
    public Observable<Property> call(String id) {
        return service.fetchProperty(id);
    }
}
