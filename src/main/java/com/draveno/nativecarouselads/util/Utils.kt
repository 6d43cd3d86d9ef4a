/*
 * Checks a Context for a connected active network, giving false when none is active, and writes
 * debug logs under the library tag.
 */
package com.draveno.nativecarouselads.util

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.draveno.nativecarouselads.CarouselAdLoad

fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun logd(message: String) {
    Log.d(CarouselAdLoad.TAG, message)
}
