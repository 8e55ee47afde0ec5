package com.ixtazo.twpublishing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.advancelocal.baycity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "alo_bctAlo";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.4.2";
  public static final String GIT_BRANCH_NAME = "platform/4.9.9";
  public static final String FLAVOR_client = "alo_bct";
  public static final String FLAVOR_company = "alo";
  public static final int MIN_SDK_VERSION = 19;
}
