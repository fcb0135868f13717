package com.telnonex.healthpassport;

/**
 * Written by hand in the shape an Android build generates it; only what the code reads.
 * This build is the production flavor (Stetho stays off).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telnonex.healthpassport";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
