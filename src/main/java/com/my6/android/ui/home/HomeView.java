package com.my6.android.ui.home;

import com.google.android.gms.common.api.Status;
import com.my6.android.ui.base.mvp.MvpView;

import org.threeten.bp.LocalDate;

public interface HomeView extends MvpView {
  void showProgress();
  void showList();
  void showEmpty();
  void showError();

  void showMap();
  void showRetry();

  /**
   * showCount and showBadge take a boxed Integer, so null is a possible argument.
   */
  void showCount(Integer size);

  void showMessage(String message);
  void showBadge(Integer count);
  void showDate(LocalDate date);

  void showStatus(Status status);

  void onLoginSuccess();
}
