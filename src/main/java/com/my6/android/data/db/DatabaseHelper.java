/*
 * Opens the local SQLite file "my6.db" at schema version 6 through SQLiteOpenHelper and lays out
 * its five tables: countries, guaranty_type, property, states and conversion_rate. The first open
 * runs onCreate, which builds all of them. A version rise runs onUpgrade, which drops every table
 * and recreates it empty, so cached rows are discarded, not migrated. Each table has an
 * autoincrement _id plus one unique column whose conflicts replace the older row.
 */
package com.my6.android.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Raising this version number is what makes Android call onUpgrade on devices that hold an
        // older file.
        super(context, "my6.db", null, 6);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        timber.log.Timber.d("## Upgrading Database!");
        // SQLiteOpenHelper sends downgrades to onDowngrade, so this check passes whenever
        // onUpgrade is reached.
        if (oldVersion < newVersion) {
            // Tables must be dropped before they are created, because the CREATE TABLE statements
            // have no IF NOT EXISTS and would fail on tables that already exist.
            dropTables(db);
            createTables(db);
        }
    }

    public void deleteDatabase(Context context) {
        // Deletes the file under the same name the constructor opens, which removes all five
        // tables at once.
        context.deleteDatabase("my6.db");
    }

    private void createTables(SQLiteDatabase db) {
        createCountryTable(db);
        createGuaranteeTypeTable(db);
        createPropertyTable(db);
        createStateTable(db);
        createConversionRateTable(db);
    }

    private void dropTables(SQLiteDatabase db) {
        dropCountryTable(db);
        dropGuaranteeTypeTable(db);
        dropPropertyTable(db);
        dropStateTable(db);
        dropConversionRateTable(db);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Table
    ///////////////////////////////////////////////////////////////////////////

    private void createCountryTable(SQLiteDatabase db) {
        // With ON CONFLICT REPLACE on code, inserting a country whose code already exists deletes
        // the old row and inserts the new one under a fresh _id.
        db.execSQL("CREATE TABLE countries (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  code TEXT,\n  description TEXT,\n\n  UNIQUE (code) ON CONFLICT REPLACE\n)");
    }

    private void dropCountryTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS countries");
    }

    private void createGuaranteeTypeTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE guaranty_type (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  type TEXT,\n  description TEXT,\n\n  UNIQUE (type) ON CONFLICT REPLACE\n)");
    }

    private void dropGuaranteeTypeTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS guaranty_type");
    }

    private void createPropertyTable(SQLiteDatabase db) {
        // The replace key here is property_id, not _id. remodeled defaults to 0, and amenities
        // holds the JSON text that PropertyDao writes with Gson.
        db.execSQL("CREATE TABLE property (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  property_id INTEGER NOT NULL,\n  brand_id TEXT,\n  name TEXT,\n  address TEXT,\n  city TEXT,\n  state TEXT,\n  zip TEXT,\n  country_code TEXT,\n  phone TEXT,\n  fax TEXT,\n  remodeled INTEGER NOT NULL DEFAULT 0,\n  special_policy TEXT,\n  special_amenity TEXT,\n  longitude REAL,\n  latitude REAL,\n  live_date TEXT,\n  sizzle_text TEXT,\n  modified_date_time TEXT,\n  web_non_std_policy TEXT,\n  hours_to_cancel_before_close TEXT,\n  google_place_id TEXT,\n  google_place_url TEXT,\n  amenities TEXT,\n\n  UNIQUE (property_id) ON CONFLICT REPLACE\n)");
    }

    private void dropPropertyTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS property");
    }

    private void createStateTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE states (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  code TEXT,\n  description TEXT,\n\n  UNIQUE (code) ON CONFLICT REPLACE\n)");
    }

    private void dropStateTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS states");
    }

    private void createConversionRateTable(SQLiteDatabase db) {
        // The conversion column is TEXT, so each rate keeps the exact string it was inserted with.
        db.execSQL("CREATE TABLE conversion_rate (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  code TEXT,\n  conversion TEXT,\n\n  UNIQUE (code) ON CONFLICT REPLACE\n)");
    }

    private void dropConversionRateTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS conversion_rate");
    }
}
