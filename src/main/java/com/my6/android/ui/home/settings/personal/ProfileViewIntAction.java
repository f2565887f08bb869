/*
 * Raw Action1 that passes each value it receives to the view's showFirstNameError. of returns it
 * typed as Action1<Integer>, and a non-Integer argument fails at the cast.
 */
package com.my6.android.ui.home.settings.personal;

import rx.functions.Action1;

final class ProfileViewIntAction implements Action1 {

    private final ProfileView view;

    private ProfileViewIntAction(ProfileView view) {
        this.view = view;
    }

    static Action1<Integer> of(ProfileView view) {
        return new ProfileViewIntAction(view);
    }

    @Override
    public void call(Object o) {
        view.showFirstNameError((int) o);
    }
}
