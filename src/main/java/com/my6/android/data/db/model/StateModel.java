/*
 * Describes the states table, which pairs a code with a description, and converts its rows between
 * SQLite and objects. Mapper reads Cursor columns by position into the Factory's Creator, and
 * Marshal collects column values into ContentValues for writes. CREATE_TABLE, the Mapper's indices
 * and the Creator's parameters share the order _id, code, description.
 */
package com.my6.android.data.db.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface StateModel {

    // region Constants

    String TABLE_NAME = "states";

    String _ID = "_id";

    String CODE = "code";

    String DESCRIPTION = "description";

    String SELECT_ALL = "SELECT *\n"
            + "FROM " + TABLE_NAME;

    /**
     * Matches description by exact equality, so the argument must equal the stored description,
     * not the code.
     */
    String SELECT_BY_NAME = "SELECT *\n"
                            + "FROM " + TABLE_NAME + "\n"
                            + "WHERE " + DESCRIPTION + " = ?";

    /**
     * Rows are unique by code, so an insert with an existing code replaces that row rather than
     * failing.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n"
                        + "  " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n"
                        + "  " + CODE + " TEXT,\n"
                        + "  " + DESCRIPTION + " TEXT,\n"
                        + "\n"
                        + "  UNIQUE (" + CODE + ") ON CONFLICT REPLACE\n"
                        + ")";

    String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS " + TABLE_NAME;

    // endregion


    long _id();

    @Nullable
    String code();

    @Nullable
    String description();


    interface Creator<T extends StateModel> {
        T create(long _id, @Nullable String code, @Nullable String description);
    }

    final class Factory<T extends StateModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public Marshal marshal() {
            return new Marshal(null);
        }

        public Marshal marshal(StateModel value) {
            return new Marshal(value);
        }

        /**
         * Both mapper methods return identical Mappers, since both queries select every column.
         */
        public Mapper<T> select_allMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_by_nameMapper() {
            return new Mapper<>(this);
        }
    }

    final class Mapper<T extends StateModel> implements RowMapper<T> {
        private final Factory<T> stateModelFactory;

        public Mapper(Factory<T> stateModelFactory) {
            this.stateModelFactory = stateModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // The isNull checks keep NULL as null, while index 0 is read as a plain long because
            // _id is NOT NULL.
            return stateModelFactory.creator.create(cursor.getLong(0)
                    , cursor.isNull(1) ? null : cursor.getString(1)
                    , cursor.isNull(2) ? null : cursor.getString(2)
            );
        }
    }

    final class Marshal {
        protected final ContentValues contentValues;

        /**
         * A null copy gives empty values; otherwise all three columns are prefilled, _id included,
         * so inserting this Marshal reuses the source's key.
         */
        Marshal(StateModel copy) {
            this.contentValues = new ContentValues();
            if (copy != null) {
                this._id(copy._id());
                this.code(copy.code());
                this.description(copy.description());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal _id(long _id) {
            contentValues.put(StateModel._ID, _id);
            return this;
        }

        public Marshal code(@Nullable String code) {
            contentValues.put(StateModel.CODE, code);
            return this;
        }

        public Marshal description(@Nullable String description) {
            contentValues.put(StateModel.DESCRIPTION, description);
            return this;
        }
    }
}
