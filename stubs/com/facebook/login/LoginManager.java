// Stand-in for the Facebook SDK's LoginManager (sign-in host stand-in): the Facebook login. The
// test account named by the system property facebook.test.id signs in (its token is
// "fb-<id>"); without it the login is cancelled. As with the real login screen, the result comes
// back on the main thread through the registered CallbackManager.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String EXTRA_USER_ID = "user_id", EXTRA_PERMISSIONS = "permissions";

    private CallbackManager callbackManager;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        // A manager that is not a CallbackManagerImpl fails with ClassCastException here, where
        // the SDK throws FacebookException.
        this.callbackManager = callbackManager;
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String userId = data.getStringExtra(EXTRA_USER_ID);
                AccessToken token = new AccessToken("fb-" + userId, userId, data.getStringArrayListExtra(EXTRA_PERMISSIONS));
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /**
     * The fragment is ignored; the SDK uses it to open its login screen and receive the result.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    private void logIn(Collection<String> permissions) {
        String userId = System.getProperty("facebook.test.id");
        final Intent data = new Intent();
        final int resultCode = userId == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        if (userId != null) {
            ArrayList<String> granted = new ArrayList<>(permissions);
            granted.add("public_profile");
            data.putExtra(EXTRA_USER_ID, userId).putStringArrayListExtra(EXTRA_PERMISSIONS, granted);
        }
        final CallbackManager target = callbackManager;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, resultCode, data);
        });
    }

    /**
     * Only the current access token is cleared; the SDK's logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
