package com.telnonex.healthpassport.entry

import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telnonex.healthpassport.AppRun
import java.net.HttpURLConnection
import java.net.URL

/**
 * Accounts in the state each routing branch needs, made through the backend stand-in's API as the
 * registration screens make them (register, then each step the user got through), and the
 * device and server states the API cannot make.
 */
object Accounts {
    enum class Step { REGISTERED, TERMS_ACCEPTED, VERIFIED, PIN_SET }

    /** Registers [email] (password `Passw0rd`) and takes it through the steps up to [upTo]. */
    fun register(email: String, upTo: Step) {
        val custom = JsonObject().apply {
            addProperty("phoneNumber", "08" + (10000000 + email.hashCode().mod(89999999)))
            addProperty("citizenID", "1" + (100000000000L + email.hashCode().mod(899999999)))
        }
        val token = AppRun.call("POST", "auth/register", AppRun.clientToken(), JsonObject().apply {
            addProperty("email", email); addProperty("password", "Passw0rd"); addProperty("confirmPassword", "Passw0rd")
            addProperty("firstName", "Test"); addProperty("lastName", "User"); add("custom", custom)
        }).get("access_token").asString
        if (upTo >= Step.TERMS_ACCEPTED) {
            AppRun.call("POST", "term-condition/register/accept-term", token, JsonObject().apply { addProperty("refTerm", "register") })
        }
        if (upTo >= Step.VERIFIED) {
            val refId = AppRun.call("POST", "otp", token, JsonObject().apply {
                addProperty("channel", "email"); addProperty("contactInfo", email)
            }).get("refId").asString
            AppRun.call("POST", "otp/verify", token, JsonObject().apply {
                addProperty("refId", refId); addProperty("otp", BackendServer.store().lastOtp(email))
            })
        }
        if (upTo >= Step.PIN_SET) setPin(token)
    }

    /** A user token for an existing account. */
    fun login(email: String, password: String): String = AppRun.call("POST", "auth/login", AppRun.clientToken(), JsonObject().apply {
        addProperty("email", email); addProperty("password", password)
    }).get("access_token").asString

    fun setPin(token: String) {
        AppRun.call("POST", "users-pin", token, JsonObject().apply { addProperty("pin", "123456") })
    }

    fun saveSettings(token: String, touchId: Boolean) {
        AppRun.call("POST", "user-settings", token, JsonObject().apply { addProperty("touchId", touchId) })
    }

    /** The HTTP status the stand-in answers users/me with for this token. */
    fun profileStatus(token: String?): Int {
        val c = URL(System.getProperty("healthpassport.baseUrl") + "users/me").openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        return c.responseCode
    }

    /** The stand-in's stored data, for states its API cannot make. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stored(name: String): T = backend.Store::class.java.getDeclaredField(name)
        .apply { isAccessible = true }.get(BackendServer.store()) as T

    /** The register terms were updated since this user accepted them. */
    fun updateTerms(email: String) {
        val user = stored<JsonArray>("users").map { it.asJsonObject }.first { it.get("email").asString == email }
        user.getAsJsonObject("custom").getAsJsonArray("acceptTerms")
            .forEach { it.asJsonObject.addProperty("status", false) }
    }

    /** The stand-in publishes this wording (e.g. a newer `VERSION_ANDROID`). */
    fun publishWording(key: String, value: String) {
        stored<JsonObject>("translations").addProperty(key, value)
    }
}
