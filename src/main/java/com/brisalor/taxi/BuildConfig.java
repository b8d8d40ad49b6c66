package com.brisalor.taxi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.brisalor.taxi.taxisnancy";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "cntNancy";

  public static final int VERSION_CODE = 50033;

  public static final String VERSION_NAME = "5.0.33";
}
