// Stand-in for the Facebook SDK's CallbackManagerImpl (sign-in host stand-in): a CallbackManager
// that keeps one callback per request code.
package com.facebook.internal;

import android.content.Intent;
import android.util.SparseArray;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    /** The request code of the Facebook login screen. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    private final SparseArray<Callback> callbacks = new SparseArray<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
