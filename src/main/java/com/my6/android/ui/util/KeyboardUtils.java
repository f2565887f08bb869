package com.my6.android.ui.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtils {

  private KeyboardUtils() {
  }

  /** Focuses the view and opens the keyboard on it. */
  public static void showKeyboard(InputMethodManager inputMethodManager, View view) {
    view.requestFocus();
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  public static void hideKeyboard(InputMethodManager inputMethodManager, View view) {
    if (view != null) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /** Hides the keyboard from whichever view of the activity has the focus. */
  public static void hideKeyboard(InputMethodManager inputMethodManager, Activity activity) {
    View focus = activity.getCurrentFocus();
    hideKeyboard(inputMethodManager, focus != null ? focus : activity.getWindow().getDecorView());
  }

  public static void hideKeyboard(InputMethodManager inputMethodManager, Fragment fragment) {
    if (fragment.getActivity() != null) {
      hideKeyboard(inputMethodManager, fragment.getActivity());
    } else {
      hideKeyboard(inputMethodManager, fragment.getView());
    }
  }
}
