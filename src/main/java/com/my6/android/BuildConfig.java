package com.my6.android;

/**
 * The build's constants, as the Android build would generate them for this release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.my6.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.9";
}
