/*
 * Caches property rows in the property table and queries them by id, by name prefix, and by a map
 * bounding box. On insert, the text fields are case-normalised, the coordinates are converted with
 * Double.valueOf, and the additional amenities are stored as Gson JSON text. Reads are
 * BriteDatabase live queries mapped through PropertyBrite. searchByName takes only the first
 * result, while the other queries keep following table changes.
 */
package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.rx.LocationUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PropertyDao {

  private final com.squareup.sqlbrite.BriteDatabase database;
  /**
   * Serialises additionalAmenities into the amenities TEXT column.
   */
  private final Gson gson;

  @Inject
  public PropertyDao(com.squareup.sqlbrite.BriteDatabase database, Gson gson) {
    this.database = database;
    this.gson = gson;
  }

  public void deleteAll() {
    database.delete("property", null);
  }

  public void insertAll(Iterable<Property> properties) {
    // All inserts share one transaction. end() in the finally block rolls back if any exception
    // other than NumberFormatException escapes insert.
    final com.squareup.sqlbrite.BriteDatabase.Transaction transaction = database.newTransaction();

    try {
      for (Property property : properties) {
        insert(property);
      }
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  /**
   * A NumberFormatException while building the row is logged and only this property is skipped;
   * insertAll keeps going and still reaches transaction.markSuccessful(). Other exceptions propagate.
   */
  public void insert(Property property) {
    try {
      // A repeated property_id replaces the earlier row through ON CONFLICT REPLACE. Name,
      // address, city, state, policy, amenity and sizzle text pass through
      // StringUtils.capitalizeFully before they are stored.
      database.insert("property", PropertyBrite.FACTORY.marshal()
          .property_id(property.propertyId())
          .brand_id(property.brandId())
          .name(StringUtils.capitalizeFully(property.name()))
          .address(StringUtils.capitalizeFully(property.address()))
          .city(StringUtils.capitalizeFully(property.city()))
          .state(StringUtils.capitalizeFully(property.state()))
          .zip(property.zip())
          .country_code(property.countryCode())
          .phone(property.phone())
          .fax(property.fax())
          .remodeled(property.remodeled())
          .special_policy(StringUtils.capitalizeFully(property.specialPolicy()))
          .special_amenity(StringUtils.capitalizeFully(property.specialAmenity()))
          .longitude(Double.valueOf(property.longitude()))
          .latitude(Double.valueOf(property.latitude()))
          .live_date(property.liveDate())
          .sizzle_text(StringUtils.capitalizeFully(property.sizzleText()))
          .modified_date_time(property.modifiedDateTime())
          .web_non_std_policy(property.webNonStdPolicy())
          .hours_to_cancel_before_close(property.hoursToCancelBeforeClose())
          .google_place_id(property.googlePlaceId())
          .google_place_url(property.googlePlaceUrl())
          .amenities(gson.toJson(property.additionalAmenities()))
          .asContentValues());
    } catch (NumberFormatException e ) {
        timber.log.Timber.e(e, "error parsing latlng IGNORE INSERT");
    }
  }

  public Observable<PropertyBrite> getByPropertyId(String propertyId) {
    // flatMapIterable splits the list into single rows, and take(1) emits the first match and then
    // completes. An id with no row emits nothing until one is inserted.
    return database.createQuery("property",
        "SELECT *\nFROM property\nWHERE property_id = ?",
        new String[]{propertyId})
        .mapToList(PropertyBrite.MAPPER::map)
        .flatMapIterable(list -> list)
        .take(1);
  }

  public Observable<List<PropertyBrite>> searchByName(String name) {
    // Builds a prefix pattern, so "Mo" becomes "Mo%" and matches names that start with Mo. The raw
    // text is also compared with property_id, so an exact id finds its row.
    String propertyIdOrName = name + "%";
    // Rows are mapped with MAPPER_LIKE, and first() completes after the initial result, so this
    // search does not follow later changes. No match emits an empty list.
    return database.createQuery("property",
                      "SELECT *\nFROM property\nWHERE name LIKE ? OR property_id = ?\nORDER BY name",
                      new String[]{propertyIdOrName, name})
        .mapToList(PropertyBrite.MAPPER_LIKE::map)
        .first();
  }

  public Observable<List<PropertyBrite>> getInBounds(LatLngBounds bounds) {
    // toCoordinateStrings must return four strings in the order the SQL comments name: southwest
    // latitude, northeast latitude, southwest longitude, northeast longitude.
    return database.createQuery("property",
                      "SELECT *\nFROM property\nWHERE latitude >= ? AND  -- southwest.lat\n      latitude <= ? AND  -- northeast.lat\n      longitude >= ? AND -- southwest.lon\n      longitude <= ?",
                      LocationUtils.toCoordinateStrings(bounds))
        .mapToList(PropertyBrite.MAPPER::map)
        // an empty result is emitted as null
        .map(info -> {
          if (info.isEmpty())
            return null;
          return info;
        });
  }

  public int count() {
    // Loads every property row into a cursor to count them; finally closes the cursor.
    Cursor cursor = database.query("SELECT *\nFROM property", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }
}
