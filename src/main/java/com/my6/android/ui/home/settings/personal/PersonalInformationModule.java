/*
 * Carries the PersonalInformationActivity that initInjection hands to the subcomponent, stored
 * once in a final field.
 */
package com.my6.android.ui.home.settings.personal;

public class PersonalInformationModule {

    private final PersonalInformationActivity activity;

    public PersonalInformationModule(PersonalInformationActivity activity) {
        this.activity = activity;
    }
}
