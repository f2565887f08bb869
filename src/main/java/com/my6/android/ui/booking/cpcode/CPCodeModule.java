/*
 * Empty module that CPCodeActivity passes to plus; it declares no bindings.
 */
package com.my6.android.ui.booking.cpcode;

public class CPCodeModule {
}
