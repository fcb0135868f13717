/*
 * A generic interface with result type R that declares no methods.
 */
package com.telnonex.healthpassport.util;

public interface ExprVisitor<R> {

}
