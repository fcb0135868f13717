/*
 * Holds the state for making an appointment. It sends the appointment request and exposes the
 * reply through requestAppointment. It runs Dexter permission checks whose listeners set
 * isStartIntentCamera or isStartIntentGallery once everything is granted. It also formats a
 * dd/MM/yyyy date for display in Thai or English. Request results and permission outcomes reach
 * the screen only through these LiveData fields, which the observer and listeners in this package
 * write.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.RequestMakeAppointment
import com.telnonex.healthpassport.network.ApiService
import com.telnonex.healthpassport.util.Contextor
import com.karumi.dexter.Dexter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody

class MakeAppointmentViewModel : BaseViewModel() {
    /**
     * Set by CallServiceRequestAppointmentObserver on success; failures go to errorModel instead.
     */
    val requestAppointment = MutableLiveData<ResponseBody>()

    val isStartIntentGallery = MutableLiveData<Boolean>()
    val isStartIntentCamera = MutableLiveData<Boolean>()

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, where the
     * observer sets LiveData values and dismisses the loading dialog.
     */
    fun callServiceRequestAppointment(activity: Activity, requestMakeAppointment: RequestMakeAppointment) {
        ApiService.getEndPointInterface(activity)
            .requestAppointment(requestMakeAppointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallServiceRequestAppointmentObserver(this, activity, activity))
    }

    /**
     * The camera writes the picture into a file on external storage, so it needs both.
     */
    fun checkPermissionForCamera(activity: Activity) {
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(CheckPermissionForCameraListener(this))
            .check()
    }

    /**
     * Only READ_EXTERNAL_STORAGE is requested here, unlike the two permissions of the camera
     * check.
     */
    fun checkPermissionForGallery(activity: Activity) {
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(CheckPermissionForGalleryListener(this))
            .check()
    }

    /**
     * Expects dateTime as dd/MM/yyyy, and the saved language picks the branch. Any value other
     * than "th", including a missing one, gives English. Example: "05/03/2024" gives "Tuesday 05
     * March 2024" in English. In Thai it gives the Thai weekday, then 5, the Thai month name and
     * 2567.
     */
    fun showDateTime(dateTime: String): String {
        val lang = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            .getString("lang", "") ?: ""
        return if (lang == "th") {
            val dateFormatDay = SimpleDateFormat("EEEE", Locale("th", "th"))
            val dateFormatMonthDateYearEn = SimpleDateFormat("dd MMMM yyyy", Locale("th", "th"))
            val dateFormatDateMonthYear = SimpleDateFormat("dd/MM/yyyy", Locale("th", "th"))
            val dateFormatMonth = SimpleDateFormat("MMMM", Locale("th", "th"))
            var currentYear = 0
            var currentDay = 0
            try {
                val date1 = dateFormatDateMonthYear.parse(dateTime)
                val calendar = Calendar.getInstance()
                calendar.time = date1
                currentYear = calendar.get(Calendar.YEAR)
                calendar.get(Calendar.MONTH)
                // The day is printed as an Int, so the Thai output has no leading zero, unlike the
                // dd pattern used for English.
                currentDay = calendar.get(Calendar.DAY_OF_MONTH)
            } catch (e1: ParseException) {
                e1.printStackTrace()
            }
            // Thai dates show the Buddhist Era year (Gregorian year + 543)
            dateFormatDay.format(dateFormatDateMonthYear.parse(dateTime))
                .toString() + " " + (currentDay) + " " + dateFormatMonth.format(
                dateFormatDateMonthYear.parse(
                    dateTime
                )
            ).toString() + " " + (currentYear + 543).toString()
        } else {
            val dateFormatDay = SimpleDateFormat("EEEE", Locale("en", "EN"))
            val dateFormatMonthDateYearEn = SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN"))
            val dateFormatDateMonthYear = SimpleDateFormat("dd/MM/yyyy", Locale("en", "EN"))

            dateFormatDay.format(dateFormatDateMonthYear.parse(dateTime))
                .toString() + " " + dateFormatMonthDateYearEn.format(
                dateFormatDateMonthYear.parse(
                    dateTime
                )
            ).toString()
        }
    }
}
