package com.telnonex.healthpassport.activate

import android.app.Activity
import backend.BackendServer
import com.telnonex.healthpassport.AppRun

/**
 * Users in the states the activation and OTP jobs start from, made through the backend stand-in's
 * own API (as earlier screens would have left them), then started on this device: the launcher,
 * the PIN screen, Home.
 */
object Accounts {
    /** Gives the user a PIN and settings, as the PIN screens do, then unlocks the app with it. */
    private fun startWithPin(token: String, email: String, password: String): Activity {
        AppRun.call("POST", "users-pin", token, """{"pin":"123456"}""")
        AppRun.call("POST", "user-settings", token, """{"language":"en","touchId":false,"notification":false,"otpChannel":"EMAIL"}""")
        AppRun.signIn(email, password)
        AppRun.launch()
        return AppRun.pin("123456")
    }

    /** A new user, registered and OTP-verified but not activated, on Home. */
    fun startOtpVerified(email: String): Activity {
        AppRun.init()
        val token = AppRun.call("POST", "auth/register", AppRun.clientToken(), """{"email":"$email","password":"Secret123",
            "confirmPassword":"Secret123","firstName":"Anong","lastName":"Dee","sex":"female","nationality":"Thai",
            "custom":{"phoneNumber":"0811111111","citizenID":"1100000000001","birthDate":"1990-01-02"}}""")
            .get("access_token").asString
        AppRun.call("POST", "term-condition/register/accept-term", token, """{"refTerm":"register"}""")
        val refId = AppRun.call("POST", "otp", token, """{"channel":"email","contactInfo":"$email"}""").get("refId").asString
        AppRun.call("POST", "otp/verify", token, """{"refId":"$refId","otp":"${BackendServer.store().lastOtp(email)}"}""")
        return startWithPin(token, email, "Secret123")
    }

    /** The seeded walk-in user (WALKED_IN), who made a PIN on this device, on Home. */
    fun startWalkIn(): Activity {
        AppRun.init()
        val token = AppRun.call("POST", "auth/login", AppRun.clientToken(), """{"email":"walkin@example.com","password":"Welcome1"}""")
            .get("access_token").asString
        return startWithPin(token, "walkin@example.com", "Welcome1")
    }
}
