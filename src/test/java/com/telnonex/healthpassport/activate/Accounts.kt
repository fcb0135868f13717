package com.telnonex.healthpassport.activate

import android.app.Activity
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telnonex.healthpassport.AppRun
import java.net.HttpURLConnection
import java.net.URL

/**
 * Users in the states the activation and OTP jobs start from, made through the backend stand-in's
 * own API (as earlier screens would have left them), then started on this device: the launcher,
 * the PIN screen, Home.
 */
object Accounts {
    private fun call(path: String, token: String?, body: String): JsonObject {
        val c = URL(System.getProperty("healthpassport.baseUrl") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    private fun clientToken() = call("auth/client-credentials", null,
        """{"clientID":"YOUR_CLIENT_ID","clientSecret":"YOUR_CLIENT_SECRET"}""").get("access_token").asString

    /** Gives the user a PIN and settings, as the PIN screens do, then unlocks the app with it. */
    private fun startWithPin(token: String, email: String, password: String): Activity {
        call("users-pin", token, """{"pin":"123456"}""")
        call("user-settings", token, """{"language":"en","touchId":false,"notification":false,"otpChannel":"EMAIL"}""")
        AppRun.signIn(email, password)
        AppRun.launch()
        return AppRun.pin("123456")
    }

    /** A new user, registered and OTP-verified but not activated, on Home. */
    fun startOtpVerified(email: String): Activity {
        AppRun.init()
        val token = call("auth/register", clientToken(), """{"email":"$email","password":"Secret123",
            "confirmPassword":"Secret123","firstName":"Anong","lastName":"Dee","sex":"female","nationality":"Thai",
            "custom":{"phoneNumber":"0811111111","citizenID":"1100000000001","birthDate":"1990-01-02"}}""")
            .get("access_token").asString
        call("term-condition/register/accept-term", token, """{"refTerm":"register"}""")
        val refId = call("otp", token, """{"channel":"email","contactInfo":"$email"}""").get("refId").asString
        call("otp/verify", token, """{"refId":"$refId","otp":"${BackendServer.store().lastOtp(email)}"}""")
        return startWithPin(token, email, "Secret123")
    }

    /** The seeded walk-in user (WALKED_IN), who made a PIN on this device, on Home. */
    fun startWalkIn(): Activity {
        AppRun.init()
        val token = call("auth/login", clientToken(), """{"email":"walkin@example.com","password":"Welcome1"}""")
            .get("access_token").asString
        return startWithPin(token, "walkin@example.com", "Welcome1")
    }
}
