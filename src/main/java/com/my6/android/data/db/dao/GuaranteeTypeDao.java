package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.data.api.entities.GuaranteeType;
import com.my6.android.data.db.model.GuaranteeTypeBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GuaranteeTypeDao {

  private final com.squareup.b.a_2 database;
  @Inject
  public GuaranteeTypeDao(com.squareup.b.a_2 database) {
    this.database = database;
  }

  public void deleteAll() {
    database.b("guaranty_type", null);
  }

  public int count() {
    // Reads every row to count them; the cursor is closed in finally.
    Cursor cursor = database.a("SELECT *\nFROM guaranty_type", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * transaction.a() is reached only after every insert returns; transaction.b() runs even when one
   * throws. A repeated type replaces the earlier row.
   */
  public void insertAll(Iterable<GuaranteeType> guaranteeTypes) {
    final com.squareup.b.a_2.c transaction = database.c();

    try {
      for (GuaranteeType guaranteeType : guaranteeTypes) {
        insert(guaranteeType);
      }
      transaction.a();
    } finally {
      transaction.b();
    }
  }

  public void insert(GuaranteeType guaranteeType) {
    database.a("guaranty_type", GuaranteeTypeBrite.FACTORY.marshal()
        .type(guaranteeType.type)
        .description(guaranteeType.description)
        .asContentValues());
  }

  public Observable<List<GuaranteeTypeBrite>> getAll() {
    return database.a("guaranty_type", "SELECT *\nFROM guaranty_type", new String[0])
        .a(GuaranteeTypeBrite.MAPPER::map);
  }
}
