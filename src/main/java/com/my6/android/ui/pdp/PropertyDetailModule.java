/*
 * Reads the property screen's launch arguments from the activity's intent once, at construction,
 * and hands them out for injection. Its provide methods build a new adapter or relay on every
 * call, so any sharing of one instance has to come from the caller keeping the result.
 */
package com.my6.android.ui.pdp;

import android.content.Intent;
import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.PropertyInfo;

public class PropertyDetailModule {

    private final PropertyInfo propertyInfo;
    private final Location location;
    private final int numAdults;
    private final String checkInDate;
    private final String checkOutDate;
    private final boolean isMy6Deal;

    private final PropertyDetailActivity activity;

    public PropertyDetailModule(PropertyDetailActivity activity) {
        Intent intent = activity.getIntent();
        this.propertyInfo = intent.getParcelableExtra("property");
        this.location = intent.getParcelableExtra("location");
        // A missing num_adults extra defaults to one and a missing is_my6_deal defaults to false,
        // while missing string and parcelable extras are stored as null.
        this.numAdults = intent.getIntExtra("num_adults", 1);
        this.checkInDate = intent.getStringExtra("check_in_date");
        this.checkOutDate = intent.getStringExtra("check_out_date");
        this.isMy6Deal = intent.getBooleanExtra("is_my6_deal", false);
        this.activity = activity;
    }

    String getCheckInDate() {
        return checkInDate;
    }

    String getCheckOutDate() {
        return checkOutDate;
    }

    HeaderGalleryPagerAdapter provideAdapter() {
        // The adapter ignores the null list and starts empty; its URLs must be supplied later
        // through replaceUrls.
        return new HeaderGalleryPagerAdapter(activity.getSupportFragmentManager(), null);
    }

    Location getLocation(){
        return location;
    }

    int getNumAdults(){
        return numAdults;
    }

    PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    BehaviorRelay<Boolean> provideDealSubject() {
        // The relay is seeded with the deal flag, so any subscriber receives the current flag
        // immediately.
        return BehaviorRelay.create(isMy6Deal);
    }

    BehaviorRelay<Property> providePropertySubject() {
        // The relay has no initial value, so subscribers receive nothing until a property is
        // pushed into it.
        return BehaviorRelay.create();
    }

    PublishRelay<Room> provideRoomsSubject(){
        return PublishRelay.create();
    }

}
