/*
 * Presents a profile screen with four display states, 0 to 3, each shown only while the last
 * password verification is less than an hour old. A state request stores the state, then either
 * shows it or asks the view for the verify dialog. The dialog's password returns through
 * onPasswordEntered, which logs in with the session user's email, records the time in the
 * LongPreference and shows the stored state. The view may be null at any moment, so every view
 * call is guarded.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.data.api.ApiService;
import com.my6.android.data.SessionManager;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.Calendar;

import javax.inject.Inject;

import rx.Subscription;

public class ProfilePresenter extends MvpPresenter<ProfileView> implements VerifyPasswordDialog.PasswordListener {

    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    private static final Long ONE_HOUR_MILLIS = 3600000L;

    private Subscription subscription;

    private final LongPreference verificationStore;
    private final SessionManager userRepository;
    private final ApiService profileApi;

    /**
     * Last requested state, kept across verification so it can be shown once the password is
     * accepted.
     */
    private int state = 0;

    @Inject
    public ProfilePresenter(LongPreference verificationPref, SessionManager userRepository, ApiService profileApi) {
        this.verificationStore =verificationPref;
        this.userRepository = userRepository;
        this.profileApi = profileApi;
    }

    @Override
    protected String getTag() {
        return "Profile";
    }

    @Override
    protected void onViewReady() {
        // Cancels a login request left over from an earlier attach, so its callbacks cannot reach
        // the new view.
        RxUtils.unsubscribeQuietly(subscription);
    }

    @Override
    public void onPasswordEntered(String password) {
        // An active subscription blocks a second login, so repeated submits while a request is
        // pending are ignored.
        if (view != null && !RxUtils.isActive(subscription)) {
            subscription = profileApi.loginWithPassword(userRepository.getUser().profile().contactInfo().email(), password, AuthProvider.STORMPATH.getName())
                    .map(response -> response.data)
                    .subscribe(profile -> {
                        if (view != null) view.onLoginSuccess();
                        // The fresh timestamp lets setState calls during the next hour skip the
                        // dialog; updateView then shows the state that triggered verification.
                        saveVerifiedTime();
                        updateView();
                    }, error -> {
                        onError(error);

                        if (view != null) view.showError(error.getMessage());
                    });
        }
    }

    public void updateView() {
        if (view != null) {
            switch (state) {
                case 0:
                    view.showStateZero();
                    break;
                case 1:
                    view.showStateOne();
                    break;
                case 2:
                    view.showStateTwo();
                    break;
                case 3:
                    view.showStateThree();
                    break;
                default: break;
            }
        }
    }

    /**
     * The Void parameter lets these setters serve as RxJava actions, as the SetState*Action
     * classes use them; the argument itself is ignored.
     */
    public void setStateThree(Void aVoid) {
        setState(3);
    }

    public void setStateTwo(Void aVoid) {
        setState(2);
    }

    public void setStateOne(Void aVoid) {
        setState(1);
    }

    public void setStateZero(Void aVoid) {
        setState(0);
    }

    public void saveVerifiedTime() {
        // stores the time of the last successful verification
        verificationStore.set(Calendar.getInstance().getTimeInMillis());
    }

    private void setState(int stateInt) {
        state = stateInt;

        // Worked example: a verification at 1,000,000 ms expires at 4,600,000. A request at
        // 2,000,000 shows the state directly, while one at 4,600,000 requests the dialog.
        if (isVerificationExpired()) {
            if (view != null) view.showVerifyDialog();
        } else {
            updateView();
        }
    }

    // true if the last verification is an hour old or more, or lies in the future
    private boolean isVerificationExpired() {
        Long currentTime = Calendar.getInstance().getTimeInMillis();
        Long lastVerifiedTime = verificationStore.get();

        Long expireTime = lastVerifiedTime + ONE_HOUR_MILLIS;

        return currentTime <= lastVerifiedTime || currentTime >= expireTime;
    }
}
