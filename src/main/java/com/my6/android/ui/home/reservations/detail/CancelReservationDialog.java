/*
 * Confirmation dialog for cancelling a reservation. The caller sets the cancellation-window text
 * and a confirm listener through the chainable setters before showing it. The view fills in the
 * message once it is created. Debounced No clicks only close the dialog, while Yes notifies the
 * listener and then closes it. Dependencies come from the ReservationDetailComponent that the host
 * activity returns from getSystemService.
 */
package com.my6.android.ui.home.reservations.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseLifecycleFragment;

public class CancelReservationDialog extends BaseLifecycleFragment {

    @BindView(R.id.content) TextView content;
    @BindView(R.id.btn_no) View btnNo;
    @BindView(R.id.btn_yes) View btnYes;

    private String hoursBeforeClose;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override protected int getLayoutId() { return R.layout.dialog_cancel_reservation; }

    @Override protected void setupViews() {
        // ReservationDetailActivity.getSystemService answers this class-named lookup with its
        // component, so the dialog depends on being hosted by that activity.
        SystemServices.getSystemService(getContext(), ReservationDetailComponent.class).injectCancelDialog(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hoursBeforeClose must be set before the view is created; the activity passes an empty
        // string when the property or its hours are missing.
        content.setText(getResources().getString(R.string.cancel_subtitle, hoursBeforeClose));
    }

    @Override protected void onViewReady() {
        super.onViewReady();

        // Both streams are debounced and bound to the fragment lifecycle, so quick repeated taps
        // and taps after teardown reach neither handler.
        RxView.clicks(btnNo)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onNoClicked, this::onError);
        RxView.clicks(btnYes)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onYesClicked, this::onError);
    }

    public CancelReservationDialog setHoursBeforeClose(String hours) {
        this.hoursBeforeClose = hours;
        return this;
    }

    public CancelReservationDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    private void onNoClicked(Void aVoid) {
        dismiss();
    }

    private void onYesClicked(Void aVoid) {
        // The listener is notified before dismissing; if no listener was set, this throws
        // NullPointerException.
        listener.onConfirm();
        dismiss();
    }
}
