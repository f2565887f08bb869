// Stand-in for Google Play services' GoogleSignInOptions: what the sign-in asks for (e-mail,
// profile, an ID token and/or a server auth code for a server client id, scopes); the sign-in
// intent carries it as extras.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(new LinkedHashSet<>(Arrays.asList(new Scope("openid"), new Scope("profile"))), null, null);

    private final Set<Scope> scopes;
    private final String idTokenClientId;
    private final String serverAuthCodeClientId;

    private GoogleSignInOptions(Set<Scope> scopes, String idTokenClientId, String serverAuthCodeClientId) {
        this.scopes = scopes;
        this.idTokenClientId = idTokenClientId;
        this.serverAuthCodeClientId = serverAuthCodeClientId;
    }

    /** Puts the request into the sign-in intent. */
    public void putInto(Intent intent) {
        ArrayList<String> names = new ArrayList<>();
        for (Scope scope : scopes) {
            names.add(scope.toString());
        }
        intent.putStringArrayListExtra("scopes", names);
        intent.putExtra("idTokenClientId", idTokenClientId);
        intent.putExtra("serverAuthCodeClientId", serverAuthCodeClientId);
    }

    public static final class Builder {
        private final Set<Scope> scopes;
        private String idTokenClientId;
        private String serverAuthCodeClientId;

        public Builder(GoogleSignInOptions options) {
            this.scopes = new LinkedHashSet<>(options.scopes);
            this.idTokenClientId = options.idTokenClientId;
            this.serverAuthCodeClientId = options.serverAuthCodeClientId;
        }

        /**
         * The id is stored as given, even when empty or different from the one given to
         * requestServerAuthCode; Play services throws IllegalArgumentException for an empty id and
         * for two different server client ids.
         */
        public Builder requestIdToken(String serverClientId) {
            this.idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            this.serverAuthCodeClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            scopes.add(new Scope("email"));
            return this;
        }

        public Builder requestProfile() {
            scopes.add(new Scope("profile"));
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, idTokenClientId, serverAuthCodeClientId);
        }
    }
}
