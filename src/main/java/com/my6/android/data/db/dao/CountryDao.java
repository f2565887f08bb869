/*
 * Stores and queries the countries table through a BriteDatabase, with a transactional bulk
 * insert, a blocking count and live queries mapped through CountryBrite. insertAll normalises the
 * case of each description, and getByDescription matches against that stored form.
 */
package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.db.model.CountryBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CountryDao {

  private final com.squareup.sqlbrite.BriteDatabase database;
  @Inject
  public CountryDao(com.squareup.sqlbrite.BriteDatabase database) {
    this.database = database;
  }

  public void deleteAll() {
    // A null where clause removes all rows.
    database.delete("countries", null);
  }

  public int count() {
    Cursor cursor = database.query("SELECT *\nFROM countries", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  public void insertAll(Iterable<Country> countries) {
    // markSuccessful is reached only when every insert returns. end() in the finally block then
    // commits, or rolls back if an insert threw.
    final com.squareup.sqlbrite.BriteDatabase.Transaction transaction = database.newTransaction();

    try {
      for (Country country : countries) {
          // This changes the caller's Country object in place before the insert. A direct insert()
          // call stores the description unchanged.
          country.description = StringUtils.capitalizeFully(country.description);
        insert(country);
      }
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  public void insert(Country country) {
    database.insert("countries", CountryBrite.FACTORY.marshal()
        .code(country.code)
        .description(country.description)
        .asContentValues());
  }

  public Observable<List<CountryBrite>> getAll() {
    return database.createQuery("countries", "SELECT *\nFROM countries", new String[0])
        .mapToList(CountryBrite.MAPPER::map);
  }

  public Observable<CountryBrite> getByDescription(String description) {
    // Matches the stored description exactly, so the argument needs the same capitalisation
    // insertAll applied. take(1) gives at most one country and then completes.
    return database.createQuery("countries",
        "SELECT *\nFROM countries\nWHERE description = ?",
        new String[]{description})
        .mapToList(CountryBrite.MAPPER::map)
        .flatMap(Observable::from)
        .take(1);
  }
}
