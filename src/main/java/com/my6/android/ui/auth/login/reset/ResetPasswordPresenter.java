/*
 * Presents the reset-password screen. It stores the latest throttled text from observeEmailInput
 * in the email field, and on each startTimer call it reports completion to the view after a fixed
 * delay. A single timer subscription is kept, so a new call cancels the pending one, and
 * onViewReady cancels it too.
 */
package com.my6.android.ui.auth.login.reset;

import com.my6.android.data.api.ApiService;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ResetPasswordPresenter extends MvpPresenter<ResetPasswordView> {

    private final ApiService apiService;

    private String email;

    private Subscription timerSubscription;

    @Inject
    public ResetPasswordPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    protected String getTag() {
        return "Profile";
    }

    @Override
    protected void onViewReady() {
        RxUtils.unsubscribeQuietly(timerSubscription);
    }

    public void observeEmailInput(Observable<CharSequence> emailObservable) {
        // Text is throttled through throttle500Transformer before each value is stored; this
        // subscription is not kept in a field.
        emailObservable
                .compose(RxUtils.<CharSequence>throttle500Transformer())
                .map(CharSequence::toString)
                .subscribe(
                        this::setEmail,
                        (Action1<Throwable>) this::onError
                );

    }

    /**
     * Cancelling the previous timer first means repeated Save clicks restart the wait instead of
     * queueing several completions.
     */
    public void startTimer(Void aVoid) {
        // emits a single value after two seconds and reports completion to the view
        RxUtils.unsubscribeQuietly(timerSubscription);
        // RxJava's delay emits off the main thread, so observeOn moves delivery back before the
        // view is touched; onResetComplete receives the value 1.
        timerSubscription = Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            if (view != null) {
                                view.onResetComplete(success);
                            }
                        },
                        error -> {
                            onError(error);
                            if (view != null) {
                                view.showError(error);
                            }
                        }
                );
    }

    private void setEmail(String email) {
        this.email = email;
    }
}
