/*
 * Manages the guaranty_type table through a BriteDatabase: delete all rows, count them, insert in
 * one transaction, and follow every row through a live query. type is the unique column, so rows
 * are keyed by type, not by _id.
 */
package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.data.api.entities.GuaranteeType;
import com.my6.android.data.db.model.GuaranteeTypeBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GuaranteeTypeDao {

  private final com.squareup.sqlbrite.BriteDatabase database;
  @Inject
  public GuaranteeTypeDao(com.squareup.sqlbrite.BriteDatabase database) {
    this.database = database;
  }

  public void deleteAll() {
    // Removes all rows, which makes getAll subscribers receive a new list.
    database.delete("guaranty_type", null);
  }

  public int count() {
    // The cursor loads every row only to count them, and finally closes it.
    Cursor cursor = database.query("SELECT *\nFROM guaranty_type", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * transaction.markSuccessful() is reached only after every insert returns; transaction.end() runs even when one
   * throws. A repeated type replaces the earlier row.
   */
  public void insertAll(Iterable<GuaranteeType> guaranteeTypes) {
    final com.squareup.sqlbrite.BriteDatabase.Transaction transaction = database.newTransaction();

    try {
      for (GuaranteeType guaranteeType : guaranteeTypes) {
        insert(guaranteeType);
      }
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  public void insert(GuaranteeType guaranteeType) {
    database.insert("guaranty_type", GuaranteeTypeBrite.FACTORY.marshal()
        .type(guaranteeType.type)
        .description(guaranteeType.description)
        .asContentValues());
  }

  public Observable<List<GuaranteeTypeBrite>> getAll() {
    // Emits the full list again after each change to guaranty_type, including an empty list after
    // deleteAll.
    return database.createQuery("guaranty_type", "SELECT *\nFROM guaranty_type", new String[0])
        .mapToList(GuaranteeTypeBrite.MAPPER::map);
  }
}
