/*
 * Holds one mutable static flag, false until some code sets it.
 */
package com.telnonex.healthpassport.util;

public final class Constant {
    public static boolean ACCEPT_TERM;

}
