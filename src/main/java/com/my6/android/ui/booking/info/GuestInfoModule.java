package com.my6.android.ui.booking.info;

/**
 * Guest Info Screen dagger module
 */
public class GuestInfoModule {

}
