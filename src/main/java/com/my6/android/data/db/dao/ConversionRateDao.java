package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.data.api.entities.ConversionRate;
import com.my6.android.data.db.model.ConversionRateBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ConversionRateDao {

  private final com.squareup.b.a_2 database;
  @Inject
  public ConversionRateDao(com.squareup.b.a_2 database) {
    this.database = database;
  }

  public void deleteAll() {
    database.b("conversion_rate", null);
  }

  public int count() {
    // Counts by reading every row through a cursor; the finally closes it even if getCount throws.
    Cursor cursor = database.a("SELECT *\nFROM conversion_rate", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * transaction.a() is reached only after every insert returns; transaction.b() runs even when one
   * throws. An empty iterable runs both with no inserts.
   */
  public void insertAll(Iterable<ConversionRate> conversionRatees) {
    final com.squareup.b.a_2.c transaction = database.c();

    try {
      for (ConversionRate conversionRate : conversionRatees) {
        insert(conversionRate);
      }
      transaction.a();
    } finally {
      transaction.b();
    }
  }

  public void insert(ConversionRate conversionRate) {
    database.a("conversion_rate", ConversionRateBrite.FACTORY.marshal()
        .code(conversionRate.code)
        .conversion(conversionRate.conversion)
        .asContentValues());
  }

  public Observable<List<ConversionRateBrite>> getAll() {
    return database.a("conversion_rate", "SELECT *\nFROM conversion_rate", new String[0])
        .a(ConversionRateBrite.MAPPER::map);
  }

  public Observable<ConversionRateBrite> getByCode(String code) {
    // Codes are unique in the table, so at most one row can match.
    return database.a("conversion_rate",
        "SELECT *\nFROM conversion_rate\nWHERE code = ?",
        new String[]{code})
        .a(ConversionRateBrite.MAPPER::map)
        .f(Observable::a)
        .c(1);
  }
}
