package com.my6.android.data.api;

import com.my6.android.data.api.entities.KillSwitch;

/**
 * An HTTP 503 while the kill switch marks the API inactive. It carries the switch, so the kill
 * switch screen can show the server's title and message.
 */
public class KillSwitchException extends ApiException {

    private final KillSwitch killSwitch;

    public KillSwitchException(KillSwitch killSwitch, String message, String status, String apiCall) {
        super(message, status, apiCall);
        this.killSwitch = killSwitch;
    }

    public KillSwitch getKillSwitch() {
        return killSwitch;
    }
}
