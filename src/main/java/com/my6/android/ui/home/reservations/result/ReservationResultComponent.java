/*
 * Subcomponent that injects a ReservationResultActivity using the values ReservationResultModule
 * reads from the activity's Intent.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.Subcomponent;

@Subcomponent(modules = {ReservationResultModule.class})
public interface ReservationResultComponent {

	void inject(ReservationResultActivity activity);

}
