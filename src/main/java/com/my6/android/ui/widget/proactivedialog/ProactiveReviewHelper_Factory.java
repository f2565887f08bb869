/*
 * Builds a new ProactiveReviewHelper on each get by taking the reviewed-version, timer and
 * timer-version preferences from their providers in constructor order. The two StringPreference
 * providers are told apart only by position, so swapping them would swap the reviewed-version and
 * timer-version stores.
 */
package com.my6.android.ui.widget.proactivedialog;

import dagger.internal.Factory;

import com.my6.android.data.prefs.LongPreference;
import com.my6.android.data.prefs.StringPreference;

import javax.inject.Provider;

public  final class ProactiveReviewHelper_Factory implements Factory<ProactiveReviewHelper> {
  private final Provider<StringPreference> reviewedVersionStoreProvider;
  private final Provider<LongPreference> timerStoreProvider;
  private final Provider<StringPreference> timerVersionStoreProvider;

  public ProactiveReviewHelper_Factory(
      Provider<StringPreference> reviewedVersionStoreProvider,
      Provider<LongPreference> timerStoreProvider,
      Provider<StringPreference> timerVersionStoreProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // and fails later, at the first get.
    assert reviewedVersionStoreProvider != null;
    this.reviewedVersionStoreProvider = reviewedVersionStoreProvider;  
    assert timerStoreProvider != null;
    this.timerStoreProvider = timerStoreProvider;  
    assert timerVersionStoreProvider != null;
    this.timerVersionStoreProvider = timerVersionStoreProvider;
  }

  @Override
  public ProactiveReviewHelper get() {    return new ProactiveReviewHelper(reviewedVersionStoreProvider.get(), timerStoreProvider.get(), timerVersionStoreProvider.get());  }



  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static Factory<ProactiveReviewHelper> create(
      Provider<StringPreference> reviewedVersionStoreProvider,
      Provider<LongPreference> timerStoreProvider,
      Provider<StringPreference> timerVersionStoreProvider) {
    return new ProactiveReviewHelper_Factory(reviewedVersionStoreProvider, timerStoreProvider, timerVersionStoreProvider);
  }
}
