/*
 * Reads the screen's inputs from the launching Activity's intent. The reservation is unparcelled
 * once in the constructor and then held. Every other getter reads its extra anew on each call and
 * returns null when that extra is absent.
 */
package com.my6.android.ui.home.reservations.detail;

import android.app.Activity;
import android.content.Intent;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.LocalUserInfo;

public class ReservationDetailExtras {

  private final Reservation reservation;
  private final Intent intent;

  public ReservationDetailExtras(Activity activity) {
    intent = activity.getIntent();
    reservation = intent.getParcelableExtra("reservation");
  }

  String getConfirmationNumber() {
    return intent.getStringExtra("confirmation_number");
  }

  LocalUserInfo getUserInfo() {
    return intent.getParcelableExtra("user");
  }

  Property getProperty() {
    return intent.getParcelableExtra("property");
  }

  Reservation getReservation() {
    return reservation;
  }

  String getBrandId() {
    return intent.getStringExtra("brandID");
  }
}
