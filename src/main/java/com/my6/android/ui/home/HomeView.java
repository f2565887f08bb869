package com.my6.android.ui.home;

import com.google.android.gms.common.api.Status;
import com.my6.android.ui.base.mvp.MvpView;

import org.threeten.bp.LocalDate;

public interface HomeView extends MvpView {
  void requestLocationPermission();
  void hideLoading();
  void showEmpty();
  void showUpdateError();

  void showSearchError();
  void showLoading();

  /**
   * showAdults and showNights take a boxed Integer, so null is a possible argument.
   */
  void showAdults(Integer size);

  void showSearchText(String message);
  void showNights(Integer count);
  void showDate(LocalDate date);

  void showStatus(Status status);

  void showLoadError();
}
