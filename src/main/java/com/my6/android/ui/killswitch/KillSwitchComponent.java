/*
 * Injection entry point that fills a KillSwitchActivity's injected fields.
 */
package com.my6.android.ui.killswitch;

public interface KillSwitchComponent {
    void inject(KillSwitchActivity activity);
}
