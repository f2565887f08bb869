/*
 * Injection entry point for the guest comments screen; it injects only GuestCommentsActivity.
 */
package com.my6.android.ui.booking.optionals;

public interface GuestCommentsComponent {

    void inject(GuestCommentsActivity guestCommentsActivity);
}
