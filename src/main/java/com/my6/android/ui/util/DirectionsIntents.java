package com.my6.android.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.my6.android.data.api.entities.Property;

import java.util.Locale;

/**
 * Intents that leave the app: driving directions to a motel, a phone call, an e-mail, the store
 * page and the app's settings.
 */
public final class DirectionsIntents {

  private DirectionsIntents() {
  }

  /** Directions to the motel's position, labelled with its name. */
  public static Intent forProperty(Property property) {
    Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", property.latitude(),
        property.longitude(), property.latitude(), property.longitude(), Uri.encode(property.name())));
    return new Intent(Intent.ACTION_VIEW, uri);
  }

  public static Intent directionsTo(Property property) {
    return forProperty(property);
  }

  /** Opens the dialer with the number filled in. */
  public static Intent createCallIntent(String phoneNumber) {
    return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
  }

  public static Intent createEmailIntent(String address, String subject, String body) {
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, body);
    return intent;
  }

  public static Intent feedbackEmailIntent(String address, String subject, String body) {
    return createEmailIntent(address, subject, body);
  }

  public static Intent playStoreIntent(String storeUrl) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
  }

  /** The app's page in the system settings, where permissions are granted. */
  public static Intent permissionSettings(Context context) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }
}
