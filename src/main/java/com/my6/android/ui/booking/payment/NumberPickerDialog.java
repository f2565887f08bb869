/*
 * Shows a number picker bounded by "min" and "max" arguments and reports the chosen value to
 * whichever host implements OnValueSelectedListener. The host is found on attach, and the bounds
 * are applied once the view exists. The two buttons are then wired through debounced click streams
 * that end with the fragment's lifecycle. OK passes the picker's current value to the listener and
 * dismisses, while Cancel only dismisses.
 */
package com.my6.android.ui.booking.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.BaseLifecycleFragment;

public class NumberPickerDialog extends BaseLifecycleFragment {

    @BindView(R.id.number)
    NumberPicker number;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private OnValueSelectedListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The target fragment takes precedence over the parent fragment, which takes precedence
        // over the hosting context; if none of them implements the interface, listener stays null.
        if (getTargetFragment() instanceof OnValueSelectedListener) {
            listener = (OnValueSelectedListener) getTargetFragment();
        } else if (getParentFragment() instanceof OnValueSelectedListener) {
            listener = (OnValueSelectedListener) getParentFragment();
        } else if (context instanceof OnValueSelectedListener) {
            listener = (OnValueSelectedListener) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_number_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must carry int entries "min" and "max"; a missing key reads as 0 through
        // Bundle.getInt.
        Bundle arguments = getArguments();
        number.setMinValue(arguments.getInt("min"));
        number.setMaxValue(arguments.getInt("max"));
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        RxView.clicks(btnCancel)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle()).subscribe(this::dismissOnCancel, this::onError);

        RxView.clicks(btnOk)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle()).subscribe(this::confirmSelection, this::onError);
    }

    @Override
    protected void setupViews() {}

    private void confirmSelection(Void event) {
        listener.onValueSelected(number.getValue());
        dismiss();
    }

    private void dismissOnCancel(Void event) {
        dismiss();
    }

    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }
}
