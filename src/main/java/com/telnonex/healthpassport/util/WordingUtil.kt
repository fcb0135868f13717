/*
 * Returns the translation of a key from the English or Thai map, picked by the language saved in
 * shared preferences.
 */
package com.telnonex.healthpassport.util

import android.content.Context

/**
 * Lets Kotlin callers write WordingUtil.getWording(key).
 */
object WordingUtil {
    fun getWording(key: String): String = com.telnonex.healthpassport.util.getWording(key)
}

fun getWording(key: String): String {
    val preferences = Contextor.mContext.getSharedPreferences("pref_lang", Context.MODE_PRIVATE)
    val lang = preferences.getString("lang", "") ?: ""

    // With no stored language, or any value other than en or th, every key yields an empty string.
    return when(lang) {
        "en" -> getWordingEn(key)
        "th" -> getWordingTh(key)
        else -> {
            ""
        }
    }
}

fun getWordingEn(key: String): String {
    // Stored backslash-n pairs become real line breaks.
    return Singleton.translateEnMap[key]?.replace("\\n", "\n") ?: ""
}

fun getWordingTh(key: String): String {
    return Singleton.translateThMap[key]?.replace("\\n", "\n") ?: ""
}
