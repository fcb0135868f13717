/*
 * A final class that declares no members and cannot be subclassed.
 */
package com.telnonex.healthpassport.util;

public final class BindingUtil {

}
