/*
 * Only stores the activity handed over by initInjection; it declares no methods.
 */
package com.my6.android.ui.home.settings.social;

public class LinkedAccountsModule {
    private final LinkedAccountsActivity activity;

    public LinkedAccountsModule(final LinkedAccountsActivity activity) {
        this.activity = activity;
    }
}
