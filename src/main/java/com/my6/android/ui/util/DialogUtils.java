/*
 * The dialog factories are layered as overloads: every alert builder ends in
 * createAlertDialog(context, message, title), and most YesNoDialog builders end in the
 * five-argument createYesNoDialog. A change to either one therefore reaches each wrapper built on
 * it. String resources are resolved with context.getString when the dialog is built, not when it
 * is shown. showError and showProgressDialog are the only methods that show what they build.
 */
package com.my6.android.ui.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.my6.android.R;
import com.my6.android.ui.home.settings.VerifyIdentityDialog;
import com.my6.android.ui.home.settings.VerifyPasswordDialog;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

/**
 * Builds the app's dialogs. The alert and progress dialogs are returned unshown; the fragment
 * dialogs are shown by the caller through a fragment manager.
 */
public final class DialogUtils {

  /**
   * Static methods only; no instances.
   */
  private DialogUtils() {
  }

  // region alert dialogs

  /** A message with an OK button. */
  public static AlertDialog createDialog(Context context, @StringRes int message) {
    // The resource is resolved at once, so an unknown id throws Resources.NotFoundException here.
    return createAlertDialog(context, context.getString(message));
  }

  public static AlertDialog createAlertDialog(Context context, @StringRes int message) {
    return createAlertDialog(context, context.getString(message));
  }

  public static AlertDialog createAlertDialog(Context context, String message) {
    return createAlertDialog(context, message, null);
  }

  /**
   * The OK button has a null listener, so pressing it only closes the dialog.
   */
  public static AlertDialog createAlertDialog(Context context, String message, String title) {
    return new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .create();
  }

  public static AlertDialog createMessageDialog(Context context, String message) {
    return createAlertDialog(context, message, null);
  }

  /**
   * The title comes first here but second in createAlertDialog, so the two are swapped on the way
   * through.
   */
  public static AlertDialog createMessageDialog(Context context, String title, String message) {
    return createAlertDialog(context, message, title);
  }

  public static AlertDialog createErrorDialog(Context context, @StringRes int message) {
    // Both strings are resolved up front, and the title is always the shared error title.
    return createAlertDialog(context, context.getString(message), context.getString(R.string.error_title));
  }

  public static AlertDialog createErrorDialog(Context context, String message) {
    return createAlertDialog(context, message, context.getString(R.string.error_title));
  }

  public static void showError(Context context, String message) {
    // Builds and shows the dialog in one step; the caller gets no handle with which to dismiss it.
    createErrorDialog(context, message).show();
  }

  // endregion

  // region progress dialogs

  /** An indeterminate, not cancelable progress dialog with the message; not shown yet. */
  public static ProgressDialog createProgressDialog(Context context, @StringRes int message) {
    ProgressDialog dialog = new ProgressDialog(context);
    // Indeterminate means a spinner with no progress value.
    dialog.setIndeterminate(true);
    // Not cancelable, so neither back nor an outside tap closes it; the caller must call dismiss.
    dialog.setCancelable(false);
    dialog.setMessage(context.getString(message));
    return dialog;
  }

  public static ProgressDialog showProgressDialog(Context context, @StringRes int message) {
    ProgressDialog dialog = createProgressDialog(context, message);
    dialog.show();
    return dialog;
  }

  /** Dismisses the dialog if there is one and it is showing. */
  public static void dismiss(Dialog dialog) {
    // The null and isShowing checks let callers dismiss repeatedly or before anything was created.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public static void dismissDialog(Dialog dialog) {
    dismiss(dialog);
  }

  /** Dismisses a dialog opened by the fragment, unless the fragment has already left. */
  public static void dismiss(DialogInterface dialog, Fragment fragment) {
    // isAdded is false once the fragment has left its activity, and the dismiss is then skipped;
    // the fragment itself must not be null.
    if (dialog != null && fragment.isAdded()) {
      dialog.dismiss();
    }
  }

  // endregion

  // region fragment dialogs

  /** A message with one OK button, which calls the listener (may be null). */
  public static YesNoDialog createYesNoDialog(@StringRes int message, YesNoDialog.YesListener yesListener) {
    // Only a positive button is set.
    return new YesNoDialog()
        .setMessage(message)
        .setPositiveButton(R.string.ok, yesListener);
  }

  public static YesNoDialog createYesNoDialog(String message) {
    return new YesNoDialog()
        .setMessage(message)
        .setPositiveButton(R.string.ok, null);
  }

  public static YesNoDialog createYesNoDialog(@StringRes int message,
      @StringRes int positive, YesNoDialog.YesListener yesListener,
      @StringRes int negative, YesNoDialog.NoListener noListener) {
    return new YesNoDialog()
        .setMessage(message)
        .setPositiveButton(positive, yesListener)
        .setNegativeButton(negative, noListener);
  }

  public static YesNoDialog createYesNoDialog(@StringRes int title, @StringRes int message,
      @StringRes int positive, YesNoDialog.YesListener yesListener,
      @StringRes int negative, YesNoDialog.NoListener noListener) {
    // The title is set last on the same dialog, because each setter returns the YesNoDialog.
    return createYesNoDialog(message, positive, yesListener, negative, noListener)
        .setTitle(title);
  }

  public static YesNoDialog createChoiceDialog(@StringRes int message,
      @StringRes int positive, YesNoDialog.YesListener yesListener,
      @StringRes int negative, YesNoDialog.NoListener noListener) {
    // Builds the same dialog as the five-argument createYesNoDialog.
    return createYesNoDialog(message, positive, yesListener, negative, noListener);
  }

  public static YesNoDialog createConfirmationDialog(@StringRes int message,
      @StringRes int positive, YesNoDialog.YesListener yesListener,
      @StringRes int negative, YesNoDialog.NoListener noListener) {
    return createYesNoDialog(message, positive, yesListener, negative, noListener);
  }

  /** OK calls the listener; Cancel only closes. */
  public static YesNoDialog createConfirmDialog(@StringRes int message, YesNoDialog.YesListener yesListener) {
    // The null listener makes Cancel only close the dialog.
    return createYesNoDialog(message, R.string.ok, yesListener, R.string.cancel, null);
  }

  /** Asks before dialing the number; Call opens the dialer. */
  public static YesNoDialog createCallDialog(String phoneNumber) {
    // Declared before the chain so the Call lambda can start the dialer from this dialog fragment;
    // a number such as "123 456" becomes tel:123%20456.
    final YesNoDialog dialog = new YesNoDialog();
    return dialog
        .setMessage(phoneNumber)
        .setPositiveButton(R.string.call,
            () -> dialog.startActivity(DirectionsIntents.createCallIntent(phoneNumber)))
        .setNegativeButton(R.string.cancel, null);
  }

  public static ProactiveReviewDialog createReviewDialog() {
    return new ProactiveReviewDialog();
  }

  public static HelpDialog createHelpDialog() {
    return new HelpDialog();
  }

  public static VerifyPasswordDialog createVerifyPasswordDialog(VerifyPasswordDialog.PasswordListener listener) {
    // The listener is set before the dialog is returned, so it is in place before the caller shows
    // it.
    VerifyPasswordDialog dialog = new VerifyPasswordDialog();
    dialog.setPasswordListener(listener);
    return dialog;
  }

  public static VerifyIdentityDialog createVerifyIdentityDialog(VerifyIdentityDialog.VerifyCallback callback) {
    // As with the password dialog, the callback is attached before the caller shows it.
    VerifyIdentityDialog dialog = new VerifyIdentityDialog();
    dialog.setListener(callback);
    return dialog;
  }

  // endregion
}
