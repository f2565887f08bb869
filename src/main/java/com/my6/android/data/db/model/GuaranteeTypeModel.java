/*
 * Describes the guaranty_type table, which holds a type string with its description, and moves its
 * rows between SQLite and objects. Reads go from a Cursor through Mapper, which pulls columns by
 * position and hands them to the Factory's Creator. Writes go the other way, from a model or from
 * setters into a Marshal's ContentValues. Column positions 0 to 2 must keep the same order in
 * CREATE_TABLE, in the Mapper and in the Creator's parameters.
 */
package com.my6.android.data.db.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface GuaranteeTypeModel {

    String TABLE_NAME = "guaranty_type";

    String _ID = "_id";

    String TYPE = "type";

    String DESCRIPTION = "description";

    /**
     * Rows are unique by type, and under SQLite's ON CONFLICT REPLACE an insert with an existing
     * type deletes the old row and stores the new one instead of failing.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n"
            + "  " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n"
            + "  " + TYPE + " TEXT,\n"
            + "  " + DESCRIPTION + " TEXT,\n"
            + "\n"
            + "  UNIQUE (" + TYPE + ") ON CONFLICT REPLACE\n"
            + ")";

    String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String SELECT_ALL = "SELECT *\n"
            + "FROM " + TABLE_NAME;

    public interface Creator<T extends GuaranteeTypeModel> {
        T create(long _id, @Nullable String type, @Nullable String description);
    }

    /**
     * Holds the Creator used by every Mapper it makes, and hands out Marshal instances for
     * writing.
     */
    public static final class Factory<T extends GuaranteeTypeModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * The returned Marshal sets no columns until its setters are called.
         */
        public Marshal marshal() {
            return new Marshal(null);
        }

        public Marshal marshal(GuaranteeTypeModel value) {
            return new Marshal(value);
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<T>(this);
        }
    }

    public static final class Mapper<T extends GuaranteeTypeModel> implements RowMapper<T> {
        private final Factory<T> guaranteeTypeModelFactory;

        public Mapper(Factory<T> guaranteeTypeModelFactory) {
            this.guaranteeTypeModelFactory = guaranteeTypeModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Reads columns by index, so it relies on SELECT * returning _id, type and description
            // in table order; the isNull checks keep SQL NULL as Java null.
            return guaranteeTypeModelFactory.creator.create(cursor.getLong(0)
                    , cursor.isNull(1) ? null : cursor.getString(1)
                    , cursor.isNull(2) ? null : cursor.getString(2)
            );
        }
    }

    public static final class Marshal {
        protected final ContentValues contentValues;

        /**
         * With a non-null copy every column, _id included, is prefilled; with null the values
         * start empty.
         */
        Marshal(GuaranteeTypeModel copy) {
            this.contentValues = new ContentValues();
            if (copy != null) {
                this._id(copy._id());
                this.type(copy.type());
                this.description(copy.description());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        /**
         * Each setter returns the same Marshal so calls can be chained before asContentValues.
         */
        public Marshal _id(long _id) {
            contentValues.put(GuaranteeTypeModel._ID, _id);
            return this;
        }

        public Marshal type(@Nullable String type) {
            contentValues.put(GuaranteeTypeModel.TYPE, type);
            return this;
        }

        public Marshal description(@Nullable String description) {
            contentValues.put(GuaranteeTypeModel.DESCRIPTION, description);
            return this;
        }
    }

    long _id();

    @Nullable
    String type();

    @Nullable
    String description();
}
