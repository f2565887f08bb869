/*
 * Lets the user link or unlink Facebook and Google sign-in for the account and shows each outcome.
 * onCreate registers the presenter as the Facebook login callback and builds an auto-managed
 * Google API client. onAfterResume subscribes debounced button clicks to the presenter, which
 * either asks here for a confirmation or starts a provider login. Provider results come back
 * through onActivityResult into the presenter, which then calls the show methods here to swap
 * dialogs and set each button to the connect or remove label. progressDialog is shared: both
 * progress methods replace it, and each result, error and confirmation method dismisses it first.
 */
package com.my6.android.ui.home.settings.social;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.Arrays;

public class LinkedAccountsActivity
        extends MvpActivity<LinkedAccountsPresenter, LinkedAccountsView>
        implements GoogleApiClient.OnConnectionFailedListener,
                   LinkedAccountsView,
                   YesNoDialog.YesListener {
    /**
     * Built by initInjection from the application component and this screen's module, then kept
     * for the activity's lifetime.
     */
    private LinkedAccountsComponent component;
    /**
     * Built in setupGoogle with enableAutoManage, so Play services connects and disconnects it
     * along with this activity and reports failures to onConnectionFailed.
     */
    private GoogleApiClient          googleApiClient;
    /**
     * Created in setupFacebook and registered with the Facebook LoginManager. onActivityResult
     * must hand it every result, or the presenter's Facebook callbacks never run.
     */
    private CallbackManager callbackManager;
    private YesNoDialog              confirmDialog;
    /**
     * Holds whichever progress dialog was shown last, so the result or error callback that
     * follows, or onDestroy, can dismiss it.
     */
    private ProgressDialog           progressDialog;

    // Views and resources
    @BindView(R.id.btn_facebook)  TextView btnFacebook;
    @BindView(R.id.btn_google)    TextView btnGoogle;
    @BindView(R.id.toolbar)       Toolbar  toolbar;
    /**
     * connectString and removeString are the two button labels: connect while the provider is
     * unlinked, remove while it is linked.
     */
    @BindString(R.string.connect) String   connectString;
    @BindString(R.string.remove)  String   removeString;
    /**
     * Passed in setupGoogle as the client id for both the id token and the server auth code
     * request.
     */
    @BindString(R.string.google_client_id) String googleClientIdString;

    /**
     * Takes no extras; everything the screen shows comes from the injected presenter and the
     * session profile it reads.
     */
    public static void launch(final Context context) {
        context.startActivity(new Intent(context, LinkedAccountsActivity.class));
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_linked_accounts;
    }

    /**
     * Builds this screen's subcomponent with a module wrapping the activity and injects it, which
     * sets presenter and the base-class handlers. setupFacebook registers presenter, so injection
     * must be done before onCreate's setup steps run.
     */
    @Override protected void initInjection() {
        component = MotelSixApp.getApp(this)
                               .appComponent()
                               .linkedAccountsComponent(new LinkedAccountsModule(this));
        component.inject(this);
    }

    /**
     * Setup runs after super.onCreate. setupFacebook registers presenter and setupGoogle reads
     * googleClientIdString, so both must already be set when these lines run.
     */
    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithFormattedTitle(toolbar, R.string.title_linked_accounts, R.drawable.ic_arrow_back_white);
        setupFacebook();
        setupGoogle();
    }

    @Override protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override protected void onActivityResult(final int requestCode,
                                              final int resultCode,
                                              final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the Facebook callback manager first, which acts on its own login
        // results. Only a RESULT_OK result for the Google request reaches the presenter, so a
        // cancelled Google sign-in leaves the screen unchanged.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used for the Google sign-in intent
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            presenter.onGoogleSignInResult(result);
        }
    }

    @Override protected void onDestroy() {
        // Dismissed before super.onDestroy so a progress dialog that is still showing does not
        // outlive the activity window.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override public void onConnectionFailed(final ConnectionResult result) {
        // Only logged; the buttons stay enabled and a later sign-in attempt uses the same client.
        timber.log.Timber.w(result.getErrorMessage(), "error connecting to google api");
    }

    @Override public void showLinkError() {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createErrorDialog(this, R.string.link_error_message).show();
    }

    @Override public void startFacebookLogin() {
        // The result returns through onActivityResult to callbackManager and then to the
        // presenter's onSuccess, onCancel or onError.
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override public void startGoogleSignIn() {
        // wasGoogleLinked is the snapshot taken on the last Google click. When it is false, the
        // cached Google account is signed out first so the account chooser is offered again.
        if (!presenter.wasGoogleLinked())
            com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(googleApiClient);
        // onActivityResult matches request code 1000 to route the result to onGoogleSignInResult.
        startActivityForResult(com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 1000);
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();

        // These click subscriptions are made on every resume, and bindToLifecycle ties them to the
        // activity lifecycle. The debounce transformer collapses rapid repeated taps into one
        // presenter call, and stream errors go to the base onError.
        RxView.clicks(btnFacebook)
              .compose(RxUtils.debounce300Transformer())
              .compose(bindToLifecycle())
              .subscribe(FacebookClickAction.create(presenter), this::onError);
        RxView.clicks(btnGoogle)
              .compose(RxUtils.debounce300Transformer())
              .compose(bindToLifecycle())
              .subscribe(GoogleClickAction.create(presenter), this::onError);
    }

    @Override public void showConnectingProgress() {
        // Stored in progressDialog so the result or error callback that follows can dismiss it.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.connecting_account);
        progressDialog.show();
    }

    @Override public void showFacebookConnectError(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createErrorDialog(this, R.string.error_facebook_connect).show();
    }

    @Override public void showFacebookLinked(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        // The server's message from the link request is shown in a yes/no dialog, and the button
        // switches to the remove label, so the next Facebook click starts an unlink.
        DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
        btnFacebook.setText(removeString);
    }

    @Override public void showFacebookRemoveError(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createErrorDialog(this, R.string.error_facebook_remove).show();
    }

    @Override public void showFacebookUnlinked(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        // After unlinking, the button returns to the connect label, so the next Facebook click
        // starts a link.
        DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
        btnFacebook.setText(connectString);
    }

    @Override public void showGoogleConnectError(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        // Unlike the other error dialogs, this one shows the passed message. It then runs the same
        // call on googleApiClient as the unlinked branch of startGoogleSignIn.
        DialogUtils.createErrorDialog(this, message).show();
        com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(googleApiClient);
    }

    @Override public void showGoogleLinked(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
        // Google is now linked, so the next Google click signs in again and the presenter unlinks.
        btnGoogle.setText(removeString);
    }

    @Override public void showGoogleRemoveError(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createErrorDialog(this, R.string.error_google_remove).show();
    }

    @Override public void showGoogleUnlinked(final String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
        btnGoogle.setText(connectString);
    }

    @Override public void showRemovingProgress() {
        // Uses the same shared field as showConnectingProgress; only the text differs.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.removing_account);
        progressDialog.show();
    }

    @Override public void setLinkStates(final boolean facebookLinked, final boolean googleLinked) {
        // For example, (true, false) labels the Facebook button remove and the Google button
        // connect.
        btnFacebook.setText(facebookLinked ? removeString : connectString);
        btnGoogle.setText(googleLinked ? removeString : connectString);
    }

    @Override public void showUnlinkConfirmation() {
        DialogUtils.dismissDialog(progressDialog);

        // This activity is passed as the yes listener, so confirming runs onYes.
        // setCancelable(false) stops back presses and outside taps from closing the dialog without
        // an answer.
        confirmDialog = DialogUtils.createYesNoDialog(R.string.unlink_accounts_condition, this);
        confirmDialog.setCancelable(false);
        confirmDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override public void onYes() {
        // Clearing the reference means a second onYes does not dismiss the same dialog again;
        // either way the screen then finishes.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        finish();
    }

    private void setupFacebook() {
        // registerCallback ties the presenter to this new callback manager, which onActivityResult
        // feeds with each result.
        callbackManager = CallbackManager.Factory.create();
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, presenter);
    }

    private void setupGoogle() {
        // Requests an id token, a server auth code, the profile and the email. The presenter sends
        // the account's server auth code to the API when linking or unlinking Google.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(googleClientIdString)
                .requestServerAuthCode(googleClientIdString)
                .requestProfile()
                .requestEmail()
                .build();

        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }
}
