/*
 * Captures the launching Intent's extras once, when it is constructed, and serves them as
 * dependencies: the names and the reservation number as @Named strings, and the two lists without
 * a qualifier. Changes made to the Intent afterwards are not seen.
 */
package com.my6.android.ui.home.reservations.result;

import android.content.Intent;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;

import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservationResultModule {

    private final String firstName;
    private final String lastName;
    private final String reservationNumber;
    private final List<Reservation> reservations;
    private final List<Property> properties;

    public ReservationResultModule(ReservationResultActivity activity) {
        Intent intent = activity.getIntent();
        // These literal keys must match the private constants in ReservationResultActivity. A
        // missing extra is stored here as null.
        reservationNumber = intent.getStringExtra("reservation_number");
        reservations = intent.getParcelableArrayListExtra("reservations");
        firstName = intent.getStringExtra("first_name");
        lastName = intent.getStringExtra("last_name");
        properties = intent.getParcelableArrayListExtra("properties");
    }

    /**
     * The factories that serve these values reject a null one when it is requested.
     */
    @Provides
    @Named("first_name")
    String firstName() {
        return firstName;
    }

    @Provides
    @Named("last_name")
    String lastName() {
        return lastName;
    }

    @Provides
    List<Property> properties() {
        return properties;
    }

    @Provides
    @Named("reservation_number")
    String reservationNumber() {
        return reservationNumber;
    }

    @Provides
    List<Reservation> reservations() {
        return reservations;
    }

}
