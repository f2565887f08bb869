/*
 * Supplies the LocalUserInfo by calling ReservationDetailExtras.getUserInfo() on every get(); the
 * result is null when the launching intent carries no user extra.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

import com.my6.android.data.custom.LocalUserInfo;

public final class UserInfoFactory implements Factory<LocalUserInfo> {
  private final ReservationDetailExtras extras;

  public UserInfoFactory(ReservationDetailExtras extras) {
    assert extras != null;
    this.extras = extras;
  }

  @Override
  public LocalUserInfo get() {
    return extras.getUserInfo();
  }

  public static Factory<LocalUserInfo> create(ReservationDetailExtras extras) {
    return new UserInfoFactory(extras);
  }
}
