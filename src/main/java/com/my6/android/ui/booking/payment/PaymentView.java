/*
 * Callbacks the payment presenter drives: error flags for each form field, a loading state, delete
 * visibility, and the two calls that end the flow, returnCardInfo and finishWithoutResult.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.ui.base.mvp.MvpView;

public interface PaymentView extends MvpView {

    void showError(String error);

    void setCardNumberRequired(boolean needNewDialog);

    void setCardNumberInvalid(boolean error);

    void setExpiryError(boolean expiredError);

    void setExpiryMonthError(boolean monthError);

    void setExpiryYearError(boolean yearError);

    void setDeleteVisible(boolean enabled);

    void setLoading(boolean loading);

    void returnCardInfo();

    void finishWithoutResult();
}
