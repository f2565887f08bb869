/*
 * Serves the KeyEventHandler binding by calling UiModule.provideKeyHandler on each get(), with no
 * caching between calls.
 */
package com.my6.android.ui;

import com.my6.android.common.KeyEventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModuleProvideKeyHandlerFactory implements Factory<KeyEventHandler> {
  private final UiModule module;

  public UiModuleProvideKeyHandlerFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KeyEventHandler get() {
    // A null from the module throws a NullPointerException carrying this message instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideKeyHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyEventHandler> create(UiModule module) {
    return new UiModuleProvideKeyHandlerFactory(module);
  }
}
