/*
 * Converts date strings between the service's numeric forms and display text, choosing English or
 * Thai on each call from the "lang" entry of the "pref_lang" shared preferences read via
 * Contextor.mContext. Any value other than "en", including an unset one, takes the Thai branch.
 * Most Thai branches split the formatted text on spaces and add 543 to the year token, and
 * convertCalendarToServiceFormat subtracts it again. Because tokens are picked by index, a format
 * pattern and the indexes that read its output must change together. parseDateFormat is the only
 * method that never reads the preference.
 */
package com.telnonex.healthpassport.util

import android.annotation.SuppressLint
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    private val calendar = Calendar.getInstance()

    /**
     * Extension form for callers that import DateFormatUtil.Companion.convertServiceToCalendarFormat.
     */
    object Companion {
        fun String.convertServiceToCalendarFormat(): String = DateFormatUtil.convertServiceToCalendarFormat(this)
    }


    /**
     * Input must be yyyy-MM-dd; a malformed string makes parse throw out of this method, since
     * nothing here catches it.
     */
    @JvmStatic
    fun getStringDateFormatFullNameDay(strDate : String?) : String{

        val date = SimpleDateFormat("yyyy-MM-dd").parse(strDate)
        val sdf = SimpleDateFormat()
        val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("lang",""  ) ?:""
        val inputDate : String
        if (lang == "en"){
            inputDate = SimpleDateFormat("EEEE dd MMMM yyyy", Locale("en", "EN")).format(date)
        }else{
            // The pattern yields four space-separated tokens (day name, day, month name, year),
            // and the indexing assumes neither name contains a space; e.g. 2024-01-05 gives year
            // token 2024, rebuilt as 2567.
            val temp = SimpleDateFormat("EEEE dd MMMM yyyy", Locale("th", "TH")).format(date).split(" ")
            // Thai dates show the Buddhist-era year (Gregorian + 543)
            val temp2  = temp[3].toInt() + 543
            inputDate = "${temp[0]} ${temp[1]} ${temp[2]} $temp2"
        }


        return inputDate
    }


    @JvmStatic
    fun updateCalendarLanguage(time: Date): String {
        val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("lang","" ) ?:""

        return if (lang == "en"){
            SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN")).format(time)
        }else{
            val inputDate = SimpleDateFormat("dd MMMM yyyy", Locale("th", "TH")).format(time)
            // With "dd MMMM yyyy" the year is token 2, so 5 January 2024 becomes "05 <month>
            // 2567".
            val temp = inputDate.split(" ")
            val temp2  = temp[2].toInt() + 543
            "${temp[0]} ${temp[1]} $temp2"
        }
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" input; the output pattern splits into seven tokens (day,
     * month, year, comma, hour, colon, minute), and the Thai branch shifts only token 2, e.g.
     * "2024-01-05 14:30:00" becomes "05 <month> 2567 , 14 : 30".
     */
    @JvmStatic
    fun setCalendarDateTimeFormat(input : String): String{
        val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("lang","") ?:""
        val inputDate : String

        if (lang == "en"){
            val temp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale("en", "EN")).parse(input)
            inputDate = SimpleDateFormat("dd MMMM yyyy , HH : mm", Locale("en", "EN")).format(temp)
        }else {
            val temp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale("th", "TH")).parse(input)
            inputDate = SimpleDateFormat("dd MMMM yyyy , HH : mm", Locale("th", "TH")).format(temp).split(" ")
                .let {
                    val year = it[2].toInt() + 543
                    "${it[0]} ${it[1]} $year ${it[3]} ${it[4]} ${it[5]} ${it[6]}"
                }
        }
        return inputDate
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun setCalendarFormat(input: String): Calendar {
        // A fresh instance is used, and set replaces only year, month and day, so the result keeps
        // the current time of day.
        val calendar = Calendar.getInstance()
        val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("lang","") ?:""

        if (lang == "en"){
            val temp = SimpleDateFormat("yyyy-MM-dd",Locale("en", "EN")).parse(input)
            SimpleDateFormat("dd MM yyyy",Locale("en", "EN")).format(temp).split(" ").let {
                // Calendar months are zero-based, so "05 01 2024" becomes set(2024, 0, 5); neither
                // branch applies the 543 shift.
                calendar.set(it[2].toInt(),it[1].toInt() - 1,it[0].toInt())
            }
        }else {
            val temp = SimpleDateFormat("yyyy-MM-dd",Locale("th", "TH")).parse(input)
            SimpleDateFormat("dd MM yyyy",Locale("th", "TH")).format(temp).split(" ").let {
                val year = it[2].toInt()
                val month = it[0]
                val day = it[1]
                calendar.set(it[2].toInt(),it[1].toInt() - 1,it[0].toInt())
            }
        }
        return calendar
    }

    @JvmStatic
    fun convertServiceToCalendarFormat(input : String) : String{
        val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("lang","" ) ?:""
        val inputDate : String
        if (lang == "en"){
            val temp = SimpleDateFormat("yyyy-MM-dd", Locale("en", "EN")).parse(input)
            inputDate = SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN")).format(temp)
        }else{
            // Turns service "yyyy-MM-dd" into display "dd MMMM yyyy", with the shifted year, e.g.
            // "2024-01-05" gives "05 <month> 2567"; convertCalendarToServiceFormat reverses it.
            val temp = SimpleDateFormat("yyyy-MM-dd", Locale("th", "TH")).parse(input).let {
                SimpleDateFormat("dd MMMM yyyy", Locale("th", "TH")).format(it).split(" ").let {temp->
                    val year = temp[2].toInt() + 543
                    "${temp[0]} ${temp[1]} $year"
                }
            }
            inputDate = temp
        }
        return inputDate
    }

    @JvmStatic
    fun convertCalendarToServiceFormat(input: String): String {
        val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("lang","") ?:""
        val inputDate: String

        if (lang == "en") {
            // English display text parses straight back to yyyy-MM-dd with no year adjustment.
            val temp =
                SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN")).parse(input).let {
                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "EN")).format(it)
                }
            inputDate = temp

        } else {
            val temp =
                SimpleDateFormat("dd MMMM yyyy", Locale("th", "TH")).parse(
                    // back from the Buddhist-era year to Gregorian before parsing
                    input.split(" ").let { "${it[0]} ${it[1]} ${it[2].toInt() - 543}" }
                ).let {
                    // The parsed year is already Gregorian, so formatting back yields
                    // e.g. "2024-01-05".
                    SimpleDateFormat("yyyy-MM-dd", Locale("th", "TH")).format(it).split("-")
                        .let {
                            val year = it[0].toInt()
                            "$year-${it[1]}-${it[2]}"
                        }
                }
            inputDate = temp

        }
        return inputDate
    }

    @JvmStatic
    fun convertDateVisitFormat(input: String): String {
        // "-" is passed through untouched rather than parsed.
        return if (input == "-"){
            input
        }else{
            val sharedPref = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
            val lang = sharedPref.getString("lang","" ) ?:""
            var localDate: String
            if (lang == "en") {
                // Input looks like "05 Jan 2024 : 9:05" and is reformatted as "05 January 2024 ,
                // 09 : 05".
                val temp =
                    SimpleDateFormat("dd MMM yyyy : H:mm", Locale("en", "EN")).parse(
                        input
                    )
                localDate =
                    SimpleDateFormat("dd MMMM yyyy , HH : mm", Locale("en", "EN")).format(
                        temp
                    )
            } else {
                // Thai month abbreviations without dots, mapped to the dotted form the parser expects
                val monthArray = arrayListOf(
                    "\u0e21\u0e04.", "\u0e01\u0e1e.", "\u0e21\u0e35\u0e04.", "\u0e40\u0e21\u0e22.",
                    "\u0e1e\u0e04.", "\u0e21\u0e34\u0e22.", "\u0e01\u0e04.", "\u0e2a\u0e04.",
                    "\u0e01\u0e22.", "\u0e15\u0e04.", "\u0e1e\u0e22.", "\u0e18\u0e04."
                )
                val monthCorrectArray = arrayListOf(
                    "\u0e21.\u0e04.", "\u0e01.\u0e1e.", "\u0e21\u0e35.\u0e04.", "\u0e40\u0e21.\u0e22.",
                    "\u0e1e.\u0e04.", "\u0e21\u0e34.\u0e22.", "\u0e01.\u0e04.", "\u0e2a.\u0e04.",
                    "\u0e01.\u0e22.", "\u0e15.\u0e04.", "\u0e1e.\u0e22.", "\u0e18.\u0e04."
                )
                var checkTempDate = input
                // Each entry of monthArray is replaced by the monthCorrectArray entry at the same
                // index, as plain substring replacement over the whole string in array order, so
                // both lists must keep the same order and length.
                for (i in 0 until monthArray.size) {
                    checkTempDate = checkTempDate.replace(monthArray[i], monthCorrectArray[i])
                }
                val temp =
                    SimpleDateFormat("dd MMM yyyy : H:mm", Locale("th", "TH")).parse(
                        checkTempDate
                    )
                // Unlike the other Thai outputs, no 543 shift is applied here; the year is
                // whatever the Thai-locale formatter emits.
                localDate =
                    SimpleDateFormat("dd MMMM yyyy , HH : mm", Locale("th", "TH")).format(
                        temp
                    )
            }
            localDate
        }

    }
    /**
     * Returns the reformatted date, or on failure the exception's message text in its place; a
     * null message turns into the string "null" through toString.
     */
    @JvmStatic
    fun parseDateFormat(inputFormat:  SimpleDateFormat?,strDateTime: String?,outputFormat:SimpleDateFormat?) : String{
        return try {
            val date = inputFormat!!.parse(strDateTime)
            outputFormat!!.format(date)
        }catch (e : ParseException){
            e.message.toString()
        }catch (e : Exception){
            e.message.toString()
        }
    }
}
