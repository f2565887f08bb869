/*
 * Reads the KillSwitch parcelable from the activity's "killswitch" intent extra once, at
 * construction, and hands it out. The value is null if the extra is absent.
 */
package com.my6.android.ui.killswitch;

import com.my6.android.data.api.entities.KillSwitch;

public class KillSwitchModule {

    private KillSwitch killSwitch;

    public KillSwitchModule(KillSwitchActivity parent) {
        killSwitch = parent.getIntent().getParcelableExtra("killswitch");
    }

    KillSwitch getKillSwitch() {
        return killSwitch;
    }
}
