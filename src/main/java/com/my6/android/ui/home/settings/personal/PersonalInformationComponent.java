/*
 * Declares injection of the personal-information screen's dependencies into the activity.
 */
package com.my6.android.ui.home.settings.personal;

public interface PersonalInformationComponent {
    void inject(PersonalInformationActivity activity);
}
