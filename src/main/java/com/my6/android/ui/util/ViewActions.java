package com.my6.android.ui.util;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife actions and setters for lists of bound views.
 */
public final class ViewActions {

  /** Sets the given visibility (View.VISIBLE, View.GONE …) on each view. */
  public static final ButterKnife.Setter<View, Integer> VISIBILITY =
      (view, value, index) -> view.setVisibility(value);

  public static final ButterKnife.Setter<View, Integer> SET_VISIBILITY = VISIBILITY;

  public static final ButterKnife.Action<View> VISIBLE =
      (view, index) -> view.setVisibility(View.VISIBLE);

  public static final ButterKnife.Action<View> GONE =
      (view, index) -> view.setVisibility(View.GONE);

  private ViewActions() {
  }
}
