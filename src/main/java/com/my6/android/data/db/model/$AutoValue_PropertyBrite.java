/*
 * Immutable snapshot of one property record with twenty-four fields: two ids, address and contact
 * strings, policy and amenity text, coordinates, dates kept as raw strings, a Google place id and
 * url, and amenities. The constructor copies each argument into a final field, the accessors
 * return the fields unchanged, and equals, hashCode and toString each walk the fields in
 * declaration order. Only _id, property_id and remodeled are primitives. Every other field may be
 * null, and a null field is equal only to another null.
 */
package com.my6.android.data.db.model;

abstract class $AutoValue_PropertyBrite extends PropertyBrite {

    /**
     * _id is a long and property_id is a separate int; both take part in equality, so two objects
     * with the same property_id but different _id values are not equal.
     */
    private final long _id;
    /**
     * Primitive, so it cannot be null; it is compared with == and mixed into the hash directly.
     */
    private final int property_id;
    /**
     * A String, unlike property_id, so it is compared with equals and may be null.
     */
    private final String brand_id;
    private final String name;
    private final String address;
    private final String city;
    private final String state;
    /**
     * Held as text, so leading zeros and non-numeric postal codes keep the exact form they were
     * given in.
     */
    private final String zip;
    /**
     * Free text here; nothing in this class checks it against a list of countries.
     */
    private final String country_code;
    private final String phone;
    private final String fax;
    private final boolean remodeled;
    private final String special_policy;
    private final String special_amenity;
    /**
     * Boxed Double, so null can mean no coordinate and stays distinct from 0.0.
     */
    private final Double longitude;
    private final Double latitude;
    /**
     * Dates are stored as raw strings and are never parsed in this class, so equality compares
     * their exact text: two different spellings of the same moment are unequal.
     */
    private final String live_date;
    private final String sizzle_text;
    private final String modified_date_time;
    private final String web_non_std_policy;
    private final String hours_to_cancel_before_close;
    private final String google_place_id;
    private final String google_place_url;
    /**
     * A single String, not a collection; this class never splits it into items.
     */
    private final String amenities;

    /**
     * Arguments must be passed in exactly this order. Many neighbouring parameters share the
     * String type, so swapping two of them, such as city and state, still compiles but stores the
     * wrong values.
     */
    $AutoValue_PropertyBrite(
            long _id,
            int property_id,
            String brand_id,
            String name,
            String address,
            String city,
            String state,
            String zip,
            String country_code,
            String phone,
            String fax,
            boolean remodeled,
            String special_policy,
            String special_amenity,
            Double longitude,
            Double latitude,
            String live_date,
            String sizzle_text,
            String modified_date_time,
            String web_non_std_policy,
            String hours_to_cancel_before_close,
            String google_place_id,
            String google_place_url,
            String amenities) {
        // There are no null checks or copies; String and Double are immutable, so keeping the
        // references leaves the object effectively immutable.
        this._id = _id;
        this.property_id = property_id;
        this.brand_id = brand_id;
        this.name = name;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country_code = country_code;
        this.phone = phone;
        this.fax = fax;
        this.remodeled = remodeled;
        this.special_policy = special_policy;
        this.special_amenity = special_amenity;
        this.longitude = longitude;
        this.latitude = latitude;
        this.live_date = live_date;
        this.sizzle_text = sizzle_text;
        this.modified_date_time = modified_date_time;
        this.web_non_std_policy = web_non_std_policy;
        this.hours_to_cancel_before_close = hours_to_cancel_before_close;
        this.google_place_id = google_place_id;
        this.google_place_url = google_place_url;
        this.amenities = amenities;
    }

    @Override
    public long _id() {
        return _id;
    }

    @Override
    public int property_id() {
        return property_id;
    }

    @Override
    public String brand_id() {
        return brand_id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String address() {
        return address;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String state() {
        return state;
    }

    @Override
    public String zip() {
        return zip;
    }

    @Override
    public String country_code() {
        return country_code;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String fax() {
        return fax;
    }

    @Override
    public boolean remodeled() {
        return remodeled;
    }

    @Override
    public String special_policy() {
        return special_policy;
    }

    @Override
    public String special_amenity() {
        return special_amenity;
    }

    /**
     * Returns the boxed value, so unboxing a null longitude into a double throws
     * NullPointerException.
     */
    @Override
    public Double longitude() {
        return longitude;
    }

    @Override
    public Double latitude() {
        return latitude;
    }

    @Override
    public String live_date() {
        return live_date;
    }

    @Override
    public String sizzle_text() {
        return sizzle_text;
    }

    @Override
    public String modified_date_time() {
        return modified_date_time;
    }

    @Override
    public String web_non_std_policy() {
        return web_non_std_policy;
    }

    @Override
    public String hours_to_cancel_before_close() {
        return hours_to_cancel_before_close;
    }

    @Override
    public String google_place_id() {
        return google_place_id;
    }

    @Override
    public String google_place_url() {
        return google_place_url;
    }

    @Override
    public String amenities() {
        return amenities;
    }

    @Override
    public String toString() {
        // Lists all twenty-four fields in declaration order; nulls print as null and the Doubles
        // use Double.toString, for example longitude=-80.1.
        return "PropertyBrite{"
                + "_id=" + _id + ", "
                + "property_id=" + property_id + ", "
                + "brand_id=" + brand_id + ", "
                + "name=" + name + ", "
                + "address=" + address + ", "
                + "city=" + city + ", "
                + "state=" + state + ", "
                + "zip=" + zip + ", "
                + "country_code=" + country_code + ", "
                + "phone=" + phone + ", "
                + "fax=" + fax + ", "
                + "remodeled=" + remodeled + ", "
                + "special_policy=" + special_policy + ", "
                + "special_amenity=" + special_amenity + ", "
                + "longitude=" + longitude + ", "
                + "latitude=" + latitude + ", "
                + "live_date=" + live_date + ", "
                + "sizzle_text=" + sizzle_text + ", "
                + "modified_date_time=" + modified_date_time + ", "
                + "web_non_std_policy=" + web_non_std_policy + ", "
                + "hours_to_cancel_before_close=" + hours_to_cancel_before_close + ", "
                + "google_place_id=" + google_place_id + ", "
                + "google_place_url=" + google_place_url + ", "
                + "amenities=" + amenities
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PropertyBrite and compares against that object's accessors, so this class
        // and another subclass can be equal when all values match.
        if (o instanceof PropertyBrite) {
            PropertyBrite that = (PropertyBrite) o;
            // The _id is checked first with ==, and && stops at the first mismatch, so a differing
            // _id ends the comparison before any String is examined. The reference fields use a
            // null-safe equals, and the coordinates use Double.equals, under which NaN equals NaN
            // but 0.0 does not equal -0.0.
            return (this._id == that._id())
                    && (this.property_id == that.property_id())
                    && ((this.brand_id == null) ? (that.brand_id() == null) : this.brand_id.equals(that.brand_id()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
                    && ((this.zip == null) ? (that.zip() == null) : this.zip.equals(that.zip()))
                    && ((this.country_code == null) ? (that.country_code() == null) : this.country_code.equals(that.country_code()))
                    && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
                    && ((this.fax == null) ? (that.fax() == null) : this.fax.equals(that.fax()))
                    && (this.remodeled == that.remodeled())
                    && ((this.special_policy == null) ? (that.special_policy() == null) : this.special_policy.equals(that.special_policy()))
                    && ((this.special_amenity == null) ? (that.special_amenity() == null) : this.special_amenity.equals(that.special_amenity()))
                    && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
                    && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
                    && ((this.live_date == null) ? (that.live_date() == null) : this.live_date.equals(that.live_date()))
                    && ((this.sizzle_text == null) ? (that.sizzle_text() == null) : this.sizzle_text.equals(that.sizzle_text()))
                    && ((this.modified_date_time == null) ? (that.modified_date_time() == null) : this.modified_date_time.equals(that.modified_date_time()))
                    && ((this.web_non_std_policy == null) ? (that.web_non_std_policy() == null) : this.web_non_std_policy.equals(that.web_non_std_policy()))
                    && ((this.hours_to_cancel_before_close == null) ? (that.hours_to_cancel_before_close() == null) : this.hours_to_cancel_before_close.equals(that.hours_to_cancel_before_close()))
                    && ((this.google_place_id == null) ? (that.google_place_id() == null) : this.google_place_id.equals(that.google_place_id()))
                    && ((this.google_place_url == null) ? (that.google_place_url() == null) : this.google_place_url.equals(that.google_place_url()))
                    && ((this.amenities == null) ? (that.amenities() == null) : this.amenities.equals(that.amenities()));
        }
        // A null argument or one of an unrelated type is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1. For each field in declaration order it multiplies by 1000003 and
        // then XORs in that field's hash, and int overflow simply wraps. For example, _id 5 gives
        // 1000003 ^ 5 = 1000006 after the first field.
        int h = 1;
        h *= 1000003;
        // Folds the high and low halves of the long, as Long.hashCode does, so ids that differ
        // only above bit 31 still change the hash.
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        // An int is its own hash, so property_id is XORed in unchanged.
        h ^= property_id;
        h *= 1000003;
        h ^= (brand_id == null) ? 0 : this.brand_id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : this.state.hashCode();
        h *= 1000003;
        h ^= (zip == null) ? 0 : this.zip.hashCode();
        h *= 1000003;
        h ^= (country_code == null) ? 0 : this.country_code.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (fax == null) ? 0 : this.fax.hashCode();
        h *= 1000003;
        // Contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h ^= remodeled ? 1231 : 1237;
        h *= 1000003;
        h ^= (special_policy == null) ? 0 : this.special_policy.hashCode();
        h *= 1000003;
        h ^= (special_amenity == null) ? 0 : this.special_amenity.hashCode();
        h *= 1000003;
        // Double.hashCode is based on the bit pattern, which matches Double.equals: 0.0 and -0.0
        // hash differently, just as they compare unequal.
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (live_date == null) ? 0 : this.live_date.hashCode();
        h *= 1000003;
        h ^= (sizzle_text == null) ? 0 : this.sizzle_text.hashCode();
        h *= 1000003;
        h ^= (modified_date_time == null) ? 0 : this.modified_date_time.hashCode();
        h *= 1000003;
        h ^= (web_non_std_policy == null) ? 0 : this.web_non_std_policy.hashCode();
        h *= 1000003;
        h ^= (hours_to_cancel_before_close == null) ? 0 : this.hours_to_cancel_before_close.hashCode();
        h *= 1000003;
        h ^= (google_place_id == null) ? 0 : this.google_place_id.hashCode();
        h *= 1000003;
        h ^= (google_place_url == null) ? 0 : this.google_place_url.hashCode();
        h *= 1000003;
        // This is the last field. Adding a field means extending the constructor, the accessor,
        // toString, equals and this chain together; otherwise equal objects could hash
        // differently.
        h ^= (amenities == null) ? 0 : this.amenities.hashCode();
        return h;
    }

}
