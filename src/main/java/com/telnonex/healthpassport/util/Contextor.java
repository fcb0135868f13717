/*
 * Mutable static fields shared across the process: one Context plus string and boolean settings
 * with preset defaults.
 */
package com.telnonex.healthpassport.util;

import android.content.Context;

public final class Contextor {
    public static Context mContext;
    public static String otpChannel = "";
    public static boolean isNoTi = true;
    public static boolean isTouchFace = true;
    public static String isLanguage = "";

}
