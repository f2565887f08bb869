/*
 * Describes the countries table: SQL for creating, dropping and selecting rows, accessors for _id,
 * code and description, and helpers that convert between Cursor rows, model objects and
 * ContentValues. Factory holds the Creator that Mapper calls for each row, and Marshal builds
 * ContentValues either from an existing model or from scratch.
 */
package com.my6.android.data.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.squareup.sqldelight.RowMapper;

public interface CountryModel {

    String TABLE_NAME  = "countries";

    String _ID         = "_id";
    String CODE        = "code";
    String DESCRIPTION = "description";

    /**
     * Under SQLite's ON CONFLICT REPLACE, inserting a row whose code already exists replaces the
     * old row; null codes are not treated as duplicates.
     */
    String CREATE_TABLE = "" +
            "CREATE TABLE " + TABLE_NAME + " (\n" +
            "  " + _ID               + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "  " + CODE              + " TEXT,\n" +
            "  " + DESCRIPTION       + " TEXT,\n\n" +
            "  UNIQUE (" + CODE + ") ON CONFLICT REPLACE\n" +
            ")";

    String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String SELECT_ALL = "SELECT *\n" +
            "FROM " + TABLE_NAME;

    /**
     * The bound parameter is matched against the description column.
     */
    String SELECT_BY_NAME = SELECT_ALL + "\n" +
            "WHERE " + DESCRIPTION + " = ?";

    long _id();

    String code();

    String description();

    interface Creator<T extends CountryModel> {

        /**
         * The third parameter, called name, receives the description column from Mapper.
         */
        T create(
                long _id,
                String code,
                String name);

    }

    final class Marshal {

        protected final ContentValues contentValues = new ContentValues();

        /**
         * With null nothing is put, so asContentValues returns an empty set that the caller fills
         * through the chained setters.
         */
        Marshal(CountryModel value) {
            if (value != null) {
                _id(value._id());
                code(value.code());
                description(value.description());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal _id(long _id) {
            contentValues.put(CountryModel._ID, _id);
            return this;
        }

        public Marshal code(String code) {
            contentValues.put(CODE, code);
            return this;
        }

        public Marshal description(String description) {
            contentValues.put(CountryModel.DESCRIPTION, description);
            return this;
        }
    }

    final class Mapper<T extends CountryModel> implements RowMapper<T> {

        private final Factory<T> countryModelFactory;

        public Mapper(Factory<T> countryModelFactory) {
            this.countryModelFactory = countryModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Column indexes 0 to 2 follow the CREATE_TABLE order; a null code or description
            // column becomes null in the object.
            return countryModelFactory.creator.create(
                    cursor.getLong(0),                          // _id          INTEGER
                    cursor.isNull(1) ? null : cursor.getString(1),  // code         TEXT
                    cursor.isNull(2) ? null : cursor.getString(2)   // description  TEXT
            );
        }

    }

    final class Factory<T extends CountryModel> {

        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        public Mapper<T> select_by_nameMapper() {
            // Identical to select_allMapper, because the by-name query also returns full rows.
            return new Mapper<>(this);
        }

        public Marshal marshal() {
            return new Marshal(null);
        }

        public Marshal marshal(CountryModel copy) {
            return new Marshal(copy);
        }

    }

}
