/*
 * Validates the typed email and drives the reset request. bindEmailInput stores the email and
 * reports its validity to the view. submit first asks the API for the account's status. If the
 * returned flag is true it requests a reset token and shows the returned email as a confirmation;
 * otherwise it shows an "Invalid email." error. Every view call checks that a view is attached.
 */
package com.my6.android.ui.auth.forgotpassword;

import com.my6.android.data.api.ApiService;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EmailPasswordPresenter extends MvpPresenter<EmailPasswordView> {

    private final ApiService api;

    /**
     * The pending status check. submit starts no new request while it is active, and onViewReady
     * cancels it.
     */
    private Subscription subscription;
    private String email;

    @Inject
    public EmailPasswordPresenter(ApiService api) {
        this.api = api;
    }

    @Override
    protected String getTag() {
        return "Profile";
    }

    @Override
    protected void onViewReady() {
        // A view that attaches again starts with no status check in flight.
        RxUtils.unsubscribeQuietly(subscription);
    }

    public void bindEmailInput(Observable<CharSequence> textObservable) {
        // Text shorter than two characters is dropped, so typing "a" leaves the error and submit
        // state as they were. From "ab" on, each edit hides the error first.
        textObservable.filter(text -> text.length() >= 2)
                .doOnNext(text -> {
                    if (view != null) {
                        view.setEmailErrorVisible(false);
                    }
                })
                .compose(RxUtils.<CharSequence, String>filterAndObserveTransformer(
                        this::setEmail,
                        StringUtils::isValidEmail,
                        this::updateEmailValidity
                )).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {}, this::onError);
    }

    public void submit() {
        if (view == null) {
            return;
        }

        view.showProgress();

        if (RxUtils.isActive(subscription)) {
            return;
        }

        // Sends the email last stored by setEmail. The boolean in the response data decides the
        // path in handleAccountStatus.
        subscription = api.checkEmailStatus(email)
                .map(response -> response.data.inStormpath())
                .subscribe(this::handleAccountStatus,
                        error -> { if (view != null) view.showError(error); });
    }

    private void handleAccountStatus(Boolean inStormPath) {
        // A true flag requests a token, and the confirmation receives tokenToEmail from the
        // response. A token failure goes both to onError and to the view.
        if (inStormPath) {
            api.requestPasswordToken(email)
                    .map(response -> response.data.tokenToEmail)
                    .subscribe(email -> {
                        if (view != null) {
                            view.showResetConfirmation(email);
                        }
                    }, error -> {
                        onError(error);
                        if (view != null) {
                            view.showError(error);
                        }
                    });
        } else {
            if (view != null) view.showError(new RuntimeException("Invalid email."));
        }
    }

    private void setEmail(String email) {
        this.email = email;
    }

    private void updateEmailValidity(boolean valid) {
        if (view != null) {
            view.setSubmitEnabled(valid);
        }
    }

}
