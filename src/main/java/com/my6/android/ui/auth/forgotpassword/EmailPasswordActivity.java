/*
 * Screen that asks for an account email and requests a password-reset message. The activity builds
 * its own EmailPasswordComponent, injects itself from it and hands that component out through
 * getSystemService. After each resume it feeds the email field's text changes to the presenter,
 * whose validity results switch a submit menu item on or off through setSubmitEnabled and
 * invalidateOptionsMenu. Clicks on that item call presenter.submit(). The presenter then answers
 * with showProgress and later with showResetConfirmation or showError, and both of those dismiss
 * the progress dialog.
 */
package com.my6.android.ui.auth.forgotpassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.Subscription;

public class EmailPasswordActivity extends MvpActivity<EmailPasswordPresenter, EmailPasswordView>
        implements EmailPasswordView {

    @BindString(R.string.title_forgot_password)
    String title;
    @BindString(R.string.error_email)
    String errorEmail;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_til)
    TextInputLayout usernameTil;
    @BindView(R.id.username)
    EditText usernameText;

    @Inject
    InputMethodManager inputMethodManager;

    private ProgressDialog progressDialog;
    private EmailPasswordComponent component;
    private Subscription submitClicks;
    /**
     * Starts false, so the submit item stays disabled and faded until the presenter reports a
     * valid email.
     */
    private boolean submitEnabled;

    /**
     * Launches this screen from the given context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmailPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_password;
    }

    @Override
    protected void initInjection() {
        // Kept in a field so getSystemService can return the same component after injection.
        component = MotelSixApp.get(this).getAppComponent().plus(new EmailPasswordModule());
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon(toolbar, title, R.drawable.ic_close_white);
        KeyboardUtils.showKeyboard(inputMethodManager, usernameText);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from doubling when the menu is rebuilt after
        // invalidateOptionsMenu.
        menu.clear();
        getMenuInflater().inflate(R.menu.submit, menu);

        // A rebuilt menu has a new submit MenuItem, so the click stream bound to the old item is
        // dropped before a new one is made.
        if (submitClicks != null) {
            submitClicks.unsubscribe();
        }
        // Rapid clicks are thinned by RxUtils' debounce transformer and the stream ends at
        // onDestroy. Each click that gets through calls presenter.submit(), and errors go to
        // onError.
        submitClicks = com.jakewharton.rxbinding.view.RxMenuItem.clicks(menu.findItem(R.id.action_submit))
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aVoid -> presenter.submit(), this::onError);

        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes a progress dialog that is still showing before the activity goes away.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public Object getSystemService(String name) {
        // Lookups for EmailPasswordComponent return this screen's component, so code holding this
        // context can inject from it. Any other name falls through to the normal system services.
        if (SystemServices.isClassNamed(name, EmailPasswordComponent.class)) {
            //noinspection ResourceType
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // textChanges emits the current text and every later edit. bindToLifecycle ends each
        // stream at the matching lifecycle event, so subscribing again on every resume does not
        // stack streams.
        presenter.bindEmailInput(com.jakewharton.rxbinding.widget.RxTextView.textChanges(usernameText).compose(bindToLifecycle()));
    }

    @Override
    public void showResetConfirmation(String email) {
        // Choosing yes in the confirmation finishes the activity and closes the screen.
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createYesNoDialog(
                R.string.password_reset_confirmation,
                this::finish
        ).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called again after each invalidateOptionsMenu. A disabled item gets the faded
        // ic_check_green50 icon.
        menu.findItem(R.id.action_submit)
                .setEnabled(submitEnabled)
                .setIcon(submitEnabled ? R.drawable.ic_check_green : R.drawable.ic_check_green50);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Disabling also shows the email error text, and enabling clears it. The menu is then
        // invalidated so onPrepareOptionsMenu reads the new submitEnabled.
        usernameTil.setError(enabled ? null : errorEmail);
        submitEnabled = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public void setEmailErrorVisible(boolean visible) {
        // Turning error display off also hides the error area, not just its text.
        usernameTil.setErrorEnabled(visible);
        usernameTil.setError(visible ? errorEmail : null);
    }

    @Override
    public void showError(Throwable error) {
        DialogUtils.dismissDialog(progressDialog);
        // Shows error.getMessage() as a long snackbar, for example "Invalid email." when the
        // account check says no.
        Snackbar.make(usernameText, error.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // Stored so showResetConfirmation, showError and onDestroy can dismiss it.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.sending_email);
        progressDialog.show();
    }

}
