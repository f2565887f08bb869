/*
 * Callbacks through which the presenter drives the payment screen: field errors, loading, delete
 * visibility, error display, and closing with or without a message. In the activity, each boolean
 * shows its marker when true and clears it when false.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.ui.base.mvp.MvpView;

public interface AddPaymentView extends MvpView {

    void finishWithMessage(String message);

    void showCardNumberRequired(boolean isConnected);

    void showError(Throwable error);

    void showInvalidCardNumber(boolean isValid);

    void showDateError(boolean isValid);

    void showLoading(boolean show);

    void finishWithoutResult();

    void showMonthError(boolean isRequired);

    void showYearError(boolean isRequired);

    void showDeleteButton(boolean show);
}
