/*
 * Describes the property table, which keeps one row per property_id with address, contact,
 * coordinates and descriptive text, together with the queries run on it. Reads flow from a Cursor
 * through Mapper, which reads 24 columns by position and passes them to the Factory's Creator.
 * Writes flow from a model or from single setters into a Marshal's ContentValues. CREATE_TABLE's
 * column order, the Mapper's indices 0 to 23, the Creator's parameters and the Marshal copy all
 * follow one order, so adding or moving a column means changing all four together.
 */
package com.my6.android.data.db.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface PropertyModel {

    String TABLE_NAME = "property";

    String _ID = "_id";

    String PROPERTY_ID = "property_id";

    String BRAND_ID = "brand_id";

    String NAME = "name";

    String ADDRESS = "address";

    String CITY = "city";

    String STATE = "state";

    String ZIP = "zip";

    String COUNTRY_CODE = "country_code";

    String PHONE = "phone";

    String FAX = "fax";

    String REMODELED = "remodeled";

    String SPECIAL_POLICY = "special_policy";

    String SPECIAL_AMENITY = "special_amenity";

    String LONGITUDE = "longitude";

    String LATITUDE = "latitude";

    String LIVE_DATE = "live_date";

    String SIZZLE_TEXT = "sizzle_text";

    String MODIFIED_DATE_TIME = "modified_date_time";

    String WEB_NON_STD_POLICY = "web_non_std_policy";

    String HOURS_TO_CANCEL_BEFORE_CLOSE = "hours_to_cancel_before_close";

    String GOOGLE_PLACE_ID = "google_place_id";

    String GOOGLE_PLACE_URL = "google_place_url";

    String AMENITIES = "amenities";

    /**
     * property_id is required and unique. Under ON CONFLICT REPLACE, inserting a row whose
     * property_id already exists deletes the old row and stores the new one, and because _id is
     * AUTOINCREMENT a replacement without an explicit _id gets a fresh _id. remodeled becomes 0,
     * read as false, when an insert omits it.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n"
            + "  " + _ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n"
            + "  " + PROPERTY_ID + " INTEGER NOT NULL,\n"
            + "  " + BRAND_ID + " TEXT,\n"
            + "  " + NAME + " TEXT,\n"
            + "  " + ADDRESS + " TEXT,\n"
            + "  " + CITY + " TEXT,\n"
            + "  " + STATE + " TEXT,\n"
            + "  " + ZIP + " TEXT,\n"
            + "  " + COUNTRY_CODE + " TEXT,\n"
            + "  " + PHONE + " TEXT,\n"
            + "  " + FAX + " TEXT,\n"
            + "  " + REMODELED + " INTEGER NOT NULL DEFAULT 0,\n"
            + "  " + SPECIAL_POLICY + " TEXT,\n"
            + "  " + SPECIAL_AMENITY + " TEXT,\n"
            + "  " + LONGITUDE + " REAL,\n"
            + "  " + LATITUDE + " REAL,\n"
            + "  " + LIVE_DATE + " TEXT,\n"
            + "  " + SIZZLE_TEXT + " TEXT,\n"
            + "  " + MODIFIED_DATE_TIME + " TEXT,\n"
            + "  " + WEB_NON_STD_POLICY + " TEXT,\n"
            + "  " + HOURS_TO_CANCEL_BEFORE_CLOSE + " TEXT,\n"
            + "  " + GOOGLE_PLACE_ID + " TEXT,\n"
            + "  " + GOOGLE_PLACE_URL + " TEXT,\n"
            + "  " + AMENITIES + " TEXT,\n"
            + "\n"
            + "  UNIQUE (" + PROPERTY_ID + ") ON CONFLICT REPLACE\n"
            + ")";

    /**
     * Together with CREATE_TABLE this rebuilds the table, and dropping it loses every stored row.
     */
    String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS " + TABLE_NAME;

    String SELECT_ALL = "SELECT *\n"
            + "FROM " + TABLE_NAME;

    /**
     * Takes one argument, the property_id; because property_id is unique, at most one row comes
     * back.
     */
    String SELECT_BY_ID = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE " + PROPERTY_ID + " = ?";

    /**
     * The arguments go in this order: southwest latitude, northeast latitude, southwest longitude,
     * northeast longitude. Example: 32.5, 33.0, -97.0, -96.5 returns rows with latitude from 32.5
     * to 33.0 and longitude from -97.0 to -96.5, bounds included. Rows whose latitude or longitude
     * is NULL never match, since comparisons with NULL are not true. A box whose southwest
     * longitude is greater than its northeast longitude matches no row.
     */
    String SELECT_BY_BOUNDS = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE " + LATITUDE + " >= ? AND  -- southwest.lat\n"
            + "      " + LATITUDE + " <= ? AND  -- northeast.lat\n"
            + "      " + LONGITUDE + " >= ? AND -- southwest.lon\n"
            + "      " + LONGITUDE + " <= ?";

    /**
     * The first argument is a LIKE pattern, so the caller adds any wildcards, e.g. "%Dallas%", and
     * SQLite's LIKE ignores ASCII case by default. The second argument is compared with
     * property_id, so a row matches on either name or id; results are sorted by name.
     */
    String SELECT_BY_NAME_ID_MATCH = "SELECT *\n"
                                    + "FROM " + TABLE_NAME + "\n"
                                    + "WHERE " + NAME + " LIKE ? OR " + PROPERTY_ID + " = ?\n"
                                    + "ORDER BY " + NAME;

    /**
     * Builds a model from one row; the parameters follow table column order, and nullable columns
     * arrive as null rather than as defaults.
     */
    public interface Creator<T extends PropertyModel> {
        T create(long _id, int property_id, @Nullable String brand_id, @Nullable String name, @Nullable String address, @Nullable String city, @Nullable String state, @Nullable String zip, @Nullable String country_code, @Nullable String phone, @Nullable String fax, boolean remodeled, @Nullable String special_policy, @Nullable String special_amenity, @Nullable Double longitude, @Nullable Double latitude, @Nullable String live_date, @Nullable String sizzle_text, @Nullable String modified_date_time, @Nullable String web_non_std_policy, @Nullable String hours_to_cancel_before_close, @Nullable String google_place_id, @Nullable String google_place_url, @Nullable String amenities);
    }

    /**
     * Shares its Creator with every Mapper it makes, so one Factory decides the concrete model
     * type for all queries.
     */
    public static final class Factory<T extends PropertyModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Only the columns whose setters are called end up in the ContentValues.
         */
        public Marshal marshal() {
            return new Marshal(null);
        }

        /**
         * Prefills every column from the value, _id included, so inserting it reuses that _id and,
         * under the UNIQUE rule, replaces any row with the same property_id.
         */
        public Marshal marshal(PropertyModel value) {
            return new Marshal(value);
        }

        /**
         * All four mapper methods return identical Mappers because every query selects all columns
         * in table order.
         */
        public Mapper<T> select_allMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_by_idMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_by_boundsMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_by_name_id_matchMapper() {
            return new Mapper<T>(this);
        }
    }

    public static final class Mapper<T extends PropertyModel> implements RowMapper<T> {
        private final Factory<T> propertyModelFactory;

        public Mapper(Factory<T> propertyModelFactory) {
            this.propertyModelFactory = propertyModelFactory;
        }

        @Override
        public T map(Cursor cursor) {
            // Columns are read by index, which relies on SELECT * returning them in CREATE_TABLE
            // order. Indices 0, 1 and 11 are NOT NULL and are read directly; every other column is
            // checked with isNull so that SQL NULL becomes Java null, which keeps a missing
            // coordinate at 14 or 15 apart from 0.0. remodeled at 11 is true only when the stored
            // value is exactly 1, so 0 or any other number reads as false.
            return propertyModelFactory.creator.create(cursor.getLong(0)
                    , cursor.getInt(1)
                    , cursor.isNull(2) ? null : cursor.getString(2)
                    , cursor.isNull(3) ? null : cursor.getString(3)
                    , cursor.isNull(4) ? null : cursor.getString(4)
                    , cursor.isNull(5) ? null : cursor.getString(5)
                    , cursor.isNull(6) ? null : cursor.getString(6)
                    , cursor.isNull(7) ? null : cursor.getString(7)
                    , cursor.isNull(8) ? null : cursor.getString(8)
                    , cursor.isNull(9) ? null : cursor.getString(9)
                    , cursor.isNull(10) ? null : cursor.getString(10)
                    , cursor.getInt(11) == 1
                    , cursor.isNull(12) ? null : cursor.getString(12)
                    , cursor.isNull(13) ? null : cursor.getString(13)
                    , cursor.isNull(14) ? null : cursor.getDouble(14)
                    , cursor.isNull(15) ? null : cursor.getDouble(15)
                    , cursor.isNull(16) ? null : cursor.getString(16)
                    , cursor.isNull(17) ? null : cursor.getString(17)
                    , cursor.isNull(18) ? null : cursor.getString(18)
                    , cursor.isNull(19) ? null : cursor.getString(19)
                    , cursor.isNull(20) ? null : cursor.getString(20)
                    , cursor.isNull(21) ? null : cursor.getString(21)
                    , cursor.isNull(22) ? null : cursor.getString(22)
                    , cursor.isNull(23) ? null : cursor.getString(23)
            );
        }
    }

    /**
     * Builds ContentValues by column name for an insert or update; each setter overwrites any
     * earlier value for its column and returns this for chaining.
     */
    public static final class Marshal {
        protected final ContentValues contentValues;

        /**
         * Package-private, so it is obtained through Factory.marshal; the copy follows the
         * Mapper's column order.
         */
        Marshal(PropertyModel copy) {
            this.contentValues = new ContentValues();
            if (copy != null) {
                this._id(copy._id());
                this.property_id(copy.property_id());
                this.brand_id(copy.brand_id());
                this.name(copy.name());
                this.address(copy.address());
                this.city(copy.city());
                this.state(copy.state());
                this.zip(copy.zip());
                this.country_code(copy.country_code());
                this.phone(copy.phone());
                this.fax(copy.fax());
                this.remodeled(copy.remodeled());
                this.special_policy(copy.special_policy());
                this.special_amenity(copy.special_amenity());
                this.longitude(copy.longitude());
                this.latitude(copy.latitude());
                this.live_date(copy.live_date());
                this.sizzle_text(copy.sizzle_text());
                this.modified_date_time(copy.modified_date_time());
                this.web_non_std_policy(copy.web_non_std_policy());
                this.hours_to_cancel_before_close(copy.hours_to_cancel_before_close());
                this.google_place_id(copy.google_place_id());
                this.google_place_url(copy.google_place_url());
                this.amenities(copy.amenities());
            }
        }

        /**
         * Returns the field itself, so setter calls made later still change what was returned.
         */
        public ContentValues asContentValues() {
            return contentValues;
        }

        /**
         * Putting _id makes an insert use that key instead of letting AUTOINCREMENT choose one.
         */
        public Marshal _id(long _id) {
            contentValues.put(PropertyModel._ID, _id);
            return this;
        }

        public Marshal property_id(int property_id) {
            contentValues.put(PropertyModel.PROPERTY_ID, property_id);
            return this;
        }

        public Marshal brand_id(@Nullable String brand_id) {
            contentValues.put(PropertyModel.BRAND_ID, brand_id);
            return this;
        }

        public Marshal name(@Nullable String name) {
            contentValues.put(PropertyModel.NAME, name);
            return this;
        }

        public Marshal address(@Nullable String address) {
            contentValues.put(PropertyModel.ADDRESS, address);
            return this;
        }

        public Marshal city(@Nullable String city) {
            contentValues.put(PropertyModel.CITY, city);
            return this;
        }

        public Marshal state(@Nullable String state) {
            contentValues.put(PropertyModel.STATE, state);
            return this;
        }

        public Marshal zip(@Nullable String zip) {
            contentValues.put(PropertyModel.ZIP, zip);
            return this;
        }

        public Marshal country_code(@Nullable String country_code) {
            contentValues.put(PropertyModel.COUNTRY_CODE, country_code);
            return this;
        }

        public Marshal phone(@Nullable String phone) {
            contentValues.put(PropertyModel.PHONE, phone);
            return this;
        }

        public Marshal fax(@Nullable String fax) {
            contentValues.put(PropertyModel.FAX, fax);
            return this;
        }

        /**
         * Stores true as 1 and false as 0, matching the Mapper's test for 1.
         */
        public Marshal remodeled(boolean remodeled) {
            contentValues.put(PropertyModel.REMODELED, remodeled ? 1 : 0);
            return this;
        }

        public Marshal special_policy(@Nullable String special_policy) {
            contentValues.put(PropertyModel.SPECIAL_POLICY, special_policy);
            return this;
        }

        public Marshal special_amenity(@Nullable String special_amenity) {
            contentValues.put(PropertyModel.SPECIAL_AMENITY, special_amenity);
            return this;
        }

        /**
         * A null coordinate is stored as SQL NULL, which keeps the row out of SELECT_BY_BOUNDS
         * results.
         */
        public Marshal longitude(@Nullable Double longitude) {
            contentValues.put(PropertyModel.LONGITUDE, longitude);
            return this;
        }

        public Marshal latitude(@Nullable Double latitude) {
            contentValues.put(PropertyModel.LATITUDE, latitude);
            return this;
        }

        public Marshal live_date(@Nullable String live_date) {
            contentValues.put(PropertyModel.LIVE_DATE, live_date);
            return this;
        }

        public Marshal sizzle_text(@Nullable String sizzle_text) {
            contentValues.put(PropertyModel.SIZZLE_TEXT, sizzle_text);
            return this;
        }

        public Marshal modified_date_time(@Nullable String modified_date_time) {
            contentValues.put(PropertyModel.MODIFIED_DATE_TIME, modified_date_time);
            return this;
        }

        public Marshal web_non_std_policy(@Nullable String web_non_std_policy) {
            contentValues.put(PropertyModel.WEB_NON_STD_POLICY, web_non_std_policy);
            return this;
        }

        public Marshal hours_to_cancel_before_close(@Nullable String hours_to_cancel_before_close) {
            contentValues.put(PropertyModel.HOURS_TO_CANCEL_BEFORE_CLOSE, hours_to_cancel_before_close);
            return this;
        }

        public Marshal google_place_id(@Nullable String google_place_id) {
            contentValues.put(PropertyModel.GOOGLE_PLACE_ID, google_place_id);
            return this;
        }

        public Marshal google_place_url(@Nullable String google_place_url) {
            contentValues.put(PropertyModel.GOOGLE_PLACE_URL, google_place_url);
            return this;
        }

        public Marshal amenities(@Nullable String amenities) {
            contentValues.put(PropertyModel.AMENITIES, amenities);
            return this;
        }
    }

    long _id();

    int property_id();

    @Nullable
    String brand_id();

    @Nullable
    String name();

    @Nullable
    String address();

    @Nullable
    String city();

    @Nullable
    String state();

    @Nullable
    String zip();

    @Nullable
    String country_code();

    @Nullable
    String phone();

    @Nullable
    String fax();

    boolean remodeled();

    @Nullable
    String special_policy();

    @Nullable
    String special_amenity();

    @Nullable
    Double longitude();

    @Nullable
    Double latitude();

    @Nullable
    String live_date();

    @Nullable
    String sizzle_text();

    @Nullable
    String modified_date_time();

    @Nullable
    String web_non_std_policy();

    @Nullable
    String hours_to_cancel_before_close();

    @Nullable
    String google_place_id();

    @Nullable
    String google_place_url();

    @Nullable
    String amenities();
}
