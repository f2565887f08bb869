/*
 * Decides what a Facebook or Google button press does and carries out link and unlink requests
 * against the API. A click re-reads that provider's link flag from the stored profile and asks
 * canRemoveAccount whether removal is allowed. It then either asks the view to confirm or starts
 * the provider login, and the login result picks link or unlink from that flag. Linking first
 * checks the email's provider status, then calls the link endpoint. refreshProfile then reloads
 * and stores the profile and hands the server message to the view. linkedCount tracks how many
 * providers are linked, for canRemoveAccount.
 */
package com.my6.android.ui.home.settings.social;

import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.my6.android.R;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.Profile;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class LinkedAccountsPresenter
        extends MvpPresenter<LinkedAccountsView>
        implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
    /**
     * Supplies the session user and its email; refreshProfile writes the reloaded profile back
     * through setUser.
     */
    private final SessionManager  dataManager;
    private final ApiService   api;
    private final Resources       resources;
    /**
     * Holds the running Google link or unlink request. linkGoogle and unlinkGoogle return early
     * while it is still active, and onViewReady cancels it.
     */
    private Subscription facebookSubscription;
    /**
     * Holds the running Facebook link or unlink request. linkFacebook and unlinkFacebook return
     * early while it is still active, and onViewReady cancels it.
     */
    private Subscription googleSubscription;

    /**
     * Link flags copied from the stored profile at construction and again on each button click.
     * The provider's login result reads them to choose between unlink and link, and showing the
     * unlink confirmation sets that provider's flag to false.
     */
    private boolean facebookLinked;
    private boolean googleLinked;

    private String facebookEmail;
    private String googleEmail;

    /**
     * Starts at the number of providers the stored profile reports linked, from 0 to 2. It rises
     * by one on each successful link shown to a view and falls by one on each unlink; isBothLinked
     * compares it with 2.
     */
    private int linkedCount = 0;

    @Inject
    public LinkedAccountsPresenter(final ApiService api,
                                   final SessionManager dataManager,
                                   final Resources resources) {
        this.api = api;
        this.dataManager = dataManager;
        this.resources = resources;

        // Requires a stored user with a profile and social status. For example, Facebook linked
        // and Google not gives linkedCount 1, with facebookEmail set and googleEmail left null.
        final Profile profile = dataManager.getUser().profile();
        if (profile.socialAccountStatus().isFacebookLinked()) {
            linkedCount++;
            facebookEmail = profile.socialAccountStatus().facebookAccountEmail();
        }
        if (profile.socialAccountStatus().isGoogleLinked()) {
            linkedCount++;
            googleEmail = profile.socialAccountStatus().googleAccountEmail();
        }

        googleLinked = isGoogleLinked2();
        facebookLinked = isFacebookLinked2();
    }

    @Override protected String getTag() {
        return "Profile";
    }

    @Override public void onCancel() {
        // Only logged. No progress dialog is open yet in the Facebook flow, so the screen stays as
        // it was.
        timber.log.Timber.w("onCancel Facebook");
    }

    @Override protected void onViewReady() {
        // Cancels both tracked requests whenever the view becomes ready, so a request started for
        // an earlier view does not report to this one.
        RxUtils.unsubscribeAll(facebookSubscription, googleSubscription);
    }

    @Override public void onError(FacebookException exception) {
        timber.log.Timber.w(exception.getMessage(), "onError Facebook");
    }

    @Override public void onSuccess(com.facebook.login.LoginResult loginResult) {
        timber.log.Timber.d("## onSuccess Facebook Login");
        // The login result does not say which action was meant: facebookLinked, set on the last
        // click, picks unlink. Otherwise a Graph me request for id, name and email runs
        // asynchronously, and its callback links with the parsed email.
        if (facebookLinked) {
            unlinkFacebook(loginResult);
        } else {
            GraphRequest req = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    (object, response) -> linkFacebook(loginResult, parseEmail(object)));
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email");
            req.setParameters(parameters);
            req.executeAsync();
        }
    }

    private String parseEmail(JSONObject object) {
        // Returns null if the response object is null or has no email key; that null is then
        // passed to checkAccountStatus as the email.
        if (object != null) {
            try {
                return object.getString("email");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override protected void attachView(LinkedAccountsView linkedView) {
        super.attachView(linkedView);

        // Uses the live profile rather than the click snapshots, so each attach labels the buttons
        // from the session user as stored now.
        linkedView.setLinkStates(isFacebookLinked2(), isGoogleLinked2());
    }

    private void linkFacebook(final com.facebook.login.LoginResult loginResult, String email) {
        if (view != null) {
            view.showConnectingProgress();
            if (RxUtils.isActive(googleSubscription)) return;
            // Step one asks whether this email's Facebook status is already ENABLED; if so,
            // linking is refused with the link error. Otherwise step two posts the access token
            // with ADD, and refreshProfile stores the new profile before the message is shown.
            googleSubscription = checkAccountStatus(email, false).subscribe(
                    isLinked -> {
                        if (isLinked) {
                            if (view != null)
                                view.showLinkError();
                        } else {
                            api.linkSocialAccount("ADD", AuthProvider.FACEBOOK.getName(), loginResult.getAccessToken().getToken())
                                   .map(response -> (Responses.MessageResponse) response.data)
                                   .compose(refreshProfile())
                                   .subscribe(result -> {
                                              if (view != null) {
                                                  view.showFacebookLinked(result.getValue1().message);
                                                  linkedCount++;
                                              }
                                          },
                                          throwable -> {
                                              timber.log.Timber.e(throwable, "error during facebook connect");
                                              if (view != null) {
                                                  // An IllegalArgumentException is reported as the
                                                  // generic link error; any other failure shows the
                                                  // Facebook connect error with the throwable's
                                                  // message.
                                                  if (throwable instanceof IllegalArgumentException) {
                                                      view.showLinkError();
                                                  } else {
                                                      view.showFacebookConnectError(throwable.getMessage());
                                                  }
                                              }
                                          });
                        }
                    }, throwable -> onError(throwable));
        }
    }

    private void unlinkFacebook(final com.facebook.login.LoginResult loginResult) {
        if (view != null) {
            view.showRemovingProgress();
            String email = loginResult.getAccessToken().getToken();
            if (RxUtils.isActive(googleSubscription)) return;
            // The profile is fetched first, then the login's access token string is sent with
            // DELETE. A failure goes to the base error handler and also shows the Facebook remove
            // error.
            googleSubscription = api.fetchProfile(dataManager)
                                    .flatMap(profile -> api.linkSocialAccount("DELETE",
                                                                        AuthProvider.FACEBOOK.getName(),
                                                                        email))
                                    .map(response -> (Responses.MessageResponse) response.data)
                                    .compose(refreshProfile())
                                    .subscribe(result -> {
                                          if (view != null) {
                                              view.showFacebookUnlinked(result.getValue1().message);
                                              linkedCount--;
                                          }
                                      },
                                      throwable -> {
                                          onError(throwable);
                                          if (view != null)
                                              view.showFacebookRemoveError(throwable.getMessage());
                                      });
        }
    }

    private Observable<Boolean> checkAccountStatus(String email, boolean isGoogle) {
        // Emits true only when the chosen provider's status string equals ENABLED: isGoogle true
        // reads googleAccountStatus, false reads facebookAccountStatus, and any other value gives
        // false. A null status throws inside flatMap and arrives at the subscriber's error
        // handler.
        return api.checkEmailStatus(email)
                  .flatMap(response -> Observable.just(isGoogle
                                                     ? ((My6AccountStatus) response.data)
                                                               .googleAccountStatus()
                                                               .equals("ENABLED")
                                                     : ((My6AccountStatus) response.data)
                                                               .facebookAccountStatus()
                                                               .equals("ENABLED")));
    }

    private void linkGoogle(final GoogleSignInAccount account) {
        if (view != null) {
            view.showConnectingProgress();
            if (RxUtils.isActive(facebookSubscription)) return;
            // Same two steps as linkFacebook, using the Google status of the account email. If it
            // is not enabled, the profile is fetched and the account's server auth code is sent
            // with ADD; any failure of that chain shows the Google connect error.
            facebookSubscription = checkAccountStatus(account.getEmail(), true)
                                           .subscribe(
                    isLinked -> {
                        if (isLinked) {
                            if (view != null)
                                view.showLinkError();
                        } else {
                            api.fetchProfile(dataManager)
                               .flatMap(profile -> api.linkGoogleAccount("ADD",
                                                                   AuthProvider.GOOGLE.getName(),
                                                                   account.getServerAuthCode()))
                               .map(response -> (Responses.MessageResponse) response.data)
                               .compose(refreshProfile())
                               .subscribe(result1 -> {
                                          if (view != null) {
                                              view.showGoogleLinked(result1.getValue1().message);
                                              linkedCount++;
                                          }
                                      },
                                      throwable -> {
                                          timber.log.Timber.e(throwable, "error during google connect");
                                          if (view != null)
                                              view.showGoogleConnectError(throwable.getMessage());
                                      });
                        }
                    }, throwable -> onError(throwable));
        }
    }

    private void unlinkGoogle(final GoogleSignInAccount account) {
        if (view != null) {
            view.showRemovingProgress();
            String email = account.getServerAuthCode();
            if (RxUtils.isActive(facebookSubscription)) return;
            // Fetches the profile, then sends the fresh sign-in's server auth code with DELETE. On
            // success, linkedCount drops by one while a view is attached.
            facebookSubscription = api
                                           .fetchProfile(dataManager)
                                           .flatMap(profile -> api.linkGoogleAccount("DELETE",
                                                                               AuthProvider.GOOGLE.getName(),
                                                                               email))
                                           .map(response -> (Responses.MessageResponse) response.data)
                                           .compose(refreshProfile())
                                           .subscribe(result1 -> {
                                                  if (view != null) {
                                                      view.showGoogleUnlinked(result1.getValue1().message);
                                                      linkedCount--;
                                                  }
                                              },
                                              throwable -> {
                                                  onError(throwable);
                                                  if (view != null)
                                                      view.showGoogleRemoveError(throwable.getMessage());
                                              });
        }
    }

    private boolean isFacebookLinked2() {
        // Reads the live session profile on every call, unlike facebookLinked and googleLinked,
        // which hold the value from the last click.
        return dataManager.getUser().profile().socialAccountStatus().isFacebookLinked();
    }

    private boolean isGoogleLinked2() {
        return dataManager.getUser().profile().socialAccountStatus().isGoogleLinked();
    }

    public boolean wasGoogleLinked() {
        // The activity reads this before launching Google sign-in to decide whether to sign out
        // the cached account first.
        return googleLinked;
    }

    void onFacebookClicked(Void aVoid) {
        // The snapshot is taken before the check so the login result later chooses unlink when
        // Facebook was linked. Example: with only Facebook linked (linkedCount 1) and a password
        // status other than USER_CREATED_PASSWORD, canRemove is false, so the confirmation is
        // shown instead of a login. With linkedCount 2, the login starts and onSuccess unlinks.
        facebookLinked = isFacebookLinked2();
        canRemoveAccount().subscribe(
                canRemove -> {
                    if (facebookLinked && !canRemove) {
                        view.showUnlinkConfirmation();
                        facebookLinked = false;
                    } else {
                        if (view != null)
                            view.startFacebookLogin();
                    }
                },
                throwable -> view.showFacebookConnectError(throwable.getMessage()));
    }

    void onGoogleClicked(Void aVoid) {
        // Same decision as onFacebookClicked, for Google. startGoogleSignIn then reads
        // googleLinked through wasGoogleLinked, and a failed removal check shows the Google remove
        // error.
        googleLinked = isGoogleLinked2();
        canRemoveAccount().subscribe(
                canRemove -> {
                    if (googleLinked && !canRemove) {
                        view.showUnlinkConfirmation();
                        googleLinked = false;
                    } else {
                        if (view != null)
                            view.startGoogleSignIn();
                    }
                },
                throwable -> view.showGoogleRemoveError(throwable.getMessage()));
    }

    void onGoogleSignInResult(com.google.android.gms.auth.api.signin.GoogleSignInResult result) {
        // Reached only for successful activity results. The googleLinked snapshot from the click
        // picks unlink or link. A failed result or missing account shows the resource error text,
        // and the activity then signs the client out.
        if (result.isSuccess() && result.getSignInAccount() != null) {
            if (googleLinked)
                unlinkGoogle(result.getSignInAccount());
            else
                linkGoogle(result.getSignInAccount());
        } else {
            if (view != null)
                view.showGoogleConnectError(resources.getString(R.string.error_google_connect));
        }
    }

    // Reloads the profile after a link change, stores it and pairs it with the server message
    private Observable.Transformer<Responses.MessageResponse, org.javatuples.Pair<My6Profile, Responses.MessageResponse>>
        refreshProfile() {
        // concatMap handles one message at a time, so each MessageResponse yields exactly one
        // Pair, in order. doOnNext stores the profile before the pair reaches the subscriber, so
        // isFacebookLinked2 and isGoogleLinked2 already see the new state in the view callbacks.
        return o -> o.concatMap(
                message -> api.getProfile()
                               .map(response -> (My6Profile) response.data)
                               .map(profile -> org.javatuples.Pair.with(profile, message)))
                        .doOnNext(result -> dataManager.setUser(result.getValue0()))
                        .compose(SchedulerTransformer.ioTransformer.compose());
    }

    private Observable<Boolean> isBothLinked() {
        // Observable.just evaluates linkedCount when canRemoveAccount is called, not when it is
        // subscribed, so the value is the count at click time.
        return Observable.just(linkedCount == 2);
    }

    private Observable<Boolean> canRemoveAccount() {
        // Pairs the password check with the linked-count check and emits true when the email's
        // primary password status is USER_CREATED_PASSWORD or both providers are linked. For
        // example, linkedCount 2 without such a password gives true, and linkedCount 1 without one
        // gives false.
        return Observable.combineLatest(
                api.checkEmailStatus(dataManager.getEmail())
                   .map(response -> ((My6AccountStatus) response.data)
                                          .primaryPasswordStatus()
                                          .equals("USER_CREATED_PASSWORD")),
                isBothLinked(),
                (userCreated, isLinked) -> userCreated || isLinked);
    }
}
