/*
 * Declares the entry point that injects a LinkedAccountsActivity's fields.
 */
package com.my6.android.ui.home.settings.social;

public interface LinkedAccountsComponent {
    void inject(LinkedAccountsActivity activity);
}
