package com.my6.android.data.rx;

import com.google.android.gms.common.api.Status;

/**
 * Receives the outcome of a location settings check.
 */
public interface LocationSettingsCallback {

  /**
   * All location settings are satisfied. The client can initialize location
   * requests here.
   */
  void onSuccess();

  /**
   * Location settings are not satisfied, but this can be fixed
   * by showing the user a dialog.
   *
   * @param status The status of the result of checking a location settings request response.
   */
  void onResolutionRequired(Status status);

  /**
   * Location settings are not satisfied. However, we have no way
   * to fix the settings so we won't show the dialog.
   */
  void onSettingsUnavailable();
}
