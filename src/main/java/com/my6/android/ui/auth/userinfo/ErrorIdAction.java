/*
 * Adapts UserInfoView.showAddressError to an RxJava Action1, so each emitted Integer message id
 * goes straight to that method on the view passed to create.
 */
package com.my6.android.ui.auth.userinfo;

import rx.functions.Action1;

final class ErrorIdAction implements Action1<Integer> {
    private final UserInfoView viewAction;

    private ErrorIdAction(UserInfoView viewAction) {
        this.viewAction = viewAction;
    }

    @Override
    public void call(Integer valid) {
        viewAction.showAddressError(valid);
    }

    static Action1<Integer> create(UserInfoView viewAction) {
        return new ErrorIdAction(viewAction);
    }
}
