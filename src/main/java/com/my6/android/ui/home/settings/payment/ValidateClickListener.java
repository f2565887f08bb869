/*
 * Click listener for the error snackbar's retry action that runs presenter.validate again. The
 * clicked view is passed only as the argument validate ignores.
 */
package com.my6.android.ui.home.settings.payment;

import android.view.View;

final class ValidateClickListener implements View.OnClickListener {

    private final AddPaymentPresenter presenter;

    private ValidateClickListener(AddPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    static View.OnClickListener of(AddPaymentPresenter presenter) {
        return new ValidateClickListener(presenter);
    }

    @Override
    public void onClick(View v) {
        presenter.validate(v);
    }
}
