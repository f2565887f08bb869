/*
 * Provides the starting guest comment as a String, read from the "guest_comments" extra of the
 * activity's launch intent each time it is asked for.
 */
package com.my6.android.ui.booking.optionals;

import dagger.Module;
import dagger.Provides;

@Module
public class GuestCommentsModule {

    private final GuestCommentsActivity activity;

    public GuestCommentsModule(GuestCommentsActivity context) {
        this.activity = context;
    }

    @Provides
    String provideComments() {
        // A missing extra gives null, which the factory rejects.
        return activity.getIntent().getStringExtra("guest_comments");
    }
}
