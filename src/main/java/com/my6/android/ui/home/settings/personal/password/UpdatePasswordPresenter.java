/*
 * Keeps the latest typed password and passes the validation view's result to the done item. On
 * submit it runs two local checks and then sends the update through ApiService. bindPassword must
 * run before onSubmit, because only that subscription sets password. Success and failure both hide
 * progress and hand the outcome to the view, and a failure also logs the change-password tracker
 * event.
 */
package com.my6.android.ui.home.settings.personal.password;

import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.rx.PasswordValidator;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.prolificinteractive.heimdall.PasswordValidationView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UpdatePasswordPresenter extends MvpPresenter<UpdatePasswordView> implements PasswordValidationView.OnValidationListener {

    private final ApiService api;
    private final ProfileTracker session;
    private final SessionManager dataManager;

    private String password;
    private Subscription saveSubscription;

    @Inject
    public UpdatePasswordPresenter(ApiService api, SessionManager dataManager, ProfileTracker session) {
        this.api = api;
        this.dataManager = dataManager;
        this.session = session;
    }

    @Override
    protected String getTag() {
        return "Profile";
    }

    @Override
    public void onValidationResult(boolean enabled) {
        if (view != null) {
            view.setDoneEnabled(enabled);
        }
    }

    @Override
    protected void onViewReady() {
        // Unsubscribes any in-flight update when the view becomes ready, so its callbacks no
        // longer run.
        RxUtils.unsubscribeQuietly(saveSubscription);
    }

    public void bindPassword(Observable<CharSequence> passwordInput) {
        // The subscriber passes the value to onPasswordChanged(String), so
        // defaultSearchTransformer must emit Strings. Results are observed on the main thread
        // before the view is touched.
        passwordInput
                .compose(RxUtils.defaultSearchTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> onPasswordChanged(text), this::onError);
    }

    public void onSubmit(Void res) {
        if (view != null) {
            // Needs a session user whose profile has a contact email. The email-fragment check
            // runs first, so if both checks fail only the username error is shown. Neither failure
            // sends a request.
            if (PasswordValidator.containsEmailFragment(dataManager.getUser().profile().contactInfo().email(), password)) {
                view.showPasswordError(R.string.error_username_in_password);
            }
            else if (PasswordValidator.hasSpecialCharacter(password)) {
                view.showPasswordError(R.string.special_character_error);
            }
            else {
                // Progress is shown before subscribing, so the dialog is up while the request
                // runs.
                view.showProgress();
                saveSubscription = api.updatePassword(password)
                        .subscribe(response -> {
                            if (view != null) {
                                view.hideProgress();
                                view.onSaveSuccess(response);
                            }
                        }, throwable -> {
                            session.trackChangePasswordScreen();
                            if (view != null) {
                                view.hideProgress();
                                view.finishWithError(throwable);
                            }
                        });
            }
        }
    }

    private void onPasswordChanged(String password) {
        // Clears the error on each change; this runs on the main thread because bindPassword
        // observes there.
        view.showPasswordError(0);
        this.password = password;
    }
}
