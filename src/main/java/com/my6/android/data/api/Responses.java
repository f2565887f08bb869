/*
 * Groups the Gson payload classes found inside BaseResponse replies and used for place lookups.
 * Gson fills the public fields by name or by their @SerializedName key; a key absent from the JSON
 * leaves its field null, so callers must null-check lists before iterating.
 */
package com.my6.android.data.api;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.entities.Availability;
import com.my6.android.data.api.entities.AvailableRate;
import com.my6.android.data.api.entities.ConversionRate;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.api.entities.GuaranteeType;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.places.entities.PlacePrediction;

import java.util.List;

/**
 * Wrapper of response data only useful for Gson.
 */
public final class Responses {

    /**
     * Throwing here also blocks instantiation through reflection, since the class only serves as a
     * namespace for its nested types.
     */
    private Responses() {
        throw new AssertionError("No instances.");
    }

    /**
     * Nested classes are static so Gson can build them through their implicit no-argument
     * constructors without an outer instance.
     */
    public static class ConfirmationResponse {
        @SerializedName("confirmation_number")
        public String confirmationNumber;
    }

    public static class AvailabilityResponse {
        public Availability availability;
    }

    public static class AvailableRateResponse {
        @SerializedName("available_rate")
        public AvailableRate availableRate;
    }

    public static class CancellationResponse {
        public String cancellationNumber;
    }

    public static class ReservationListResponse {
        public List<Reservation> reservationList;
    }

    public static class HotelSummaryResponse {
        @SerializedName("properties")
        public List<Property> properties;
    }

    public static class MessageResponse {
        public String message;
    }

    /**
     * Upcoming and past reservations arrive as two separate JSON arrays, each mapped by an
     * explicit key.
     */
    public static class MyReservationsResponse {
        @SerializedName("upcomming_reservations")
        public List<Reservation> upcomingReservations;
        @SerializedName("past_reservations")
        public List<Reservation> pastReservations;
    }

    public static class PasswordTokenResponse {
        @SerializedName("token_to_email")
        public String tokenToEmail;
    }

    /**
     * Besides the payload, status carries the service's result code as a raw string; no enum is
     * parsed here.
     */
    public static class PlacePredictionsResponse {
        public List<PlacePrediction> predictions;
        public String status;
    }

    public static class PlaceDetailsResponse {
        public PlaceDetails result;
        public String status;
    }

    public static class StaticDataResponse {
        public List<Country> countries;
        public List<State> states;
        public List<ConversionRate> conversionRates;
        public List<GuaranteeType> guaranteeTypes;
        public List<String> securityQuestions;
    }
}
