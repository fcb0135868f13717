package com.telnonex.healthpassport.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens url in Chrome; onFail runs when Chrome cannot take it.
 */
fun Context.openChrome(url: String, onFail: () -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.chrome")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onFail()
    }
}
