// Stand-in for Google Play services' Auth: the Google sign-in API token and entry point. The
// sign-in intent asks the Play services sign-in screen (action GOOGLE_SIGN_IN) for an account; the
// caller's onActivityResult gets the account back in the result intent (see GoogleSignInAccount).
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override public Intent getSignInIntent(GoogleApiClient client) {
            GoogleSignInOptions options = client.getApiOptions(GOOGLE_SIGN_IN_API);
            Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
            if (options != null) {
                options.putInto(intent);
            }
            return intent;
        }

        @Override public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            GoogleSignInAccount account = GoogleSignInAccount.fromResultIntent(data);
            return new GoogleSignInResult(account, new Status(account != null ? 0 : 12501));
        }

        @Override public PendingResult<Status> signOut(GoogleApiClient client) {
            return new PendingResult<>(client, () -> new Status(0));
        }
    };

    private Auth() { }
}
