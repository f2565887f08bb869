package com.my6.android.ui.booking.cpcode;

import com.my6.android.common.StringUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CPCodePresenter extends MvpPresenter<CPCodeView> {
    /**
     * Last accepted input. It stays null until a value arrives, and it is what apply
     * returns.
     */
    private String cpCode;

    @Inject public CPCodePresenter() {

    }

    @Override protected void onViewReady() {

    }

    /**
     * Does nothing while no view is attached. Otherwise it sends whatever cpCode holds at that
     * moment.
     */
    public void onApplyClicked(Void aVoid) {
        if (view != null)
            view.showCpCodeResult(cpCode);
    }

    // Remembers the trimmed input and enables the apply button while it is non-blank.
    public void bindCpCodeInput(Observable<CharSequence> inputObservable) {
        // Nothing subscribes if no view is attached yet, so the input stays unbound until a later
        // call.
        if (view != null) {
            inputObservable
                    .compose(RxUtils.throttle300Transformer())
                    .map(CharSequence::toString)
                    .map(String::trim)
                    .onErrorResumeNext(Observable.empty())
                    .doOnNext(emailString -> this.cpCode = emailString)
                    .map(StringUtils::isNotEmpty)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(emailValid -> {
                        // The view may detach before delivery on the main thread, so it is checked
                        // again here.
                        if (view != null) {
                            view.setApplyEnabled(emailValid);
                        }
                    }, this::onError);
        }
    }
}
