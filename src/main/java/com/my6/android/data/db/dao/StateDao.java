/*
 * Works with the states table through a BriteDatabase in the same way CountryDao handles
 * countries. It offers a full delete, a blocking count, a transactional bulk insert with
 * case-normalised descriptions, and live queries mapped through StateBrite.
 */
package com.my6.android.data.db.dao;

import android.database.Cursor;

import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.db.model.StateBrite;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StateDao {

  private final com.squareup.sqlbrite.BriteDatabase database;
  @Inject
  public StateDao(com.squareup.sqlbrite.BriteDatabase database) {
    this.database = database;
  }

  public void deleteAll() {
    database.delete("states", null);
  }

  public int count() {
    // Counts by loading every row; the cursor is closed in finally.
    Cursor cursor = database.query("SELECT *\nFROM states", new String[0]);
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  public void insertAll(Iterable<State> states) {
    // markSuccessful is reached only after every insert returns. end() then commits, or rolls back
    // if one threw.
    final com.squareup.sqlbrite.BriteDatabase.Transaction transaction = database.newTransaction();

    try {
      for (State state : states) {
          // This changes the caller's State before the insert, so getByDescription must be given
          // the normalised form. A direct insert() call skips this step.
          state.description = StringUtils.capitalizeFully(state.description);
        insert(state);
      }
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  public void insert(State state) {
      // Logs the description at debug level, once for each row during insertAll.
      timber.log.Timber.d("## State Name -> %s", state.description);
    database.insert("states", StateBrite.FACTORY.marshal()
        .code(state.code)
        .description(state.description)
        .asContentValues());
  }

  public Observable<List<StateBrite>> getAll() {
    return database.createQuery("states", "SELECT *\nFROM states", new String[0])
        .mapToList(StateBrite.MAPPER::map);
  }

  public Observable<StateBrite> getByDescription(String description) {
    // Matches description exactly. flatMap splits the list and take(1) emits one state, then
    // completes. With no match, nothing is emitted until a matching row arrives.
    return database.createQuery("states",
        "SELECT *\nFROM states\nWHERE description = ?",
        new String[]{description})
        .mapToList(StateBrite.MAPPER::map)
        .flatMap(Observable::from)
        .take(1);
  }
}
