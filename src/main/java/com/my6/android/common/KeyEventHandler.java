package com.my6.android.common;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Handles keyboard input for an activity.
 */
public interface KeyEventHandler {
  /**
   * Receives each key event together with its activity; NO_OP_LISTENER ignores all of them.
   */
  void onKey(Activity activity, int keyCode, KeyEvent event);

  /** Do nothing callback. */
  KeyEventHandler NO_OP_LISTENER = (activity, keyCode, event) -> {};
}
