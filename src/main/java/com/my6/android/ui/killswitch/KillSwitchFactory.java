/*
 * Provider of the KillSwitch held by a KillSwitchModule, which rejects a null value.
 */
package com.my6.android.ui.killswitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.my6.android.data.api.entities.KillSwitch;

public final class KillSwitchFactory implements Factory<KillSwitch> {
  private final KillSwitchModule module;

  public KillSwitchFactory(KillSwitchModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public KillSwitch get() {
    return provideKillSwitch();
  }

  /**
   * checkNotNull throws NullPointerException with this message when the module holds no
   * KillSwitch, for example when the intent lacked the extra.
   */
  public KillSwitch provideKillSwitch() {
    return Preconditions.checkNotNull(
        module.getKillSwitch(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KillSwitch> create(KillSwitchModule module) {
    return new KillSwitchFactory(module);
  }
}
