/*
 * Shows a titleless dialog that asks for a password and hands the entered text to a
 * PasswordListener. Submit calls the listener and Cancel dismisses the dialog. Both clicks pass
 * through RxUtils' debounce300Transformer and are bound to the fragment's lifecycle. Submitting
 * does not dismiss the dialog.
 */
package com.my6.android.ui.home.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.BaseLifecycleFragment;

public class VerifyPasswordDialog extends BaseLifecycleFragment {

    @BindView(R.id.btn_cancel) TextView btnCancel;
    @BindView(R.id.btn_submit) TextView btnSubmit;
    @BindView(R.id.password) EditText password;

    /**
     * Must be set through setPasswordListener before the user submits; a null listener makes
     * onSubmitClicked throw a NullPointerException.
     */
    PasswordListener passwordListener;

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_verify_password;
    }

    @Override
    protected void setupViews() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before super inflates the layout, because Android
        // accepts window features only before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Submit is enabled only while the password field has text
        RxTextView.textChanges(password)
                .map(StringUtils::isNotEmpty)
                .subscribe(TextViewEnabledAction.create(btnSubmit), this::onError);

        RxView.clicks(btnCancel)
                .compose(RxUtils.<Void>debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onCancelClicked, this::onError);

        RxView.clicks(btnSubmit)
                .compose(RxUtils.<Void>debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onSubmitClicked, this::onError);
    }

    public void setPasswordListener(PasswordListener listener) {
        this.passwordListener = listener;
    }

    private void onCancelClicked(Void aVoid) {
        dismiss();
    }

    private void onSubmitClicked(Void aVoid) {
        // Sends the text as typed, with no trimming.
        passwordListener.onPasswordEntered(password.getText().toString());
    }
}
