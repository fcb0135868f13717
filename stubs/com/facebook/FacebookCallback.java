// Stand-in for the Facebook SDK's FacebookCallback (sign-in host stand-in): the outcome of a Facebook call.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
