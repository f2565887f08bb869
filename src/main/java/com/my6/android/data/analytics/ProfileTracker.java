/*
 * Maps profile-screen actions onto the generic tracking calls of EventTracker, fixing the event
 * names, attribute keys and pipe-separated page paths so callers pass at most the chosen value.
 */
package com.my6.android.data.analytics;

import com.mparticle.MParticle;

import javax.inject.Inject;

public class ProfileTracker extends EventTracker {

    @Inject
    public ProfileTracker() {
    }

    /**
     * Logs a UserPreference event named for the profile choice, with the selected currency as the
     * only attribute, under the key currency.
     */
    public void trackCurrency(String currency) {
        trackEvent("currency", currency, "Currency selected in Profile", MParticle.EventType.UserPreference);
    }

    public void trackDistance(String distance) {
        trackEvent("distance", distance, "Distance selected in Profile", MParticle.EventType.UserPreference);
    }

    public void trackChangePasswordScreen() {
        trackError("Profile | Edit Personal Information | Change Password");
    }

    public void trackEditAddressScreen() {
        trackError("Profile | Edit Address");
    }

    public void trackEditPaymentScreen() {
        trackError("Profile | Edit Payment Method");
    }

    public void trackEditPersonalInfoScreen() {
        trackError("Profile | Edit Personal Information");
    }

    public void trackLanguage(String language) {
        trackEvent("language", language, "Language selected in Profile", MParticle.EventType.UserPreference);
    }

    /**
     * Screen names nest with " | " separators from Profile down to the sub-page, and the same path
     * strings are passed to trackError by the matching track methods above.
     */
    public void logChangePasswordScreen() {
        logScreen("Profile | Edit Personal Information | Change Password");
    }

    public void logEditAddressScreen() {
        logScreen("Profile | Edit Address");
    }

    public void logEditPaymentScreen() {
        logScreen("Profile | Edit Payment Method");
    }

    public void logEditPersonalInfoScreen() {
        logScreen("Profile | Edit Personal Information");
    }

    public void logLinkedSocialAccountsScreen() {
        logScreen("Profile | Linked Social Accounts");
    }

    public void logSignUpScreen() {
        logScreen("Profile | Sign Up");
    }

    public void logProfileScreen() {
        logScreen("Profile");
    }
}
