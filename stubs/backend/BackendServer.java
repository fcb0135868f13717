/*
 * Stand-in for the app's REST backend (every call in network/ServiceEndPointInterface): a small
 * HTTP server on a free localhost port, answering with the JSON the app's models read, computed
 * from the request and the in-memory Store. Errors are a JSON array of {field, error: [key]} with
 * the HTTP codes the app's observers branch on. OTP codes and mails go to the log (standard out).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long TOKEN_SECONDS = 3600;
    static final long OTP_MILLIS = 5 * 60 * 1000;
    static final String EMAIL = "^[a-zA-Z0-9_\\-.+]+@[a-zA-Z0-9_\\-.]+\\.[a-zA-Z]{2,}$";
    static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static String baseUrl;
    private static volatile Store store;

    private BackendServer() {
    }

    /** Starts the server once per JVM on a free localhost port and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            store = new Store();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it, so a
            // running server never keeps the JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            log("listening on " + baseUrl);
        }
        return baseUrl;
    }

    /** Drops everything stored since the start and reloads the seed data. */
    public static synchronized void reset() {
        store = new Store();
    }

    public static Store store() {
        return store;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** An error answer: the status and a JSON array of {field, error: [key]}. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonArray errors = new JsonArray();

        Fail(int status, String field, String key) {
            super(key, null, false, false);
            this.status = status;
            errors.add(json("field", field, "error", list(new JsonPrimitive(key))));
        }
    }

    static Fail invalid(String field, String key) {
        return new Fail(422, field, "VALIDATION_ERROR_422_" + key);
    }

    /** A 422 refusal of the field when the condition holds. */
    static void reject(boolean when, String field, String key) {
        if (when) {
            throw invalid(field, key);
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange ex;
        final byte[] raw;
        private JsonObject body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            raw = out.toByteArray();
        }

        JsonObject body() {
            if (body == null) {
                try {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw invalid("body", "DATA_TYPE_JSON");
                }
            }
            return body;
        }

        String s(String key) {
            return str(body(), key);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qInt(String key, int fallback) {
            try {
                return Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean thai() {
            String lang = ex.getRequestHeaders().getFirst("Accept-Language");
            return lang != null && lang.startsWith("th");
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject json(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray list(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** Re-formats a stored date in the request's language, as the app's parsers expect. */
    static String format(Req r, String value, String from, String to) {
        try {
            Date date = new SimpleDateFormat(from, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(to, r.thai() ? new Locale("th", "TH") : Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return value;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Store s = store;
            Object result;
            synchronized (s) {
                result = route(s, r);
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "application/octet-stream";
            } else {
                out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.errors).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(new Fail(500, "Internal server error", "COMMON_ERROR_500_INTERNAL_SERVER").errors)
                    .getBytes(StandardCharsets.UTF_8);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---------------------------------------------------------------- routes

    private static Object route(Store s, Req r) {
        String call = r.method + " " + r.path;
        String[] seg = r.path.split("/");
        switch (call) {
            case "POST auth/client-credentials":
                return clientToken(s, r);
            case "POST auth/refresh":
                return refresh(s, r);
            default:
        }
        // The upload URL is the permission to upload, like a signed URL; files are public.
        if (r.method.equals("GET") && seg.length == 2 && seg[0].equals("files") && s.files.containsKey(seg[1])) {
            return s.files.get(seg[1]);
        }
        if (seg.length == 3 && seg[0].equals("files") && seg[1].equals("upload") && s.files.containsKey(seg[2])) {
            s.files.put(seg[2], r.raw);
            return uploadUrl(s, r, null, seg[2]);
        }
        Store.Session session = session(s, r);
        switch (call) {
            case "GET open-app":
                return json("appVersion", "1.7.0", "apiVersion", "1", "termAndCondVersion", str(obj(s.terms, "register"), "id"),
                        "translationVersion", "1", "AppointmentDetailMaxCharacter", 500, "code", "200", "message", "OK");
            case "GET translations": {
                return json("en", json("translations", s.translations), "th", json("translations", s.translationsTh));
            }
            case "GET nationality": {
                JsonArray items = new JsonArray();
                for (JsonElement code : arr(s.catalog, "nationalities")) {
                    items.add(json("code", code));
                }
                return json("items", items);
            }
            case "GET term-condition/register":
            case "GET term-condition/appointment":
            case "GET term-condition/privacypolicy":
                return term(s, seg[1]);
            case "POST auth/register":
                return register(s, r);
            case "POST auth/login":
                return login(s, r);
            case "POST auth/social-login":
                return socialLogin(s, r);
            case "POST users/generate-password-recovery-token":
                return recovery(s, r);
            case "GET hospital-groups":
                return page(arr(s.catalog, "hospitalGroups"), 1, 1000, "list");
            case "GET hospital-groups/v2":
                return arr(s.catalog, "hospitalGroups");
            case "GET hospitals/v2":
                return hospitals(s, r.q("group"), r.qInt("page", 1), r.qInt("perPage", 10), true);
            case "GET doctors":
                return doctors(s, r);
            case "GET specialties":
                return page(arr(s.catalog, "specialties"), r.qInt("page", 1), r.qInt("perPage", 10), "list");
            case "GET packages":
                return packages(s, r.q("hospitalID"));
            case "GET appointment-options":
                return arr(s.catalog, "appointmentOptions");
            default:
        }
        if (r.method.equals("GET") && seg.length == 2 && seg[0].equals("hospitals")) {
            return hospitals(s, decode(seg[1]), r.qInt("page", 1), 10, false);
        }
        JsonObject user = me(s, session);
        switch (call) {
            case "POST users/logout":
                s.sessions.remove(token(r));
                s.refreshTokens.remove(session.refresh);
                return json("code", "200", "message", "Logged out");
            case "GET users/me":
                return profile(user);
            case "PUT users/me":
                return updateProfile(s, r, user);
            case "POST users/me/fb-link":
                return fbLink(s, r, user);
            case "POST users/me/fb-unlink":
                user.remove("_fbId");
                user.remove("socialData");
                return profile(user);
            case "POST users/activate":
                return activate(s, r, user);
            case "GET files/upload-url":
                return uploadUrl(s, r, user, s.newId("f"));
            case "GET user-settings":
                return settings(r, user);
            case "POST user-settings":
                return saveSettings(r, user);
            case "POST users-pin":
            case "PATCH users-pin":
                return setPin(s, r, user);
            case "POST users-pin/validate":
                reject(r.s("pin").isEmpty(), "pin", "PIN_REQUIRED");
                reject(!r.s("pin").equals(str(user, "_pin")), "pin", "PIN_INVALID");
                return json("code", "200", "message", "PIN is valid");
            case "POST otp":
                return requestOtp(s, r, user);
            case "POST otp/verify":
                return verifyOtp(s, r, user);
            case "POST term-condition/register/accept-term":
                return acceptTerm(s, r, user);
            case "POST make-appointment": {
                JsonObject appointment = r.body().deepCopy();
                appointment.addProperty("id", s.newId("a"));
                appointment.addProperty("userId", str(user, "id"));
                appointment.addProperty("status", "REQUESTED");
                appointment.addProperty("createdAt", now());
                s.appointmentList.add(appointment);
                log("appointment " + str(appointment, "id") + " stored for " + str(user, "email"));
                return appointment;
            }
            case "GET lab-results/latest":
            case "GET lab-results/all":
                return labResults(patient(s, user), seg[1].equals("latest"));
            case "GET checkup-latest":
            case "GET checkup-results":
                return checkupGroups(patient(s, user), call.endsWith("latest"));
            case "GET visit-summaries/partial":
            case "GET visit-summaries/all":
                return visits(r, patient(s, r.q("patientID"), r.q("email")), seg[1].equals("partial"));
            case "GET assessments":
                return assessments(s, r);
            default:
        }
        if (seg.length == 2 && r.method.equals("GET") && seg[0].equals("checkup-details")) {
            return checkupDetail(r, patient(s, user), decode(seg[1]));
        }
        throw new Fail(404, r.path, "COMMON_ERROR_404_NOT_FOUND");
    }

    // ---------------------------------------------------------------- tokens and sessions

    static String token(Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    /** The request's live session; 401 for a missing, unknown or expired token. */
    static Store.Session session(Store s, Req r) {
        Store.Session session = s.sessions.get(token(r));
        if (session == null || session.expires < System.currentTimeMillis()) {
            throw new Fail(401, "token", "COMMON_ERROR_401_UNAUTORIZED");
        }
        return session;
    }

    /** The signed-in user; 401 for a client token or a user that is gone. */
    static JsonObject me(Store s, Store.Session session) {
        JsonObject user = session.userId == null ? null : s.userBy("id", session.userId);
        if (user == null) {
            throw new Fail(401, "token", "COMMON_ERROR_401_UNAUTORIZED");
        }
        return user;
    }

    static JsonObject issue(Store s, String userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = userId == null ? "" : UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(access, new Store.Session(userId, refresh, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        if (userId != null) {
            s.refreshTokens.put(refresh, userId);
        }
        return json("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", TOKEN_SECONDS);
    }

    static void checkClient(Store s, Req r) {
        reject(r.s("clientID").isEmpty(), "clientID", "CLIENT_ID_REQUIRED");
        reject(r.s("clientSecret").isEmpty(), "clientSecret", "CLIENT_SECRET_REQUIRED");
        for (JsonElement c : arr(s.catalog, "clients")) {
            if (str(c.getAsJsonObject(), "clientID").equals(r.s("clientID"))
                    && str(c.getAsJsonObject(), "clientSecret").equals(r.s("clientSecret"))) {
                return;
            }
        }
        throw new Fail(401, "clientID", "COMMON_ERROR_401_UNAUTORIZED");
    }

    static JsonObject clientToken(Store s, Req r) {
        checkClient(s, r);
        return issue(s, null);
    }

    static JsonObject refresh(Store s, Req r) {
        checkClient(s, r);
        String userId = s.refreshTokens.remove(r.s("refreshToken"));
        if (userId == null || s.userBy("id", userId) == null) {
            throw new Fail(401, "refreshToken", "COMMON_ERROR_401_UNAUTORIZED");
        }
        return issue(s, userId);
    }

    static JsonObject login(Store s, Req r) {
        reject(r.s("email").isEmpty(), "email", "EMAIL_REQUIRED");
        reject(r.s("password").isEmpty(), "password", "PASSWORD_REQUIRED");
        JsonObject user = s.userBy("email", r.s("email"));
        reject(user == null || !r.s("password").equals(str(user, "_password")), "email", "CREDENTIALS_INVALID");
        return issue(s, str(user, "id"));
    }

    /** The Facebook id of a Facebook stand-in token ("fb-<id>"), checked like the social fields. */
    static String facebookId(Req r) {
        reject(r.s("accessToken").isEmpty(), "accessToken", "ACCESSTOKEN_REQUIRED");
        reject(!r.s("accessToken").startsWith("fb-") || r.s("accessToken").length() < 4, "accessToken", "DATA_INVALID");
        // Facebook is never called here: the id is just the token text after "fb-", so "fb-42"
        // gives id 42. Real Facebook access tokens are opaque, so the id can only be learned by
        // asking Facebook.
        return r.s("accessToken").substring(3);
    }

    static void checkProvider(Req r) {
        reject(r.s("provider").isEmpty(), "provider", "PROVIDER_REQUIRED");
        reject(!r.s("provider").equals("facebook"), "provider", "PROVIDER_IN");
    }

    static JsonObject socialLogin(Store s, Req r) {
        checkProvider(r);
        JsonObject user = s.userBy("_fbId", facebookId(r));
        if (user == null) {
            throw new Fail(404, "accessToken", "COMMON_ERROR_404_NOT_FOUND");
        }
        return issue(s, str(user, "id"));
    }

    /** What the Facebook stand-in's test account tells about itself, for the given id. */
    static JsonObject socialData(String fbId) {
        // Facebook answers with each account's own profile, but here only the id in the
        // facebook.test.id system property gets a name and email, taken from facebook.test.name
        // and facebook.test.email. Any other id gets empty strings. The name is split at its first
        // space, so "Ann Lee Roe" gives first name "Ann" and last name "Lee Roe".
        String name = fbId.equals(System.getProperty("facebook.test.id")) ? System.getProperty("facebook.test.name", "") : "";
        int space = name.indexOf(' ');
        return json("id", fbId, "provider", "facebook",
                "firstName", space < 0 ? name : name.substring(0, space),
                "lastName", space < 0 ? "" : name.substring(space + 1),
                "email", fbId.equals(System.getProperty("facebook.test.id")) ? System.getProperty("facebook.test.email", "") : "");
    }

    // ---------------------------------------------------------------- users

    /** The profile as users/me answers it: no private keys, flags computed from the state. */
    static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        for (Iterator<Map.Entry<String, JsonElement>> it = p.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getKey().startsWith("_")) {
                it.remove();
            }
        }
        JsonObject custom = obj(p, "custom");
        custom.addProperty("hasSettings", user.has("_settings"));
        custom.addProperty("hasPasscode", user.has("_pin"));
        return p;
    }

    static boolean taken(Store s, JsonObject self, String key, String value) {
        for (JsonElement e : s.users) {
            JsonObject u = e.getAsJsonObject();
            JsonObject custom = obj(u, "custom");
            String v = u.has(key) ? str(u, key) : str(custom, key);
            if (u != self && v.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    static void checkPassword(Req r, boolean required) {
        if (r.s("password").isEmpty()) {
            reject(required, "password", "PASSWORD_REQUIRED_WITHOUT");
            return;
        }
        reject(r.s("password").length() < 8, "password", "PASSWORD_MIN");
        reject(r.s("password").length() > 50, "password", "PASSWORD_MAX");
        reject(r.s("confirmPassword").isEmpty(), "confirmPassword", "CONFIRMPASSWORD_REQUIRED_WITHOUT");
        reject(!r.s("confirmPassword").equals(r.s("password")), "confirmPassword", "CONFIRMPASSWORD_SAME");
    }

    static void checkNames(Req r) {
        reject(r.s("firstName").isEmpty(), "firstName", "FIRSTNAME_REQUIRED");
        reject(r.s("firstName").length() > 100, "firstName", "FIRSTNAME_MAX");
        reject(r.s("lastName").isEmpty(), "lastName", "LASTNAME_REQUIRED");
        reject(r.s("lastName").length() > 100, "lastName", "LASTNAME_MAX");
    }

    static void checkCustom(Store s, JsonObject self, JsonObject custom) {
        reject(str(custom, "citizenID").isEmpty(), "custom.citizenID", "CUSTOM_CITIZENID_REQUIRED");
        reject(taken(s, self, "citizenID", str(custom, "citizenID")), "custom.citizenID", "CUSTOM_CITIZENID_CITIZEN_ID_AVAILABLE");
        reject(str(custom, "phoneNumber").isEmpty(), "custom.phoneNumber", "CUSTOM_PHONENUMBER_REQUIRED");
        reject(str(custom, "phoneNumber").length() > 20, "custom.phoneNumber", "CUSTOM_PHONENUMBER_MAX");
        reject(taken(s, self, "phoneNumber", str(custom, "phoneNumber")), "custom.phoneNumber", "PHONENUMBER_PHONENUMBER_UNIQUE");
        reject(!str(custom, "birthDate").isEmpty() && !str(custom, "birthDate").matches("\\d{4}-\\d{2}-\\d{2}"), "custom.birthDate", "CUSTOM_BIRTHDATE_DATE");
    }

    static JsonObject register(Store s, Req r) {
        String email = r.s("email");
        reject(email.isEmpty(), "email", "EMAIL_REQUIRED");
        reject(!email.matches(EMAIL), "email", "EMAIL_EMAIL");
        reject(email.length() > 100, "email", "EMAIL_MAX");
        reject(s.userBy("email", email) != null, "email", "EMAIL_EMAIL_AVAILABLE");
        boolean social = !r.s("accessToken").isEmpty();
        checkPassword(r, !social);
        checkNames(r);
        JsonObject sent = obj(r.body(), "custom");
        JsonObject custom = json("phoneNumber", str(sent, "phoneNumber"), "citizenID", str(sent, "citizenID"),
                "birthDate", str(sent, "birthDate"), "otpChannel", str(sent, "otpChannel").isEmpty() ? "EMAIL" : str(sent, "otpChannel"),
                "hasPassword", !r.s("password").isEmpty(), "isVerified", false, "acceptTerms", new JsonArray());
        checkCustom(s, null, custom);
        String fbId = null;
        if (social) {
            checkProvider(r);
            fbId = facebookId(r);
            reject(s.userBy("_fbId", fbId) != null, "accessToken", "FBID_FBID_AVAILABLE");
        }
        JsonObject user = json("id", s.newId("u"), "email", email, "firstName", r.s("firstName"), "lastName", r.s("lastName"),
                "sex", r.s("sex"), "nationality", r.s("nationality"), "activationStatus", "REGISTERED",
                "roles", list(json("key", "INDIVIDUAL", "name", "Individual")),
                "createdAt", now(), "updatedAt", now(), "custom", custom);
        if (!r.s("password").isEmpty()) {
            user.addProperty("_password", r.s("password"));
        }
        if (fbId != null) {
            user.addProperty("_fbId", fbId);
            user.add("socialData", socialData(fbId));
        }
        s.users.add(user);
        log("registered " + email);
        return issue(s, str(user, "id"));
    }

    static JsonObject updateProfile(Store s, Req r, JsonObject user) {
        JsonObject custom = obj(user, "custom");
        reject(!r.s("password").isEmpty() && user.has("_password") && !r.s("currentPassword").equals(str(user, "_password")), "currentPassword", "CURRENTPASSWORD_CURRENT_PASSWORD");
        checkPassword(r, false);
        checkNames(r);
        String email = r.s("email").isEmpty() ? str(user, "email") : r.s("email");
        reject(!email.matches(EMAIL), "email", "EMAIL_EMAIL");
        reject(taken(s, user, "email", email), "email", "EMAIL_EMAIL_AVAILABLE");
        JsonObject sent = obj(r.body(), "custom");
        JsonObject updated = custom.deepCopy();
        for (String key : new String[]{"phoneNumber", "citizenID", "birthDate"}) {
            if (sent != null && sent.has(key)) {
                updated.add(key, sent.get(key));
            }
        }
        checkCustom(s, user, updated);
        for (String key : new String[]{"phoneNumber", "citizenID", "birthDate"}) {
            custom.add(key, updated.get(key));
        }
        user.addProperty("email", email);
        user.addProperty("firstName", r.s("firstName"));
        user.addProperty("lastName", r.s("lastName"));
        for (String key : new String[]{"sex", "nationality"}) {
            if (!r.s(key).isEmpty()) {
                user.addProperty(key, r.s(key));
            }
        }
        if (obj(r.body(), "avatar") != null) {
            user.add("avatar", obj(r.body(), "avatar"));
        }
        if (!r.s("password").isEmpty()) {
            user.addProperty("_password", r.s("password"));
            custom.addProperty("hasPassword", true);
        }
        user.addProperty("updatedAt", now());
        return profile(user);
    }

    static JsonObject fbLink(Store s, Req r, JsonObject user) {
        String fbId = facebookId(r);
        JsonObject owner = s.userBy("_fbId", fbId);
        reject(owner != null && owner != user, "accessToken", "FBID_FBID_AVAILABLE");
        user.addProperty("_fbId", fbId);
        user.add("socialData", socialData(fbId));
        return profile(user);
    }

    static JsonObject recovery(Store s, Req r) {
        reject(r.s("email").isEmpty(), "email", "EMAIL_REQUIRED");
        JsonObject user = s.userBy("email", r.s("email"));
        reject(user == null, "email", "EMAIL_EMAIL_EXIST");
        String token = UUID.randomUUID().toString().replace("-", "");
        s.recoveryTokens.put(token, str(user, "id"));
        log("mail to " + str(user, "email") + ": reset your password with recovery token " + token);
        return json("code", "200", "message", "Password recovery mail sent");
    }

    static JsonObject activate(Store s, Req r, JsonObject user) {
        JsonObject request = r.body().deepCopy();
        request.addProperty("id", s.newId("act"));
        request.addProperty("userId", str(user, "id"));
        request.addProperty("status", "WAITING_FOR_APPROVE");
        request.addProperty("remark", "");
        request.addProperty("createdAt", System.currentTimeMillis() / 1000);
        request.addProperty("updatedAt", System.currentTimeMillis() / 1000);
        s.activationList.add(request);
        user.addProperty("activationStatus", "WAITING_FOR_APPROVE");
        user.addProperty("updatedAt", now());
        log("activation " + str(request, "id") + " (" + str(request, "identifyType") + ") waiting for approval: " + str(user, "email"));
        return request;
    }

    static JsonObject uploadUrl(Store s, Req r, JsonObject user, String id) {
        if (!s.files.containsKey(id)) {
            s.files.put(id, new byte[0]);
        }
        String base = "http://" + r.ex.getRequestHeaders().getFirst("Host") + "/";
        JsonObject data = json("_id", id, "fileName", id, "uploadType", r.q("type").isEmpty() ? "image" : r.q("type"),
                "mimeType", "image/jpeg", "attachableType", "User", "attachableId", str(user, "id"), "weight", 0,
                "description", "", "defaultLanguageCode", "en", "__v", 0, "physicalPath", "files/" + id,
                "webPath", base + "files/" + id, "uploadUrl", base + "files/upload/" + id,
                "createdAt", now(), "updatedAt", now());
        return json("code", "200", "message", "OK", "data", data);
    }

    // ---------------------------------------------------------------- settings, PIN, OTP, terms

    static JsonObject settings(Req r, JsonObject user) {
        JsonObject settings = obj(user, "_settings");
        if (settings == null) {
            settings = json("language", r.thai() ? "th" : "en", "notification", false, "touchId", false,
                    "otpChannel", str(obj(user, "custom"), "otpChannel"));
        }
        return json("id", "s-" + str(user, "id"), "userId", str(user, "id"), "settings", settings);
    }

    static JsonObject saveSettings(Req r, JsonObject user) {
        JsonObject settings = obj(settings(r, user), "settings");
        for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
            if (!e.getValue().isJsonNull() && !(e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty())) {
                settings.add(e.getKey(), e.getValue());
            }
        }
        user.add("_settings", settings);
        obj(user, "custom").addProperty("otpChannel", str(settings, "otpChannel"));
        return settings(r, user);
    }

    static JsonObject setPin(Store s, Req r, JsonObject user) {
        String pin = r.s("pin");
        reject(pin.isEmpty(), "pin", "PIN_REQUIRED");
        reject(!pin.matches("\\d{6}"), "pin", "PIN_INVALID");
        reject(r.method.equals("POST") && user.has("_pin"), "userId", "USERID_UNIQUE");
        if (!user.has("_pin")) {
            user.addProperty("_pinCreatedAt", now());
        }
        user.addProperty("_pin", pin);
        return json("id", "pin-" + str(user, "id"), "userId", str(user, "id"), "createdAt", str(user, "_pinCreatedAt"),
                "updatedAt", now());
    }

    static JsonObject requestOtp(Store s, Req r, JsonObject user) {
        String channel = r.s("channel").toLowerCase(Locale.ENGLISH);
        reject(!channel.equals("email") && !channel.equals("sms"), "channel", "DATA_INVALID");
        String contact = r.s("contactInfo");
        reject(contact.isEmpty(), "contactInfo", "DATA_INVALID");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String refId = Integer.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase(Locale.ENGLISH);
        s.otps.put(refId, json("contact", contact, "code", code, "userId", str(user, "id"), "failures", 0,
                "expires", System.currentTimeMillis() + OTP_MILLIS));
        s.lastOtp.put(contact, code);
        log((channel.equals("sms") ? "SMS to " : "mail to ") + contact + " (" + r.s("fullName") + "): your OTP is " + code
                + " (ref " + refId + ")");
        return json("refId", refId, "code", "200", "message", "OTP sent");
    }

    static JsonObject verifyOtp(Store s, Req r, JsonObject user) {
        JsonObject otp = s.otps.get(r.s("refId"));
        reject(otp == null || !str(otp, "userId").equals(str(user, "id")), "refId", "OTP_INVALID");
        if (otp.get("expires").getAsLong() < System.currentTimeMillis()) {
            s.otps.remove(r.s("refId"));
            throw new Fail(410, "otp", "OTP_EXPIRE");
        }
        if (!r.s("otp").equals(str(otp, "code"))) {
            int failures = otp.get("failures").getAsInt() + 1;
            otp.addProperty("failures", failures);
            if (failures >= 3) {
                s.otps.remove(r.s("refId"));
                throw invalid("otp", "OTP_FLUSH");
            }
            throw invalid("otp", "OTP_INVALID");
        }
        s.otps.remove(r.s("refId"));
        obj(user, "custom").addProperty("isVerified", true);
        String status = str(user, "activationStatus");
        if (status.equals("REGISTERED")) {
            user.addProperty("activationStatus", "OTP_VERIFIED");
        } else if (status.equals("WALKED_IN")) {
            user.addProperty("activationStatus", "WALKED_IN_OTP_VERIFIED");
        }
        user.addProperty("updatedAt", now());
        return json("refId", r.s("refId"), "code", "200", "message", "OTP verified");
    }

    static JsonObject term(Store s, String type) {
        JsonObject term = obj(s.terms, type);
        if (term == null) {
            throw new Fail(404, "refTerm", "COMMON_ERROR_404_NOT_FOUND");
        }
        return term;
    }

    static JsonObject acceptTerm(Store s, Req r, JsonObject user) {
        String type = r.s("refTerm").isEmpty() ? "register" : r.s("refTerm");
        JsonObject term = term(s, type);
        JsonObject custom = obj(user, "custom");
        JsonArray accepted = new JsonArray();
        for (JsonElement e : arr(custom, "acceptTerms")) {
            if (!str(e.getAsJsonObject(), "type").equals(type)) {
                accepted.add(e);
            }
        }
        accepted.add(json("type", type, "status", true, "termId", str(term, "id"), "acceptedAt", now()));
        custom.add("acceptTerms", accepted);
        return term;
    }

    // ---------------------------------------------------------------- hospitals, doctors, packages

    static JsonObject page(JsonArray all, int page, int perPage, String listKey) {
        perPage = Math.max(1, perPage);
        page = Math.max(1, page);
        int totalPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        JsonObject pagination = json("currentPage", "" + page, "perPage", "" + perPage, "amountPage", "" + items.size(),
                "nextPage", page < totalPage ? "" + (page + 1) : "", "prevPage", page > 1 ? "" + (page - 1) : "",
                "total", all.size(), "totalPage", "" + totalPage);
        return json(listKey, items, "pagination", pagination);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject hospitals(Store s, String group, int page, int perPage, boolean withDoctors) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(s.catalog, "hospitals")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            if (group.isEmpty() || str(h, "group").equals(group)) {
                if (withDoctors) {
                    JsonArray doctors = new JsonArray();
                    for (JsonElement d : arr(s.catalog, "doctors")) {
                        if (str(d.getAsJsonObject(), "hospitalId").equals(str(h, "id"))) {
                            JsonObject doctor = doctor(s, d.getAsJsonObject());
                            doctors.add(json("title", str(doctor, "title"), "name", str(doctor, "fullName"),
                                    "hospital", str(doctor, "hospital"), "specialties", join(arr(doctor, "specialty")),
                                    "language", str(doctor, "speakLanguage"), "professions", join(arr(doctor, "expertise")),
                                    "educations", join(arr(doctor, "certificate")), "avatar", str(doctor, "profileImage"),
                                    "avatarThumb", str(doctor, "profileImage")));
                        }
                    }
                    h.add("doctors", doctors);
                }
                list.add(h);
            }
        }
        return page(list, page, perPage, withDoctors ? "items" : "list");
    }

    static String join(JsonArray values) {
        StringBuilder b = new StringBuilder();
        for (JsonElement v : values) {
            b.append(b.length() == 0 ? "" : ", ").append(v.getAsString());
        }
        return b.toString();
    }

    /** A stored doctor with the names the app shows filled in from the hospital and specialties. */
    static JsonObject doctor(Store s, JsonObject stored) {
        JsonObject d = stored.deepCopy();
        d.addProperty("fullName", (str(d, "firstname") + " " + str(d, "middlename")).trim() + " " + str(d, "lastname"));
        JsonObject hospital = find(arr(s.catalog, "hospitals"), "id", str(d, "hospitalId"));
        d.addProperty("hospital", hospital == null ? "" : str(hospital, "name"));
        JsonArray names = new JsonArray();
        for (JsonElement id : arr(d, "specialtyIds")) {
            JsonObject specialty = find(arr(s.catalog, "specialties"), "id", id.getAsString());
            if (specialty != null) {
                names.add(str(specialty, "name"));
            }
        }
        d.add("specialty", names);
        return d;
    }

    static JsonObject doctors(Store s, Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(s.catalog, "doctors")) {
            JsonObject d = doctor(s, e.getAsJsonObject());
            if (contains(str(d, "firstname"), r.q("firstname")) && contains(str(d, "lastname"), r.q("lastname"))
                    && (r.q("hospitalId").isEmpty() || str(d, "hospitalId").equals(r.q("hospitalId")))
                    && (r.q("specialtyId").isEmpty() || arr(d, "specialtyIds").contains(new JsonPrimitive(r.q("specialtyId"))))) {
                list.add(d);
            }
        }
        return page(list, r.qInt("page", 1), r.qInt("perPage", 10), "list");
    }

    static boolean contains(String value, String part) {
        return value.toLowerCase(Locale.ENGLISH).contains(part.trim().toLowerCase(Locale.ENGLISH));
    }

    static JsonObject packages(Store s, String hospitalId) {
        JsonObject hospital = find(arr(s.catalog, "hospitals"), "ID", hospitalId);
        if (hospital == null) {
            hospital = find(arr(s.catalog, "hospitals"), "id", hospitalId);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(s.catalog, "packages")) {
            if (hospital != null && str(e.getAsJsonObject(), "hospitalID").equals(str(hospital, "ID"))) {
                items.add(e);
            }
        }
        return json("items", items, "pagination", json("NextPage", "", "PrevPage", "", "Total", items.size()));
    }

    // ---------------------------------------------------------------- health records

    static JsonObject patient(Store s, String citizenId, String email) {
        for (JsonElement e : s.patients) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "citizenID").equals(citizenId) && str(p, "email").equalsIgnoreCase(email)) {
                return p;
            }
        }
        return new JsonObject();
    }

    static JsonObject patient(Store s, JsonObject user) {
        return patient(s, str(obj(user, "custom"), "citizenID"), str(user, "email"));
    }

    /** Newest first, by the string field given (ISO-like dates sort as text). */
    static List<JsonObject> newest(JsonArray list, String dateKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> str(b, dateKey).compareTo(str(a, dateKey)));
        return out;
    }

    /** -1 below the range, 1 above it, 0 inside or when either side is not a number. */
    static int labStatus(String value, String range) {
        try {
            double v = Double.parseDouble(value.trim());
            String r = range.replace(" ", "");
            if (r.startsWith("<")) {
                return v > Double.parseDouble(r.replaceAll("[<=]", "")) ? 1 : 0;
            }
            if (r.startsWith(">")) {
                return v < Double.parseDouble(r.replaceAll("[>=]", "")) ? -1 : 0;
            }
            int dash = r.indexOf('-', 1);
            double low = Double.parseDouble(r.substring(0, dash));
            double high = Double.parseDouble(r.substring(dash + 1));
            return v < low ? -1 : v > high ? 1 : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonArray labResults(JsonObject patient, boolean latest) {
        Map<String, JsonObject> byHospital = new LinkedHashMap<>();
        for (JsonObject lab : newest(arr(patient, "labs"), "date")) {
            JsonObject hospital = byHospital.get(str(lab, "hospital"));
            if (hospital == null) {
                hospital = json("logo", str(lab, "logo"), "hospital", str(lab, "hospital"), "dates", new JsonArray());
                byHospital.put(str(lab, "hospital"), hospital);
            } else if (latest) {
                continue;
            }
            JsonArray categories = new JsonArray();
            for (JsonElement c : arr(lab, "categories")) {
                JsonArray tests = new JsonArray();
                for (JsonElement t : arr(c.getAsJsonObject(), "tests")) {
                    JsonObject test = t.getAsJsonObject().deepCopy();
                    test.addProperty("status", labStatus(str(test, "value"), str(test, "range")));
                    tests.add(test);
                }
                categories.add(json("title", str(c.getAsJsonObject(), "title"), "date", str(lab, "date"), "tests", tests));
            }
            arr(hospital, "dates").add(json("date", str(lab, "date"), "categories", categories));
        }
        return list(byHospital.values().toArray(new JsonElement[0]));
    }

    static JsonArray checkupGroups(JsonObject patient, boolean latest) {
        Map<String, JsonObject> byYear = new LinkedHashMap<>();
        for (JsonObject c : newest(arr(patient, "checkups"), "date")) {
            String year = str(c, "date").substring(0, 4);
            if (latest && !byYear.isEmpty() && !byYear.containsKey(year)) {
                break;
            }
            JsonObject group = byYear.get(year);
            if (group == null) {
                group = json("year", Integer.parseInt(year), "total", 0, "items", new JsonArray());
                byYear.put(year, group);
            }
            arr(group, "items").add(json("ID", str(c, "ID"), "compLogo", str(c, "compLogo"), "typeName", str(c, "typeName"),
                    "date", str(c, "date"), "packName", str(c, "packName"), "hospitalName", str(c, "hospitalName")));
            group.addProperty("total", arr(group, "items").size());
        }
        return list(byYear.values().toArray(new JsonElement[0]));
    }

    static JsonObject checkupDetail(Req r, JsonObject patient, String id) {
        JsonObject checkup = find(arr(patient, "checkups"), "ID", id);
        if (checkup == null) {
            throw new Fail(404, "checkupResultId", "COMMON_ERROR_404_NOT_FOUND");
        }
        JsonObject detail = obj(checkup, "detail").deepCopy();
        // Every string and list the detail screens read is present, empty when the record has none.
        for (JsonElement t : arr(detail, "topics")) {
            JsonObject topic = fill(t.getAsJsonObject(), "title", "summary", "icon", "[items");
            topic.addProperty("link", arr(topic, "items").size() > 0);
            for (JsonElement i : arr(topic, "items")) {
                JsonObject item = fill(i.getAsJsonObject(), "type", "text", "label", "label1", "label2", "label3", "text1", "text2",
                        "text3", "unit1", "color", "link", "[data", "[xLabels", "[yLabels", "[items");
                for (JsonElement popup : arr(item, "items")) {
                    fill(popup.getAsJsonObject(), "type", "label", "text");
                }
            }
        }
        detail.addProperty("appointedDate", format(r, str(checkup, "date"), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        detail.addProperty("appointedTime", format(r, str(checkup, "date"), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        return detail;
    }

    /** Adds the missing keys: "" for a name, [] for a name that starts with "[". */
    static JsonObject fill(JsonObject o, String... keys) {
        for (String key : keys) {
            String name = key.replace("[", "");
            if (!o.has(name)) {
                o.add(name, key.startsWith("[") ? new JsonArray() : new JsonPrimitive(""));
            }
        }
        return o;
    }

    static JsonObject visits(Req r, JsonObject patient, boolean partial) {
        List<JsonObject> all = newest(arr(patient, "visits"), "dateTime");
        List<JsonObject> shown = partial ? all.subList(0, Math.min(3, all.size())) : all;
        JsonArray latest = new JsonArray();
        Map<String, JsonObject> byYear = new LinkedHashMap<>();
        for (JsonObject v : shown) {
            JsonObject visit = v.deepCopy();
            String year = str(v, "dateTime").substring(0, 4);
            visit.addProperty("dateTime", format(r, str(v, "dateTime"), "yyyy-MM-dd HH:mm", "dd MMM yyyy : H:mm"));
            if (latest.size() < 3) {
                latest.add(json("en", str(v, "en"), "year", year, "dateTime", str(visit, "dateTime"),
                        "hospitalName", str(v, "hospitalName"), "department", str(v, "department")));
            }
            JsonObject group = byYear.get(year);
            if (group == null) {
                group = json("year", year, "items", new JsonArray());
                byYear.put(year, group);
            }
            arr(group, "items").add(visit);
        }
        return json("latestVisits", latest, "allVisits", list(byYear.values().toArray(new JsonElement[0])));
    }

    /** The assessment definitions with the patient's latest checkup measurements as the report. */
    static JsonArray assessments(Store s, Req r) {
        JsonObject patient = patient(s, r.q("patientID"), r.q("email"));
        JsonObject user = s.userBy("email", r.q("email"));
        JsonArray reports = new JsonArray();
        List<JsonObject> checkups = newest(arr(patient, "checkups"), "date");
        if (!checkups.isEmpty() && user != null && obj(checkups.get(0), "measurements") != null) {
            JsonObject report = obj(checkups.get(0), "measurements").deepCopy();
            String sex = str(user, "sex");
            report.addProperty("gender", sex.isEmpty() ? "" : sex.substring(0, 1).toUpperCase(Locale.ENGLISH) + sex.substring(1));
            String birth = str(obj(user, "custom"), "birthDate");
            boolean complete = birth.matches("\\d{4}-\\d{2}-\\d{2}") && !sex.isEmpty();
            if (complete) {
                report.addProperty("age", Period.between(LocalDate.parse(birth),
                        LocalDate.parse(str(checkups.get(0), "date").substring(0, 10))).getYears());
            }
            for (String key : new String[]{"weight", "height", "totalcholesterol", "hdlcolesterol", "bloodpressure",
                    "cigarette", "systolic", "diastolic", "sugar", "triglyceride", "waistline"}) {
                complete &= report.has(key);
            }
            report.addProperty("isComplete", complete);
            reports.add(report);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.assessments) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject scoreMap = obj(a, "scoreMap");
            if (scoreMap != null && !scoreMap.has("female")) {
                scoreMap.add("female", scoreMap.get("male"));
            }
            a.add("checkupReports", json("reports", reports));
            out.add(a);
        }
        return out;
    }
}
