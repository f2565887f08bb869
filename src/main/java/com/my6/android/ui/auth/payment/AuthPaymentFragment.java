/*
 * Collects an optional card number and expiry month and year, feeds their text streams and Next
 * clicks to PaymentSignUpPresenter, and shows whatever the presenter reports back through the
 * PaymentSignUpView callbacks. View setup runs in onViewCreated and the Rx wiring in onViewReady.
 * One progress dialog at a time lives in progressDialog; it is replaced when a request starts and
 * dismissed on error, on success, on a cancelled Google sign-in and on destroy. When the presenter
 * asks, a Google sign-in activity runs and its result comes back through onActivityResult to the
 * presenter.
 */
package com.my6.android.ui.auth.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.R;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.SpinnerEditText;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Step 3 of 3 of the sign-up: an optional payment card (number and expiry), then the account is
 * created through the provider the earlier steps chose.
 */
public class AuthPaymentFragment extends MvpDialogFragment<PaymentSignUpPresenter, PaymentSignUpView>
        implements PaymentSignUpView {

    /**
     * A Google account is created with a one-time code, so logging in afterwards asks Google again.
     */
    private static final int GOOGLE_SIGN_IN = 1005;

    /**
     * Set by AuthPaymentFragment_ViewBinding and nulled by its unbind, so touch these only while
     * the view exists.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.subheader_text) TextView subHeader;
    @BindView(R.id.step3) View progress3;
    @BindView(R.id.card_number_til) TextInputLayout cardNumberTil;
    @BindView(R.id.card_number) EditText cardNumberText;
    @BindView(R.id.expiration_month_til) TextInputLayout expirationMonthTil;
    @BindView(R.id.expiration_month) SpinnerEditText<String> expirationMonthSpinner;
    @BindView(R.id.expiration_year_til) TextInputLayout expirationYearTil;
    @BindView(R.id.expiration_year) SpinnerEditText<String> expirationYearSpinner;
    @BindView(R.id.btn_next) Button btnNext;

    @BindString(R.string.payment_information) String title;
    @BindString(R.string.step_3_of_3) String step3Of3;
    @BindString(R.string.invalid) String invalid;
    @BindString(R.string.error_required) String errorRequired;
    @BindString(R.string.error_card_expired) String errorCardExpired;

    /**
     * Only its year is read, to start the expiry year list.
     */
    @Inject ZonedDateTime clock;
    @Inject Picasso picasso;
    @Inject GoogleApiClient googleApiClient;
    @Inject LoginAnalytics analytics;

    /**
     * The single progress dialog on screen; every path that shows a new one or ends the request
     * dismisses the previous one first.
     */
    private ProgressDialog progressDialog;

    public static AuthPaymentFragment newInstance() {
        return new AuthPaymentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_payment;
    }

    @Override
    protected void initInjection() {
        // Needs an attached context, because the component is fetched through it from the host
        // activity.
        SystemServices.getSystemService(getContext(), AuthComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupToolbar(toolbar, title);
        subHeader.setText(step3Of3);
        subHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step3, 0, 0, 0);
        progress3.setBackgroundResource(R.color.colorPrimaryLight);
        setupExpirationSpinners();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // All three fields' text changes go to the presenter, which answers through the
        // set...Error callbacks; each stream is cut off by bindToLifecycle.
        presenter.validateSignUpInputs(
                RxTextView.textChanges(cardNumberText).compose(bindToLifecycle()),
                RxTextView.textChanges(expirationMonthSpinner).compose(bindToLifecycle()),
                RxTextView.textChanges(expirationYearSpinner).compose(bindToLifecycle()));

        // Clicks pass through RxUtils.debounce300Transformer and stop at DESTROY_VIEW, so a
        // recreated view gets a fresh subscription; a stream error goes to onError.
        RxView.clicks(btnNext)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(presenter::submitSignUp, this::onError);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the Google sign-in activity.
        presenter.onSignUpStarted();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to super. A result other than RESULT_OK only drops the
        // progress dialog; the result still goes to the presenter either way.
        if (requestCode == GOOGLE_SIGN_IN) {
            if (resultCode != Activity.RESULT_OK) {
                DialogUtils.dismissDialog(progressDialog);
            }
            presenter.handleGoogleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so the dialog doesn't outlive the fragment.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public void setCardNumberError(boolean visible) {
        cardNumberTil.setError(visible ? invalid : null);
    }

    @Override
    public void setExpiryMonthError(boolean visible) {
        expirationMonthTil.setError(visible ? errorRequired : null);
    }

    @Override
    public void setExpiryYearError(boolean visible) {
        expirationYearTil.setError(visible ? errorRequired : null);
    }

    @Override
    public void setCardExpiredError(boolean visible) {
        // Uses the month field's error slot, as setExpiryMonthError does, so whichever of the two
        // runs last decides the text shown; false clears either message.
        expirationMonthTil.setError(visible ? errorCardExpired : null);
    }

    @Override
    public void showSignUpStarted() {
        // Dismissing first keeps repeated calls from stacking dialogs and losing the reference to
        // the earlier one.
        DialogUtils.dismissDialog(progressDialog);
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.creating_account);
        progressDialog.show();
    }

    @Override
    public void startGoogleSignIn() {
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), GOOGLE_SIGN_IN);
    }

    @Override
    public void showRequestError(Throwable throwable) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createAlertDialog(getContext(), throwable.getMessage()).show();
    }

    @Override
    public void onLoginSuccess() {
        DialogUtils.dismissDialog(progressDialog);

        FragmentActivity activity = getActivity();
        // A caller that set the for_result extra gets RESULT_OK and is returned to; otherwise the
        // whole task is finished and HomeActivity starts fresh with both flags true.
        if (activity.getIntent().hasExtra("for_result")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.finishAffinity();
            HomeActivity.startWithExtras(activity, true, true);
        }
    }

    private void setupExpirationSpinners() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Two-digit months, "01" to "12".
            months.add(String.format("%02d", month));
        }
        List<String> years = new ArrayList<>();
        // If the clock's year is Y, the list holds Y through Y+10: eleven entries, the current
        // year first.
        for (int year = clock.getYear(); year <= clock.getYear() + 10; year++) {
            years.add(String.valueOf(year));
        }
        expirationMonthSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, months));
        // Writing the pick into the field fires the textChanges stream the presenter validates.
        expirationMonthSpinner.setOnItemSelectedListener((month, position) -> expirationMonthSpinner.setText(month));
        expirationYearSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, years));
        expirationYearSpinner.setOnItemSelectedListener((year, position) -> expirationYearSpinner.setText(year));
    }
}
