package com.brisalor.shared;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.brisalor.shared";

  public static final String BUILD_TYPE = "release";

  public static final boolean isModeDev = false;

  public static final String FLAVOR = "cntNancy";

  public static final String KEY_ABLY_TEST = "";

  public static final String KEY_ABLY = "YOUR_ABLY_API_KEY";

  public static final String API_URL = "https://api.dispatch.example/";

  public static final String TOKEN_GATEWAY_MYFLOTTE = "YOUR_GATEWAY_TOKEN";
}
