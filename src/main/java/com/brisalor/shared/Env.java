/*
 * Tells whether the shared build type equals "debug", and returns the fixed API version "3".
 */
package com.brisalor.shared;

public class Env {
    private static final String DEBUG = "debug";
    private static final String API_VER = "3";

    public static boolean isDebug() {
        return BuildConfig.BUILD_TYPE.equals(DEBUG);
    }

    public static String getApiVer() {
        return API_VER;
    }
}
