/*
 * Fragment offering three help actions: emailing support, leaving a review, and calling an
 * assistance number. setupViews injects the analytics field from the HomeComponent found through
 * SystemServices. onViewCreated subscribes to clicks on each of the three text views, passing them
 * through the shared debounce transformer and the fragment lifecycle binding, and sends errors to
 * onError. Review and call clicks are recorded in analytics before acting; email clicks are not.
 */
package com.my6.android.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.analytics.FeedbackAnalytics;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.DirectionsIntents;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

import javax.inject.Inject;

public class HelpDialog extends BaseFragment {
    @BindView(R.id.txt_tech_support) TextView txtTechSupport;
    @BindView(R.id.txt_leave_feedback) TextView txtLeaveFeedback;
    @BindView(R.id.txt_need_help) TextView txtNeedHelp;
    /**
     * Number placed in the call intent when the user confirms the call dialog.
     */
    @BindString(R.string.assistance_phone_number) String assistancePhoneNumber;

    @Inject FeedbackAnalytics analytics;

    @Override protected int getLayoutId() {
        return R.layout.dialog_help_feedback;
    }

    /**
     * analytics stays null until this runs, so the click handlers depend on setupViews having been
     * called first.
     */
    @Override protected void setupViews() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindToLifecycle ties each click stream to the fragment, so clicks stop reaching the
        // handlers when the lifecycle ends.
        RxView.clicks(txtTechSupport)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onEmailClicked, this::onError);
        RxView.clicks(txtLeaveFeedback)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onReviewClicked, this::onError);
        RxView.clicks(txtNeedHelp)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onCallClicked, this::onError);
    }

    private void onReviewClicked(Void aVoid) {
        analytics.trackHelpOrFeedback();
        // Shown on the activity's fragment manager and tagged with the ProactiveReviewDialog class
        // name.
        DialogUtils.createReviewDialog().show(getActivity().getSupportFragmentManager(), ProactiveReviewDialog.class.getCanonicalName());
    }

    private void onCallClicked(Void aVoid) {
        analytics.trackHelpScreen();
        // The confirm action starts a call intent for the assistance number, and cancel does
        // nothing. The dialog is shown on this fragment's manager, tagged with this class name.
        DialogUtils.createConfirmationDialog(R.string.assistance_phone_call_text, R.string.call,
            () -> getContext().startActivity(DirectionsIntents.createCallIntent(assistancePhoneNumber)), R.string.cancel, () -> {})
            .show(getFragmentManager(), getClass().getCanonicalName());
    }

    private void onEmailClicked(Void aVoid) {
        // Address, subject and body all come from string resources.
        startActivity(DirectionsIntents.createEmailIntent(
            getContext().getString(R.string.support_email_address),
            getContext().getString(R.string.support_email_subject),
            getContext().getString(R.string.support_email_body)
        ));
    }
}
