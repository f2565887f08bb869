/*
 * Reads and writes the conversion_rate table through a BriteDatabase. It offers bulk inserts in
 * one transaction, a blocking row count, and live queries that emit again whenever the table
 * changes. Rows go in through ConversionRateBrite's marshal builder and come out through its
 * MAPPER.
 */
package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.data.api.entities.ConversionRate;
import com.my6.android.data.db.model.ConversionRateBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ConversionRateDao {

  private final com.squareup.sqlbrite.BriteDatabase database;
  @Inject
  public ConversionRateDao(com.squareup.sqlbrite.BriteDatabase database) {
    this.database = database;
  }

  public void deleteAll() {
    // A null where clause deletes every row, and BriteDatabase then notifies the live queries on
    // conversion_rate.
    database.delete("conversion_rate", null);
  }

  public int count() {
    // Counts by loading every row into a cursor. The finally block closes the cursor even if
    // getCount throws.
    Cursor cursor = database.query("SELECT *\nFROM conversion_rate", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * transaction.markSuccessful() is reached only after every insert returns; transaction.end() runs even when one
   * throws. An empty iterable runs both with no inserts.
   */
  public void insertAll(Iterable<ConversionRate> conversionRatees) {
    final com.squareup.sqlbrite.BriteDatabase.Transaction transaction = database.newTransaction();

    try {
      for (ConversionRate conversionRate : conversionRatees) {
        insert(conversionRate);
      }
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  public void insert(ConversionRate conversionRate) {
    // A code that already exists replaces its earlier row through the table's ON CONFLICT REPLACE.
    database.insert("conversion_rate", ConversionRateBrite.FACTORY.marshal()
        .code(conversionRate.code)
        .conversion(conversionRate.conversion)
        .asContentValues());
  }

  public Observable<List<ConversionRateBrite>> getAll() {
    return database.createQuery("conversion_rate", "SELECT *\nFROM conversion_rate", new String[0])
        .mapToList(ConversionRateBrite.MAPPER::map);
  }

  public Observable<ConversionRateBrite> getByCode(String code) {
    // The list is split into single rows, and take(1) emits the first rate and then completes, so
    // later changes are not followed. A code with no row emits nothing until a matching row is
    // inserted.
    return database.createQuery("conversion_rate",
        "SELECT *\nFROM conversion_rate\nWHERE code = ?",
        new String[]{code})
        .mapToList(ConversionRateBrite.MAPPER::map)
        .flatMap(Observable::from)
        .take(1);
  }
}
