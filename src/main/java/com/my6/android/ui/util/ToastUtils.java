package com.my6.android.ui.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Builds short toasts; the caller shows (and may cancel) them.
 */
public final class ToastUtils {

  private ToastUtils() {
  }

  public static Toast makeToast(Context context, @StringRes int message) {
    return Toast.makeText(context, message, Toast.LENGTH_SHORT);
  }

  /** The message is a format string filled with the arguments. */
  public static Toast makeToast(Context context, String message, Object... args) {
    return Toast.makeText(context, String.format(message, args), Toast.LENGTH_SHORT);
  }
}
