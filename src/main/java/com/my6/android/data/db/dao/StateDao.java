package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.db.model.StateBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StateDao {

  private final com.squareup.b.a_2 database;
  @Inject
  public StateDao(com.squareup.b.a_2 database) {
    this.database = database;
  }

  public void deleteAll() {
    database.b("states", null);
  }

  public int count() {
    // Reads every row to count them; the cursor is closed in finally.
    Cursor cursor = database.a("SELECT *\nFROM states", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * Overwrites description on the caller's State objects with its capitalizeFully form; insert()
   * called directly stores it unchanged.
   */
  public void insertAll(Iterable<State> states) {
    final com.squareup.b.a_2.c transaction = database.c();

    try {
      for (State state : states) {
          state.description = StringUtils.capitalizeFully(state.description);
        insert(state);
      }
      transaction.a();
    } finally {
      transaction.b();
    }
  }

  public void insert(State state) {
      b.a.a_2.a("## State Name -> %s", state.description);
    database.a("states", StateBrite.FACTORY.marshal()
        .code(state.code)
        .description(state.description)
        .asContentValues());
  }

  public Observable<List<StateBrite>> getAll() {
    return database.a("states", "SELECT *\nFROM states", new String[0])
        .a(StateBrite.MAPPER::map);
  }

  /**
   * Matches description exactly, case included, so pass the capitalized form that insertAll
   * stored.
   */
  public Observable<StateBrite> getByDescription(String description) {
    return database.a("states",
        "SELECT *\nFROM states\nWHERE description = ?",
        new String[]{description})
        .a(StateBrite.MAPPER::map)
        .f(Observable::a)
        .c(1);
  }
}
