/*
 * Describes the conversion_rate table and its row type: SQL strings for creating, dropping and
 * querying the table, accessors for its three columns, and helpers that move rows in both
 * directions. Mapper turns a Cursor row into an object through the Factory's Creator, while
 * Marshal fills ContentValues for inserts and updates.
 */
package com.my6.android.data.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.squareup.sqldelight.RowMapper;

public interface ConversionRateModel {

    String TABLE_NAME  = "conversion_rate";

    String _ID         = "_id";
    String CODE        = "code";
    String CONVERSION  = "conversion";

    /**
     * Because of UNIQUE(code) ON CONFLICT REPLACE, inserting a code that already exists deletes
     * the old row and keeps the new one. SQLite allows several rows with a null code, so those
     * rows never replace each other.
     */
    String CREATE_TABLE = "" +
            "CREATE TABLE " + TABLE_NAME + " (\n" +
            "  " + _ID               + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "  " + CODE              + " TEXT,\n" +
            "  " + CONVERSION        + " TEXT,\n\n" +
            "  UNIQUE (" + CODE + ") ON CONFLICT REPLACE\n" +
            ")";

    String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String SELECT_ALL = "SELECT *\n" +
            "FROM " + TABLE_NAME;

    /**
     * Takes one bound argument, the code; because of the unique constraint, at most one row can
     * match a non-null code.
     */
    String SELECT_BY_CODE = SELECT_ALL + "\n" +
            "WHERE " + CODE + " = ?";

    long _id();

    String code();

    String conversion();

    interface Creator<T extends ConversionRateModel> {

        T create(
                long _id,
                String code,
                String conversion);

    }

    final class Marshal {

        protected final ContentValues contentValues = new ContentValues();

        /**
         * A null value leaves the ContentValues empty; otherwise all three columns, including _id,
         * are copied.
         */
        Marshal(ConversionRateModel value) {
            if (value != null) {
                _id(value._id());
                code(value.code());
                conversion(value.conversion());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal _id(long _id) {
            contentValues.put(ConversionRateModel._ID, _id);
            return this;
        }

        public Marshal code(String code) {
            contentValues.put(CODE, code);
            return this;
        }

        public Marshal conversion(String conversion) {
            contentValues.put(ConversionRateModel.CONVERSION, conversion);
            return this;
        }
    }

    final class Mapper<T extends ConversionRateModel> implements RowMapper<T> {

        private final Factory<T> conversionRateModelFactory;

        public Mapper(Factory<T> conversionRateModelFactory) {
            this.conversionRateModelFactory = conversionRateModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Reads columns by position, so it depends on SELECT * returning _id, code and
            // conversion in table order; a reordered schema would map the wrong columns.
            return conversionRateModelFactory.creator.create(
                    cursor.getLong(0),                          // _id              INTEGER
                    cursor.isNull(1) ? null : cursor.getString(1),  // code     TEXT
                    cursor.isNull(2) ? null : cursor.getString(2)   // conversion   TEXT
            );
        }

    }

    final class Factory<T extends ConversionRateModel> {

        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        /**
         * Same mapper as select_allMapper, because both queries return the full row.
         */
        public Mapper<T> select_by_codeMapper() {
            return new Mapper<>(this);
        }

        public Marshal marshal() {
            return new Marshal(null);
        }

        public Marshal marshal(ConversionRateModel copy) {
            return new Marshal(copy);
        }

    }

}
