/*
 * Callbacks UpdatePasswordPresenter drives: the password error (0 clears it), the done item's
 * state, progress show and hide, and the final success or failure.
 */
package com.my6.android.ui.home.settings.personal.password;

import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.ui.base.mvp.MvpView;

public interface UpdatePasswordView extends MvpView {

    void showPasswordError(int errorRes);
    void onSaveSuccess(BaseResponse<Responses.MessageResponse> messageResponseBaseResponse);
    void setDoneEnabled(boolean connection);
    void finishWithError(Throwable error);
    void hideProgress();
    void showProgress();
}
