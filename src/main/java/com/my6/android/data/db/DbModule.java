package com.my6.android.data.db;

import android.app.Application;

import rx.schedulers.Schedulers;

public class DbModule {

    /**
     * Returns a new helper on every call; any sharing of one instance has to come from the caller.
     */
    DatabaseHelper provideDatabaseHelper(Application application) {
        return new DatabaseHelper(application);
    }

    com.squareup.b.d provideSqlBrite() {
        return new com.squareup.b.d.a_2()
                .a(message -> b.a.a_2.a("Database").a(message))
                .a();
    }

    com.squareup.b.a_2 provideDatabase(com.squareup.b.d sqlBrite, DatabaseHelper helper) {
        // Schedulers.io() is RxJava's scheduler for blocking I/O work.
        final com.squareup.b.a_2 db = sqlBrite.a(helper, Schedulers.io());
        db.a(false);
        return db;
    }
}
