/*
 * Shows the reset-password screen. The password field's text goes to ResetPasswordPresenter, and
 * the boolean emitted by PasswordValidation.observe over four pattern checks decides whether a
 * Save item appears in the menu. Each boolean is stored in saveEnabled and triggers a menu
 * rebuild, which subscribes the Save item's clicks to presenter.startTimer. When the presenter
 * reports completion the screen opens HomeActivity and closes; errors appear in a Snackbar.
 */
package com.my6.android.ui.auth.login.reset;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;

import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.PasswordValidation;
import com.my6.android.data.rx.PasswordValidator;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.home.HomeActivity;
import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;

import rx.Subscription;
import rx.functions.Action1;

public class ResetPasswordActivity extends MvpActivity<ResetPasswordPresenter, ResetPasswordView> implements ResetPasswordView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.password_til) TextInputLayout passwordTil;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.password_validation_view) PasswordValidationView passwordValidationView;

    private ResetPasswordComponent component;

    private boolean saveEnabled;

    private Subscription saveClicksSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initInjection() {
        // Builds a ResetPasswordComponent from the application component plus a module for this
        // activity, then injects this activity's members, the presenter among them.
        component = MotelSixApp.get(this)
                .getComponent()
                .plus(new ResetPasswordModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithTitleRes(toolbar, R.string.reset_password);

        // The password EditText's changes are what feed observeEmailInput, and bindToLifecycle
        // ends that stream with the activity's lifecycle.
        presenter.observeEmailInput(com.jakewharton.rxbinding.widget.RxTextView.textChanges(password).compose(bindToLifecycle()));

        // Each boolean from these four pattern and hint pairs goes to setSaveEnabled.
        PasswordValidation.observe(passwordValidationView,
                new ValidationCheck(PasswordValidator.minLengthPattern, getString(R.string.hint_min_eight)),
                new ValidationCheck(PasswordValidator.digitPattern, getString(R.string.hint_at_least_number)),
                new ValidationCheck(PasswordValidator.lowercasePattern, getString(R.string.hint_at_least_lower)),
                new ValidationCheck(PasswordValidator.uppercasePattern, getString(R.string.hint_at_least_upper))
        ).subscribe(this::setSaveEnabled, (Action1<Throwable>) this::onError);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This runs again on every supportInvalidateOptionsMenu call, so the menu is cleared and
        // the old click subscription dropped first, leaving at most one live subscription to Save.
        menu.clear();
        if (saveClicksSubscription != null) {
            saveClicksSubscription.unsubscribe();
        }
        // With saveEnabled false the menu stays empty and no click stream exists.
        if (saveEnabled) {
            getMenuInflater().inflate(R.menu.save, menu);
            // Save clicks go through a 300 ms debounce, so a quick double tap starts the timer
            // once. The stream ends at DESTROY or when the menu is rebuilt.
            saveClicksSubscription = com.jakewharton.rxbinding.view.RxMenuItem.clicks(menu.findItem(R.id.action_save))
                    .compose(RxUtils.<Void>debounce300Transformer())
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .subscribe(
                            presenter::startTimer,
                            (Action1<Throwable>) this::onError
                    );
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public void onResetComplete(int success) {
        // finish removes this screen, so going back from HomeActivity does not return to the reset
        // form.
        HomeActivity.start(this);
        finish();
    }

    @Override
    public void showError(Throwable error) {
        // Anchored on the password layout, showing the throwable's message for a long duration.
        Snackbar.make(passwordTil, error.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
        // Rebuilds the menu through onCreateOptionsMenu so the Save item follows the new flag.
        supportInvalidateOptionsMenu();
    }
}
