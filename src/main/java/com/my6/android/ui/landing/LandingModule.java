/*
 * Module passed to the landing subcomponent. It is built from the activity and holds no fields.
 */
package com.my6.android.ui.landing;

public class LandingModule {

    public LandingModule(LandingActivity activity) {
        activity.getIntent();
    }
}
