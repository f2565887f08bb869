/*
 * Factory for the input method service: each get() asks AppModule, which casts the result of the
 * application's INPUT_METHOD_SERVICE lookup.
 */
package com.my6.android;

import android.view.inputmethod.InputMethodManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  public ProvideInputMethodManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    // getSystemService may return null. In that case checkNotNull throws a NullPointerException
    // with this message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideInputMethodManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(AppModule module) {
    return new ProvideInputMethodManagerFactory(module);
  }
}
