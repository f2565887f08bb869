package com.my6.android.data.api.facebook;

import android.text.TextUtils;

import java.util.List;

/**
 * Helpers for Graph API requests.
 */
final class FacebookUtils {

    private FacebookUtils() {
    }

    /**
     * Joins the requested field names into the Graph "fields" parameter: [id, email] gives
     * "id,email".
     */
    static String convert(List<String> fields) {
        return TextUtils.join(",", fields);
    }
}
