// Stand-in for Google Play services' App Indexing API: with no Play services to report to, start and
// end only succeed once the client is connected.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppIndex {
    public static final Api<Void> API = new Api<>("AppIndex.API");

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override public PendingResult<Status> start(GoogleApiClient client, Action action) {
            return new PendingResult<>(client, () -> new Status(0));
        }

        @Override public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return new PendingResult<>(client, () -> new Status(0));
        }
    };

    private AppIndex() { }
}
