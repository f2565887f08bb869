package com.my6.android.ui.home.settings.personal.password;

import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.ui.base.mvp.MvpView;

/**
 * In the activity, openNetworkSettings shows the progress dialog and createConnectivityDialog
 * dismisses it.
 */
public interface UpdatePasswordView extends MvpView {

    void showPasswordError(int errorRes);
    void onSaveSuccess(BaseResponse<Responses.MessageResponse> messageResponseBaseResponse);
    void updateConnectivityDialog(boolean connection);
    void showError(Throwable error);
    void createConnectivityDialog();
    void openNetworkSettings();
}
