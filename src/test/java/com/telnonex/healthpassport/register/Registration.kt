package com.telnonex.healthpassport.register

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.telnonex.healthpassport.AppRun
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.login.LoginFingerprintActivity
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.util.Singleton
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ExecutorService

/** The steps and device parts that the register, OTP, PIN and fingerprint tests share. */
object Registration {
    const val EMAIL = "anna@example.com"
    const val PHONE = "0861234567"
    const val PIN = "246810"

    /** The terms screen: the text opened, both boxes ticked, agreed: the registration form. */
    fun acceptTerms(): Activity {
        AppRun.click(R.id.btnSeeMore)
        AppRun.click(R.id.checkTerm)
        AppRun.click(R.id.checkPolicy)
        return AppRun.click(R.id.layoutAgree)
    }

    /** The first item of the wheel the picker field opens (Thai for nationality, male for gender). */
    fun pickFirst(field: Int) {
        AppRun.click(field)
        AppRun.click(R.id.btnPositive)
    }

    /** The birth date picker: the day chosen on its calendar (month from 0), then OK. */
    fun pickBirthDate(year: Int, month: Int, day: Int) {
        AppRun.click(R.id.edtDob)
        val form = (AppRun.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.contentContainer)!!
        (form.childFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog).onDayOfMonthSelected(year, month, day)
        AppRun.click(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)
    }

    /** The whole registration form filled in as a user does (the OTP tab left as it starts). */
    fun fillForm() {
        AppRun.type(R.id.edtId, "1234567890123")
        AppRun.type(R.id.edtFname, "Anna")
        AppRun.type(R.id.edtLname, "Lee")
        AppRun.type(R.id.edtPhone, PHONE)
        pickBirthDate(1990, 4, 15)
        pickFirst(R.id.ctlNationality)
        pickFirst(R.id.ctlGender)
        AppRun.type(R.id.edtEmail, EMAIL)
        AppRun.type(R.id.edtPassword, "Secret12")
        AppRun.type(R.id.edtPasswordConf, "Secret12")
    }

    /** From the login screen of a fresh start to the OTP screen of a newly registered user. */
    fun registerUntilOtp(): Activity {
        AppRun.click(R.id.btnRegister)
        acceptTerms()
        fillForm()
        return AppRun.click(R.id.btnConfirm)
    }

    /** From the login screen: registered, verified, PIN set, fingerprint allowed: MainActivity. */
    fun registerNewUser(): Activity {
        registerUntilOtp()
        AppRun.pin(BackendServer.store().lastOtp(PHONE)!!)
        AppRun.click(R.id.btnOk)
        AppRun.click(R.id.btnNext)
        repeat(2) {
            AppRun.pin(PIN)
            AppRun.click(R.id.btnOk)
        }
        return AppRun.click(R.id.btnPositive)
    }

    /** The app started again in a new process: its memory and windows are gone; its preferences and the server stay. */
    fun restart(): Activity {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        Singleton.clearAllSingleton()
        ApiService.retrofit = null
        return AppRun.launch()
    }

    /**
     * The system prompt's answer on the fingerprint screen. The prompt hands it to the screen's own
     * executor thread, which posts it back to the main thread: that thread's queue is run to its
     * end before the screen is followed.
     */
    fun finger(answer: () -> Unit): Activity {
        val screen = AppRun.top as LoginFingerprintActivity
        answer()
        shadowOf(Looper.getMainLooper()).idle()
        val executor = LoginFingerprintActivity::class.java.getDeclaredField("executor").apply { isAccessible = true }
        (executor.get(screen) as ExecutorService).submit {}.get()
        return AppRun.follow()
    }

    fun recognised() = finger { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
}
