// Stand-in for Google Play services' GoogleSignInAccount. The account comes back in the sign-in
// result intent as extras (a test or the start command hands it back through Robolectric's
// ShadowActivity.receiveResult): EXTRA_ID, EXTRA_EMAIL, EXTRA_GIVEN_NAME, EXTRA_FAMILY_NAME,
// EXTRA_SERVER_AUTH_CODE (strings) and EXTRA_GRANTED_SCOPES (string list). A
// result without an id or e-mail is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GoogleSignInAccount {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_GIVEN_NAME = "givenName";
    public static final String EXTRA_FAMILY_NAME = "familyName";
    public static final String EXTRA_SERVER_AUTH_CODE = "serverAuthCode";
    public static final String EXTRA_GRANTED_SCOPES = "grantedScopes";

    private final String email;
    private final String givenName;
    private final String familyName;
    private final String serverAuthCode;
    private final Set<Scope> grantedScopes = new LinkedHashSet<>();

    private GoogleSignInAccount(Intent data) {
        email = data.getStringExtra(EXTRA_EMAIL);
        givenName = data.getStringExtra(EXTRA_GIVEN_NAME);
        familyName = data.getStringExtra(EXTRA_FAMILY_NAME);
        serverAuthCode = data.getStringExtra(EXTRA_SERVER_AUTH_CODE);
        List<String> scopes = data.getStringArrayListExtra(EXTRA_GRANTED_SCOPES);
        if (scopes != null) {
            for (String scope : scopes) {
                grantedScopes.add(new Scope(scope));
            }
        }
    }

    /** The account a sign-in result intent holds, or null when it holds none. */
    public static GoogleSignInAccount fromResultIntent(Intent data) {
        if (data == null || (data.getStringExtra(EXTRA_ID) == null && data.getStringExtra(EXTRA_EMAIL) == null)) {
            return null;
        }
        return new GoogleSignInAccount(data);
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
