package com.my6.android.ui.booking.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.BindView;

import com.b.a.c.RxView;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.BaseLifecycleFragment;

/**
 * Shows a picker bounded by the "min" and "max" arguments. On OK it reports the chosen value to
 * listener and closes.
 */
public class NumberPickerDialog extends BaseLifecycleFragment {

    @BindView
    NumberPicker number;
    @BindView
    Button btnCancel;
    @BindView
    Button btnOk;

    private OnValueSelectedListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_number_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments must be set, or this dereferences null. A missing key reads as 0.
        number.setMinValue(arguments.getInt("min"));
        number.setMaxValue(arguments.getInt("max"));
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        RxView.a(btnCancel)
                .a(RxUtils.debounce300Transformer())
                .a(e()).a(this::dismissOnCancel, this::onError);

        RxView.a(btnOk)
                .a(RxUtils.debounce300Transformer())
                .a(e()).a(this::confirmSelection, this::onError);
    }

    @Override
    protected void setupViews() {}

    private void confirmSelection(Void event) {
        // listener must be non-null by the time OK is tapped.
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
