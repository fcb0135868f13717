package com.telnonex.healthpassport.extra;

/**
 * The success half of ExObserver. It is declared in Java so that a Kotlin observer may take the
 * value either as Any or as Any?.
 */
public interface SuccessCallback {
    void onSuccess(Object value);
}
