/*
 * Builds the database stack in three steps: a DatabaseHelper over the Application, a SqlBrite that
 * logs to the "Database" Timber tag, and a BriteDatabase that wraps the helper.
 */
package com.my6.android.data.db;

import android.app.Application;

import rx.schedulers.Schedulers;

public class DbModule {

    DatabaseHelper provideDatabaseHelper(Application application) {
        return new DatabaseHelper(application);
    }

    com.squareup.sqlbrite.SqlBrite provideSqlBrite() {
        return new com.squareup.sqlbrite.SqlBrite.Builder()
                .logger(message -> timber.log.Timber.tag("Database").d(message))
                .build();
    }

    com.squareup.sqlbrite.BriteDatabase provideDatabase(com.squareup.sqlbrite.SqlBrite sqlBrite, DatabaseHelper helper) {
        // Query results from this database are emitted on Schedulers.io(). Logging is then
        // switched off for this database.
        final com.squareup.sqlbrite.BriteDatabase db = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
        db.setLoggingEnabled(false);
        return db;
    }
}
