package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.db.model.CountryBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CountryDao {

  private final com.squareup.b.a_2 database;
  @Inject
  public CountryDao(com.squareup.b.a_2 database) {
    this.database = database;
  }

  public void deleteAll() {
    database.b("countries", null);
  }

  public int count() {
    // Reads every row to count them; the cursor is closed in finally.
    Cursor cursor = database.a("SELECT *\nFROM countries", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * Overwrites description on the caller's Country objects with its capitalizeFully form; insert()
   * called directly stores it unchanged.
   */
  public void insertAll(Iterable<Country> countries) {
    final com.squareup.b.a_2.c transaction = database.c();

    try {
      for (Country country : countries) {
          country.description = StringUtils.capitalizeFully(country.description);
        insert(country);
      }
      transaction.a();
    } finally {
      transaction.b();
    }
  }

  public void insert(Country country) {
    database.a("countries", CountryBrite.FACTORY.marshal()
        .code(country.code)
        .description(country.description)
        .asContentValues());
  }

  public Observable<List<CountryBrite>> getAll() {
    return database.a("countries", "SELECT *\nFROM countries", new String[0])
        .a(CountryBrite.MAPPER::map);
  }

  /**
   * Matches description exactly, case included, so pass the same capitalized form that insertAll
   * stored.
   */
  public Observable<CountryBrite> getByDescription(String description) {
    return database.a("countries",
        "SELECT *\nFROM countries\nWHERE description = ?",
        new String[]{description})
        .a(CountryBrite.MAPPER::map)
        .f(Observable::a)
        .c(1);
  }
}
