/*
 * Wraps a PasswordValidationView's validation callback in an rx Observable of Booleans. Each
 * subscription must happen on the main thread. It installs the given checks on the view and
 * forwards every result the view reports while the subscriber stays subscribed. No completion or
 * error is ever emitted.
 */
package com.my6.android.common;

import com.jakewharton.rxbinding.internal.Preconditions;
import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;

import rx.Observable;
import rx.Subscriber;

public class PasswordValidation {
  public static Observable<Boolean> observe(final PasswordValidationView view, final ValidationCheck... checks) {
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new ValidationOnSubscribe(view, checks));
  }

  private static class ValidationOnSubscribe implements Observable.OnSubscribe<Boolean> {
    private final PasswordValidationView view;
    private final ValidationCheck[] checks;

    public ValidationOnSubscribe(final PasswordValidationView view, final ValidationCheck[] checks) {
      this.view = view;
      this.checks = checks;
    }

    @Override
    public void call(final Subscriber<? super Boolean> subscriber) {
      // Throws IllegalStateException when subscribing happens off the main thread.
      rx.android.MainThreadSubscription.verifyMainThread();
      view.setValidationChecks(isValid -> {
        // Nothing here removes the listener on unsubscribe, so this check is what stops values
        // reaching a finished subscriber.
        if(!subscriber.isUnsubscribed()) {
          subscriber.onNext(isValid);
        }
      }, checks);
    }
  }
}
