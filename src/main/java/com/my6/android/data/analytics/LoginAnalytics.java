/*
 * Records the sign-in, sign-up and launch funnel in two analytics services: mParticle events,
 * screens and user identities through the inherited particle field and helpers, and Taplytics user
 * attributes and events through its static API. The session manager supplies the current user's
 * email for the identity calls. The default locale, captured at construction, feeds the launch
 * event. Login and registration calls read the user from the session, so they must run only once
 * the session holds a user with a profile and contact info.
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.ContactInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.taplytics.sdk.Taplytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAnalytics extends EventTracker
{

    /**
     * Source of the current user; it is read again on each login and registration call rather than
     * cached.
     */
    private final SessionManager userStore;
    /**
     * Captured once from Locale.getDefault() in the constructor, so later changes to the default
     * locale do not reach trackLaunch.
     */
    private final Locale locale;

    @Inject
    public LoginAnalytics(SessionManager userStore)
    {
        super();
        this.locale = Locale.getDefault();
        this.userStore = userStore;
    }

    public void trackLogin(String loginType)
    {
        // Dereferenced without null checks: getUser(), profile() and contactInfo() must all return
        // values, or this line throws before any event is logged.
        ContactInfo contactInfo = userStore.getUser().profile().contactInfo();

        Map<String, String> info = new HashMap<>();

        info.put("usertype", "Login");
        info.put("logintype", loginType);

        MPEvent event = new MPEvent.Builder("Sign In", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);

        //Set User Traits For mParticle Identity
        particle.setUserIdentity(contactInfo.email(), MParticle.IdentityType.Email);
        // After the email identity is set from the stored contact info, the customer-id and
        // Facebook identities and the push attribute are given empty strings.
        particle.setUserIdentity("", MParticle.IdentityType.CustomerId);
        particle.setUserIdentity("", MParticle.IdentityType.Facebook);
        particle.setUserAttribute("Opted into Push","");
    }

    public void trackLoginEmailPasswordPrompt()
    {
        // Runs the Taplytics engagement update before the mParticle screen log;
        // trackSignUpEmailPasswordPrompt repeats the same pair with its own screen name.
        trackLoginEngaged();
        logScreen("Login | Enter Email and Password");
    }

    public void trackLoginScreen()
    {
        // Goes through the inherited trackError helper rather than logScreen.
        trackError("Login");
    }

    public void trackLoginSignupScreen()
    {
        logScreen("Login/Signup View");
    }

    /**
     * Taplytics side of a guest sign-in: sets Login Status to Guest and logs both the guest
     * sign-in and the App Engaged events. The mParticle "Sign In" event for guests comes from
     * trackGuestLogin.
     */
    public void trackGuestSignIn()
    {
        JSONObject loginStatus = new JSONObject();
        try
        {
            loginStatus.put("Login Status", "Guest");
        }
        catch (JSONException e)
        {
            // A failed put only logs a warning; the attribute object is still sent and both events
            // still fire.
            timber.log.Timber.w(e.getMessage());
        }
        Taplytics.setUserAttributes(loginStatus);
        Taplytics.logEvent("Guest Sign In");
        Taplytics.logEvent("App Engaged");
    }

    public void trackLogoSplashScreen()
    {
        logScreen("Logo Splash");
    }

    /**
     * Same "Sign In" event as trackLogin, but with usertype Guest and no logintype. No session
     * user is read here, so every identity, email included, is set to an empty string.
     */
    public void trackGuestLogin(Void arg)
    {
        Map<String, String> info = new HashMap<>();

        info.put("usertype", "Guest");

        MPEvent event = new MPEvent.Builder("Sign In", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);

        //Set User Traits For mParticle Identity
        particle.setUserIdentity("", MParticle.IdentityType.Email);
        particle.setUserIdentity("", MParticle.IdentityType.CustomerId);
        particle.setUserIdentity("", MParticle.IdentityType.Facebook);
        particle.setUserAttribute("Opted into Push","");
    }

    /**
     * Same session read and identity updates as trackLogin, but the event is "Sign Up" with
     * usertype Registration and action newregistrationstart.
     */
    public void trackRegistration(String loginType)
    {
        ContactInfo contactInfo = userStore.getUser().profile().contactInfo();

        Map<String, String> info = new HashMap<>();

        info.put("usertype", "Registration");
        info.put("action", "newregistrationstart");
        info.put("logintype", loginType);

        MPEvent event = new MPEvent.Builder("Sign Up", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);

        //Set User Traits For mParticle Identity
        particle.setUserIdentity(contactInfo.email(), MParticle.IdentityType.Email);
        particle.setUserIdentity("", MParticle.IdentityType.CustomerId);
        particle.setUserIdentity("", MParticle.IdentityType.Facebook);
        particle.setUserAttribute("Opted into Push","");
    }

    public void trackSignUpEmailPasswordPrompt()
    {
        trackLoginEngaged();
        logScreen("Sign Up | Enter Email and Password");
    }

    public void trackSignUpScreen()
    {
        trackError("Sign Up");
    }

    public void trackSignUpEmailScreen()
    {
        trackError("Sign Up | Email");
    }

    public void trackSignUpPasswordIncorrect()
    {
        trackError("Sign Up | Password Incorrect");
    }

    /**
     * Event counterpart of trackSignUpPaymentMethodScreen; both use the name "Sign Up | Payment
     * Method", one as an event and the other as a screen.
     */
    public void trackSignUpPaymentMethodEvent()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Sign Up");

        MPEvent event = new MPEvent.Builder("Sign Up | Payment Method", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    public void trackSignUpPaymentMethodScreen()
    {
        logScreen("Sign Up | Payment Method");
    }

    public void trackSignUpPersonalInfoEvent(LocalUserInfo localUserInfo)
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "newregistrationpersonal");

        MPEvent event = new MPEvent.Builder("Sign Up | Personal Info", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    public void trackSignUpPersonalInfoScreen()
    {
        logScreen("Sign Up | Personal Info");
    }

    public void trackSocialError()
    {
        trackError("social Error");
    }

    /**
     * These attribute values are fixed constants and do not depend on the locale field.
     */
    public void trackSuccessfulLogin()
    {
        Map<String, String> info = new HashMap<>();

        //assume locations are set to US
        info.put("currency", "United States Dollar");
        info.put("language", "English");
        info.put("distance", "Miles");

        info.put("action", "newregistrationcomplete");

        MPEvent event = new MPEvent.Builder("Successful Login", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }



    /**
     * Sends the display language of the captured locale in lower case; an English default locale
     * gives "english".
     */
    public void trackLaunch()
    {
        Map<String, String> info = new HashMap<>();

        info.put("userlanguage", locale.getDisplayLanguage().toLowerCase());

        MPEvent event = new MPEvent.Builder("On Launch", MParticle.EventType.UserPreference).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Shared by both email/password prompt methods: sets the Taplytics Login Status attribute to
     * Login and logs App Engaged, the same engagement event trackGuestSignIn sends.
     */
    private void trackLoginEngaged()
    {
        JSONObject loginStatus = new JSONObject();
        try
        {
            loginStatus.put("Login Status", "Login");
        }
        catch (JSONException e)
        {
            timber.log.Timber.w(e.getMessage());
        }
        Taplytics.setUserAttributes(loginStatus);
        Taplytics.logEvent("App Engaged");
    }
}
