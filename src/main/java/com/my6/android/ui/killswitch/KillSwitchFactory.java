package com.my6.android.ui.killswitch;

import a.a.c;
import a.a.f;

import com.my6.android.data.api.entities.KillSwitch;

/**
 * Supplies the module's kill switch to injection.
 */
public final class KillSwitchFactory implements c<KillSwitch> {
  private final KillSwitchModule module;

  public KillSwitchFactory(KillSwitchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KillSwitch get() {
    return provideKillSwitch();
  }

  /**
   * No caching: every get() reads the module again. The null message refers to a missing kill
   * switch.
   */
  public KillSwitch provideKillSwitch() {
    return f.a(
        module.getKillSwitch(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c<KillSwitch> create(KillSwitchModule module) {
    return new KillSwitchFactory(module);
  }
}
