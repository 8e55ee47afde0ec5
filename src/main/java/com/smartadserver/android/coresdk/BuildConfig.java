package com.smartadserver.android.coresdk;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String CORE_VERSION_NAME = "7.15.0";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.smartadserver.android.coresdk";
  public static final String REVISION_NUMBER = "53a0de7d";
}
