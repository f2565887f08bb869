/*
 * Hands the startup flow to SplashPresenter and carries out its requests through the
 * SplashScreenView methods. These show progress, errors with a retry choice, messages and the kill
 * switch screen, resolve deep links, and make the final move to the home or landing screen.
 * onStart starts the splash flow, so the flow reruns each time the activity becomes visible, and
 * the retry button restarts it. Deep links are resolved within a three-second limit. Every outcome
 * other than a handled link ends in navigateNext, which picks the next screen from the stored
 * session and finishes this activity.
 */
package com.my6.android.ui.splashscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.mparticle.DeepLinkResult;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.HomeDeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.FallbackDeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkManager;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;
import com.squareup.picasso.Picasso;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashScreenActivity extends MvpActivity<SplashPresenter, SplashScreenView> implements SplashScreenView,
        YesNoDialog.NoListener,
        YesNoDialog.YesListener {

  /**
   * Launches the splash screen with no extras.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, SplashScreenActivity.class);
    context.startActivity(starter);
  }

  @Inject Picasso picasso;
  @Inject HomeDeepLinkTarget deepLinkResolver;
  @Inject Set<DeepLinkTarget> deepLinkHandlers;
  @Inject SessionManager userSession;
  @Inject ProactiveReviewHelper proactiveDialogManager;
  /**
   * Resolves the intent's data URI into a pair of target and deep-link result.
   */
  @Inject DeepLinkManager splashTracker;

  @BindView(R.id.image) ImageView image;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.splashParentViewGroup) ViewGroup parent;

  /**
   * Replaced on each showMessage call, so it holds only the latest message dialog.
   */
  private Dialog messageDialog;
  /**
   * Tracked so that a visible retry dialog is dismissed before a new one is shown.
   */
  private YesNoDialog retryDialog = null;

  private Subscription deepLinkSubscription;

  @Override
  protected void onStart() {
    super.onStart();
    presenter.startSplash();
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The deep-link subscription stays null until resolveDeepLink has run, hence the
    // check.
    if (deepLinkSubscription != null) {
      deepLinkSubscription.unsubscribe();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splashscreen;
  }

  @Override
  protected boolean isConnectivityMonitored() {
    return false;
  }

  @Override
  protected void initInjection() {
    // Adds a SplashScreenModule bound to this activity to the app component and injects this
    // activity's fields, including the presenter.
    MotelSixApp.get(this)
            .getAppComponent()
            .plus(new SplashScreenModule(this))
            .injectActivity(this);
  }

  @Override
  public void resolveDeepLink() {
    // If no result arrives within three seconds, the timeout raises an error and the error branch
    // navigates on. A fallback target, or a missing handler or link, also navigates on. Otherwise
    // the handler's first answer decides: true finishes this activity, while false or an error
    // navigates on. The inner subscription is not stored, so onPause does not cancel it.
    deepLinkSubscription = splashTracker.resolveDeepLink(this, getIntent().getData())
            .timeout(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(result -> {
              DeepLinkTarget handler = result.first;
              DeepLinkResult deepLink = result.second;

              if (handler instanceof FallbackDeepLinkTarget) {
                navigateNext();

              } else if (handler != null && deepLink != null) {
                handler.handle(deepLink).first().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(handled -> { if (handled) finish(); else navigateNext(); }, e -> navigateNext());

              } else {
                navigateNext();
              }
            }, e -> navigateNext());
  }

  @Override
  public void showError2(String error) {
    Timber.d("showError() called");

    // INVISIBLE hides the progress view but keeps its layout space.
    progress.setVisibility(View.INVISIBLE);

    if (retryDialog != null && retryDialog.isVisible()) {
      retryDialog.dismiss();
    }
    // The dialog cannot be cancelled, so the user must choose OK, which finishes the activity, or
    // retry, which restarts the splash flow.
    retryDialog = DialogUtils.createYesNoDialog(R.string.splash_error_message, R.string.ok,
            this::onNo, R.string.retry, this::onYes);
    retryDialog.setCancelable(false);
    retryDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
  }

  @Override
  public void showMessage(String message) {
    progress.setVisibility(View.GONE);
    messageDialog = DialogUtils.createMessageDialog(this, message);
    messageDialog.setCancelable(true);
    // Cancelling and dismissing the message both close the activity.
    messageDialog.setOnCancelListener(dialog -> finish());
    messageDialog.setOnDismissListener(dialog -> finish());
    messageDialog.show();
  }

  @Override
  public void showLoading() {
    Timber.d("showLoading");
    progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void showKillSwitch(KillSwitch killSwitch) {
    KillSwitchActivity.start(this, killSwitch);
  }

  @Override
  public void checkVersionAndLoadSession() {
    // The version check runs before the presenter loads the session.
    proactiveDialogManager.checkVersion();
    presenter.loadSession();
  }

  @Override
  public boolean isNetworkAvailable() {
    Context context = getApplicationContext();
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    assert cm != null;
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // No active network counts as unavailable, as does one that is present but not connected.
    return (activeNetwork != null && activeNetwork.isConnected());
  }

  @Override
  public void onYes() {
    presenter.startSplash();
  }

  @Override
  public void onNo() {
    retryDialog = null;
    finish();
  }

  private void navigateNext() {
    // A stored user with a profile and a guest id goes to home. A stored user lacking either has
    // the session cleared and goes to landing, and with no user the app also goes to landing. This
    // activity always finishes afterward, so back does not return to the splash screen.
    if (userSession.hasUser()) {
      if (userSession.getUser() != null && userSession.getUser().profile() != null &&
              userSession.getUser().profile().guestId() != null) {
        HomeActivity.start(this);
      } else {
        userSession.clearAll();
        LandingActivity.start(this);
      }
    } else {
      LandingActivity.start(this);
    }
    finish();
  }
}
