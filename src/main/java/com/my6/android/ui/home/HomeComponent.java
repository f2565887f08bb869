/*
 * Declares the activities, fragments and dialogs of the home area that can receive field
 * injection, one inject overload per type. Java picks the overload from the argument's
 * compile-time type. A reference typed only as a shared supertype matches no entry here, so each
 * concrete type must be listed before it can be injected through this interface.
 */
package com.my6.android.ui.home;

import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.PastFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.reservations.UpcomingFragment;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.settings.VerifyIdentityDialog;
import com.my6.android.ui.widget.HelpDialog;

public interface HomeComponent {
  void inject(HomeActivity activity);
  void inject(HomeFragment fragment);

  void inject(BrandInfoFragment fragment);
  void inject(MapListFragment fragment);
  void inject(MapsFragment fragment);
  void inject(FindReservationFragment fragment);
  void inject(PastFragment fragment);
  void inject(ReservationsFragment fragment);
  void inject(UpcomingFragment fragment);

  void inject(LogoutDialog fragment);
  void inject(SettingsFragment fragment);
  void inject(VerifyIdentityDialog fragment);
  void inject(HelpDialog fragment);
}
