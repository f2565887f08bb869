/*
 * Screen for entering a new password. It injects its presenter through a subcomponent and sends
 * debounced done-menu clicks to the presenter's submit. It shows the progress, errors and outcome
 * the presenter reports back. onAfterResume sets the validation view's rule checks with the
 * presenter as listener and binds the text field to the presenter. The presenter then turns the
 * done item on or off through setDoneEnabled. The activity finishes with RESULT_OK on success and
 * with result code 4 on failure.
 */
package com.my6.android.ui.home.settings.personal.password;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.rx.PasswordValidator;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.DialogUtils;
import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

public class UpdatePasswordActivity extends MvpActivity<UpdatePasswordPresenter, UpdatePasswordView>
        implements UpdatePasswordView {

    /**
     * The caller receives the outcome in onActivityResult under the same requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UpdatePasswordActivity.class), requestCode);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject ProfileTracker profileTracker;

    @BindView(R.id.password_til) TextInputLayout passwordTil;
    @BindView(R.id.password) EditText passwordText;
    @BindView(R.id.password_validation_view) PasswordValidationView passwordValidationView;

    /**
     * Created in showProgress, dismissed by hideProgress and onDestroy.
     */
    private ProgressDialog progressDialog;
    private UpdatePasswordInjector component;
    /**
     * Null until onCreateOptionsMenu runs.
     */
    private MenuItem doneItem;

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initInjection() {
        // Builds this screen's subcomponent from the application component, keeps it in component,
        // and injects the presenter and profileTracker.
        component = MotelSixApp.get(this).getAppComponent().plus(new UpdatePasswordModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // profileTracker must already be injected here; initInjection sets it, not this method.
        profileTracker.logChangePasswordScreen();
        setupToolbarWithFormattedTitle(toolbar, R.string.change_password_title, R.drawable.ic_arrow_back_white);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps the inflated items from being added again if the menu is rebuilt.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        doneItem = menu.findItem(R.id.action_done);
        // Clicks pass through RxUtils.debounce300Transformer and are unsubscribed on DESTROY. Each
        // click that gets through reaches presenter.onSubmit.
        RxMenuItem.clicks(doneItem)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(PasswordSubmitAction.create(presenter), this::onError);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog before the activity is destroyed.
        DialogUtils.dismiss(progressDialog);
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        DialogUtils.dismiss(progressDialog);
    }

    @Override
    public void setDoneEnabled(boolean connection) {
        // doneItem is assigned in onCreateOptionsMenu; a result that comes before the menu exists
        // is skipped.
        if (doneItem != null) doneItem.setEnabled(connection);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Runs on every resume, so the checks are set again and bindPassword subscribes again each
        // time. Each ValidationCheck pairs a PasswordValidator pattern with the hint shown for it.
        passwordValidationView.setValidationChecks(presenter,
                new ValidationCheck(PasswordValidator.minLengthPattern, getString(R.string.hint_min_eight)),
                new ValidationCheck(PasswordValidator.digitPattern, getString(R.string.hint_at_least_number)),
                new ValidationCheck(PasswordValidator.lowercasePattern, getString(R.string.hint_at_least_lower)),
                new ValidationCheck(PasswordValidator.uppercasePattern, getString(R.string.hint_at_least_upper)),
                new ValidationCheck(PasswordValidator.noWhitespacePattern, getString(R.string.hint_no_white_space))
        );
        presenter.bindPassword(RxTextView.textChanges(passwordText));
    }

    @Override
    public void showProgress() {
        // Shows the progress dialog while the update runs. hideProgress dismisses it.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.updating_personal_info);
        progressDialog.show();
    }

    @Override
    public void showPasswordError(int errorRes) {
        // 0 clears the field's error; any other value is used as a string resource id.
        if (errorRes == 0) {
            passwordTil.setError(null);
        } else {
            passwordTil.setError(getString(errorRes));
        }
    }

    @Override
    public void finishWithError(Throwable error) {
        // The throwable is not used; the caller only receives result code 4.
        setResult(4);
        finish();
    }

    @Override
    public void onSaveSuccess(BaseResponse<Responses.MessageResponse> messageResponseBaseResponse) {
        // -1 is Activity.RESULT_OK; the response is not passed back to the caller.
        setResult(-1);
        finish();
    }
}
