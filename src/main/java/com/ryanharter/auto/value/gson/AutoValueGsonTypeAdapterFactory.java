/*
 * Supplies Gson with type adapters for the app's API and places entities. When Gson asks for a
 * type, create tests the requested raw class against a fixed list of entity classes and returns
 * that entity's own static typeAdapter, built with the same Gson instance. Any other type gets
 * null, which Gson reads as "not mine" and passes on to its next registered factory. The factory
 * holds no state, so one instance can serve any number of Gson instances, and Gson caches each
 * adapter it gets per type.
 */
package com.ryanharter.auto.value.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.my6.android.data.api.entities.TotalRate;
import com.my6.android.data.api.entities.Amenity;
import com.my6.android.data.api.entities.Availability;
import com.my6.android.data.api.entities.AvailableRate;
import com.my6.android.data.api.entities.BestAvailableRate;
import com.my6.android.data.api.entities.BookingRate;
import com.my6.android.data.api.entities.BookingTotal;
import com.my6.android.data.api.entities.CancellationPolicy;
import com.my6.android.data.api.entities.ContactInfo;
import com.my6.android.data.api.entities.CreditCardInfo;
import com.my6.android.data.api.entities.Itinerary;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.Profile;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.PropertyImages;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.entities.RateCode;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.api.entities.RoomImage;
import com.my6.android.data.api.entities.SocialAccountStatus;
import com.my6.android.data.api.entities.Total;
import com.my6.android.data.api.places.entities.MatchedSubstring;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.places.entities.PlaceGeometry;
import com.my6.android.data.api.places.entities.PlaceLocation;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.api.places.entities.PlaceReview;

/**
 * Only takes effect on a Gson instance whose builder registers it.
 */
public final class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * Each typeAdapter result is cast to TypeAdapter<T> without a runtime check, because nothing in
   * its declared type ties it to the T of the request; the branch's class test is what keeps the
   * match right.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw class drops generic arguments, so a request for List<Rate> has the raw class List,
    // and Gson asks again for Rate on its own.
    Class<?> rawType = type.getRawType();
    // isAssignableFrom also matches any subclass of a listed entity, so the entity class and a
    // subclass of it both get the entity's adapter. Tests run top to bottom and the first match
    // wins, so order matters only if one listed class extends another.
    if (Amenity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Amenity.typeAdapter(gson);
    } else if (Availability.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Availability.typeAdapter(gson);
    } else if (AvailableRate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AvailableRate.typeAdapter(gson);
    } else if (BestAvailableRate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BestAvailableRate.typeAdapter(gson);
    } else if (BookingRate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookingRate.typeAdapter(gson);
    } else if (BookingTotal.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BookingTotal.typeAdapter(gson);
    } else if (CancellationPolicy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CancellationPolicy.typeAdapter(gson);
    } else if (ContactInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContactInfo.typeAdapter(gson);
    } else if (CreditCardInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CreditCardInfo.typeAdapter(gson);
    } else if (Itinerary.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Itinerary.typeAdapter(gson);
    } else if (KillSwitch.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KillSwitch.typeAdapter(gson);
    } else if (MatchedSubstring.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MatchedSubstring.typeAdapter(gson);
    } else if (My6AccountStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) My6AccountStatus.typeAdapter(gson);
    } else if (My6Profile.class.isAssignableFrom(rawType)) {
      // My6Profile is tested before Profile; if one extends the other, the subclass still reaches
      // its own adapter because its own test comes first.
      return (TypeAdapter<T>) My6Profile.typeAdapter(gson);
    } else if (PlaceDetails.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaceDetails.typeAdapter(gson);
    } else if (PlaceGeometry.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaceGeometry.typeAdapter(gson);
    } else if (PlaceLocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaceLocation.typeAdapter(gson);
    } else if (PlacePrediction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlacePrediction.typeAdapter(gson);
    } else if (PlaceReview.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaceReview.typeAdapter(gson);
    } else if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    } else if (Property.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Property.typeAdapter(gson);
    } else if (PropertyImages.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PropertyImages.typeAdapter(gson);
    } else if (Rate.class.isAssignableFrom(rawType)) {
      // Worked case: a field typed List<Rate> first reaches this method with raw class List, which
      // matches nothing and gets null. Gson's list handling then asks for Rate, which lands here.
      return (TypeAdapter<T>) Rate.typeAdapter(gson);
    } else if (RateCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RateCode.typeAdapter(gson);
    } else if (Reservation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Reservation.typeAdapter(gson);
    } else if (Room.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Room.typeAdapter(gson);
    } else if (RoomImage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RoomImage.typeAdapter(gson);
    } else if (SocialAccountStatus.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SocialAccountStatus.typeAdapter(gson);
    } else if (Total.class.isAssignableFrom(rawType)) {
      // A new entity needs its own branch here; without one its requests fall through to null and
      // Gson handles the class its own way.
      return (TypeAdapter<T>) Total.typeAdapter(gson);
    } else if (TotalRate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TotalRate.typeAdapter(gson);
    } else {
      // Covers String, numbers, collections and any class not listed above.
      return null;
    }
  }
}
