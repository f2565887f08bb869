/*
 * Injection entry point for GuestInfoActivity, returned through its getSystemService.
 */
package com.my6.android.ui.booking.info;

public interface GuestInfoComponent {

    void inject(GuestInfoActivity activity);
}
