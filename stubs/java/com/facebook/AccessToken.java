// Stand-in for the Facebook SDK's AccessToken: the token and user id that a login returned, and
// the profile fields (name, first_name, last_name, email ...) that came with it, which the Graph
// "me" stand-in answers from.
package com.facebook;

import android.os.Bundle;

public final class AccessToken {
    private final String token;
    final String userId;
    final Bundle profile;

    public AccessToken(String token, String userId, Bundle profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile == null ? new Bundle() : new Bundle(profile);
    }

    public String getToken() {
        return token;
    }

    @Override public String toString() {
        return "{AccessToken token:" + token + " user:" + userId + "}";
    }
}
