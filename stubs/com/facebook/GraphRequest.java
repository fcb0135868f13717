// Stand-in for the Facebook SDK's GraphRequest (sign-in host stand-in): the "me" request, answered
// on the main thread with the requested fields of the test account (system properties
// facebook.test.id, facebook.test.name, facebook.test.email), for that account's current token;
// the email only if the "email" permission was granted. Any other token gets no answer (null).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject me = me();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }

    private JSONObject me() {
        String id = System.getProperty("facebook.test.id");
        if (id == null || accessToken == null || accessToken.isExpired() || !accessToken.getToken().equals("fb-" + id)) {
            return null;
        }
        String name = System.getProperty("facebook.test.name", "");
        String email = System.getProperty("facebook.test.email");
        int space = name.indexOf(' ');
        Map<String, String> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("name", name);
        account.put("first_name", space < 0 ? name : name.substring(0, space));
        account.put("last_name", space < 0 ? "" : name.substring(space + 1));
        if (email != null && accessToken.getPermissions().contains("email")) account.put("email", email);
        Map<String, String> answer = new LinkedHashMap<>();
        for (String field : parameters.getString("fields", "id,name").split(",")) {
            if (account.containsKey(field.trim())) answer.put(field.trim(), account.get(field.trim()));
        }
        return new JSONObject(answer);
    }
}
