/*
 * Stand-in for the state of the app's REST backend: users (profile JSON plus private "_" keys),
 * sessions, OTPs, uploads, appointments and activations, kept in memory and seeded from the JSON
 * files beside this class. BackendServer serves it; tests read it through the public methods.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** An access token: the signed-in user's id, or null for a client-credentials token. */
    static final class Session {
        final String userId;
        final String refresh;
        final long expires;

        Session(String userId, String refresh, long expires) {
            this.userId = userId;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    final JsonArray users = load("users.json").getAsJsonArray();
    final JsonObject catalog = load("catalog.json").getAsJsonObject();
    final JsonArray patients = load("records.json").getAsJsonArray();
    final JsonObject terms = load("terms.json").getAsJsonObject();
    final JsonArray assessments = load("assessments.json").getAsJsonArray();
    final JsonObject translations = load("translations.json").getAsJsonObject();
    /** The Thai wording: the text of translations-th.json, else the English one. */
    final JsonObject translationsTh = translations.deepCopy();

    {
        for (Map.Entry<String, JsonElement> e : load("translations-th.json").getAsJsonObject().entrySet()) {
            translationsTh.add(e.getKey(), e.getValue());
        }
    }

    final Map<String, Session> sessions = new HashMap<>();
    /** Refresh token to user id. */
    final Map<String, String> refreshTokens = new HashMap<>();
    /** OTP reference to {contact, code, userId, failures, expires}. */
    final Map<String, JsonObject> otps = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, String> recoveryTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> appointmentList = new ArrayList<>();
    final List<JsonObject> activationList = new ArrayList<>();
    int nextId = 100;

    /** Lets every access token expire now, as an hour's wait would; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        sessions.clear();
    }

    /** The last OTP code the server sent to this email address or phone number, or null. */
    public synchronized String lastOtp(String contact) {
        return lastOtp.get(contact);
    }

    /** A copy of the stored user with this email (private keys start with "_"), or null. */
    public synchronized JsonObject user(String email) {
        JsonObject u = userBy("email", email);
        return u == null ? null : u.deepCopy();
    }

    /** Copies of the appointments stored by make-appointment, oldest first. */
    public synchronized List<JsonObject> appointments() {
        return copies(appointmentList);
    }

    /** Copies of the activation requests stored by users/activate, oldest first. */
    public synchronized List<JsonObject> activations() {
        return copies(activationList);
    }

    JsonObject userBy(String key, String value) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(key) && u.get(key).isJsonPrimitive() && u.get(key).getAsString().equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    private static JsonElement load(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/" + name)) {
            if (in == null) {
                throw new IllegalStateException("backend/" + name + " is not on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
