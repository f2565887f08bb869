package com.my6.android.data.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class RxUtils {

  /**
   * Null counts as inactive, so the unsubscribe helpers accept null.
   */
  public static boolean isActive(Subscription subscription) {
    return subscription != null && !subscription.isUnsubscribed();
  }

  public static void unsubscribeQuietly(Subscription subscription) {
    if (isActive(subscription)) {
      subscription.unsubscribe();
    }
  }

  /**
   * Null entries are skipped, but a null array throws.
   */
  public static void unsubscribeAll(Subscription... subscriptions) {
    for (Subscription s : subscriptions) {
      unsubscribeQuietly(s);
    }
  }

  /**
   * The 300 ms delay applies before any downstream map or filter.
   */
  public static <E> Observable.Transformer<E, E> debounce300Transformer() {
    return obs -> obs.throttleFirst(300L, TimeUnit.MILLISECONDS);
  }

  public static <E> Observable.Transformer<E, E> throttle300Transformer() {
    return obs -> obs.debounce(300L, TimeUnit.MILLISECONDS);
  }

  public static <E> Observable.Transformer<E, E> throttle500Transformer() {
    return obs -> obs.debounce(500L, TimeUnit.MILLISECONDS);
  }

  /**
   * @param skipEmpty if true, 1 is passed to the leading {@code skip} operator, else 0.
   * @return an operator that applies the 500 ms transformer and emits a trimmed String.
   */
  public static Observable.Transformer<CharSequence, String> searchTextTransformer(boolean skipEmpty) {
    // The skip count is applied first and trimming last, so whitespace-only text still passes
    // through timing and arrives as "".
    return obs -> obs
        .skip(skipEmpty ? 1 : 0)
        .compose(throttle500Transformer())
        .map(Object::toString)
        .map(String::trim);
  }

  /** @see #searchTextTransformer(boolean) */
  public static Observable.Transformer<CharSequence, String> defaultSearchTransformer() {
    return searchTextTransformer(true);
  }

  /**
   * @param debugAction    a peek type debugging action, if any.
   * @param filterFunction maps each text to a Boolean.
   * @param skipEmpty      see {@link #searchTextTransformer(boolean)}.
   * @return an operator that maps the search text to booleans on whether to proceed with handling.
   */
  public static Observable.Transformer<CharSequence, Boolean> filterTransformer(
      Action1<? super String> debugAction,
      Func1<String, Boolean> filterFunction,
      boolean skipEmpty
  ) {
    // debugAction sees the trimmed text before filterFunction does.
    return obs -> obs
        .compose(searchTextTransformer(skipEmpty))
        .doOnNext(debugAction)
        .map(filterFunction);
  }

  /** @see #filterTransformer(Action1, Func1, boolean) */
  public static Observable.Transformer<CharSequence, Boolean> filterSearchTransformer(
      Action1<? super String> debugAction,
      Func1<String, Boolean> filterFunction
  ) {
    // Same as filterTransformer with skipEmpty set to true.
    return obs -> obs
        .compose(defaultSearchTransformer())
        .doOnNext(debugAction)
        .map(filterFunction);
  }

  /**
   * @param debugAction    a peek type debugging action, if any.
   * @param filterFunction maps each text to a Boolean.
   * @param updateAction   an action run on each Boolean, on the Android main thread scheduler.
   * @return an operator that maps the search text to booleans on whether to proceed with handling.
   */
  public static Observable.Transformer<CharSequence, Boolean> filterAndObserveTransformer(
      Action1<? super String> debugAction,
      Func1<String, Boolean> filterFunction,
      Action1<? super Boolean> updateAction
  ) {
    // filterFunction runs before the observeOn(...) scheduler step and updateAction after it; moving
    // updateAction earlier changes where it runs.
    return obs -> obs
        .compose(defaultSearchTransformer())
        .doOnNext(debugAction)
        .map(filterFunction)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(updateAction);
  }

  /** @return true iff all of the values are true, else false. */
  public static boolean allTrue(boolean... booleans) {
    // An empty argument list returns true.
    for (boolean b : booleans) {
      if (!b) {
        return false;
      }
    }
    return true;
  }

  /** @return true iff all of the values are false, else false. */
  public static boolean noneTrue(boolean... booleans) {
    // Returns true iff no value is true; an empty argument list returns true.
    for (boolean b : booleans) {
      if (b) {
        return false;
      }
    }
    return true;
  }

  public static boolean isNotNull(Object obj) {
    return obj != null;
  }

  /**
   * Ignores its argument, including null.
   */
  public static boolean alwaysTrue(Object obj) {
    return true;
  }
}
