/*
 * Adapts the view for RxJava: each emitted value is cast to Integer and passed to
 * ProfileView.showLastNameError, and zero clears the error in PersonalInformationActivity.
 */
package com.my6.android.ui.home.settings.personal;

import rx.functions.Action1;

final class LastNameErrorAction implements Action1 {
    private final ProfileView view;

    private LastNameErrorAction(ProfileView view) {
        this.view = view;
    }

    static Action1<Integer> create(ProfileView view) {
        return new LastNameErrorAction(view);
    }

    @Override public void call(Object o) {
        view.showLastNameError((Integer) o);
    }
}
