/*
 * Declares the injection entry point that CPCodeActivity calls on itself in initInjection.
 */
package com.my6.android.ui.booking.cpcode;

public interface CPCodeComponent {
    void injectInto(CPCodeActivity activity);
}
