/*
 * Helpers for comparing dotted version strings, reporting a fixed app version, and naming the
 * device type.
 */
package com.kr.aldawaa.utils

import android.os.Build
import android.util.Log

/**
 * Compares the parts one by one from the left and treats missing or non-numeric parts as 0. For
 * example, "1.10" vs "1.9" gives 10 > 9 at index 1, so it returns true, while "1.0" vs "1" ends
 * equal and returns false.
 */
fun isVersionGreater(version1: String, version2: String): Boolean {
    val v1Parts = version1.split(".")
    val v2Parts = version2.split(".")
    val maxLength = maxOf(v1Parts.size, v2Parts.size)


    for (i in 0 until maxLength) {
        val v1 = v1Parts.getOrNull(i)?.toIntOrNull() ?: 0
        val v2 = v2Parts.getOrNull(i)?.toIntOrNull() ?: 0

        if (v1 > v2) {
            return true
        } else if (v1 < v2) {
            return false
        }
    }

    return false
}

fun getVersionNumber(): String {
    return try {
        val version = "15.1.3"
        Log.v("Splash", "version name $version")
        version
    } catch (e: Exception) {
        Log.v("Splash", "version problem $e")
        ""
    }
}

fun getAppVersion(): String {
    return try {
        "15.1.3"
    } catch (e: Exception) {
        Log.v("MoreScreen", "version problem $e")
        ""
    }
}

fun getDeviceType(): String {
    // Both branches report the same device type
    return if (Build.MANUFACTURER.equals(
            "HUAWEI",
            ignoreCase = true
        )
    ) "ANDROID" else "ANDROID"
}
