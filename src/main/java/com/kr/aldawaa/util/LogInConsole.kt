/*
 * Wrappers that forward a tag and message to android.util.Log at verbose, warning, error and debug
 * levels.
 */
package com.kr.aldawaa.util

import android.util.Log

fun LogInConsole(tag: String, message: String) {
    Log.v(tag, message)
}

fun LogInConsoleW(tag: String, message: String) {
    Log.w(tag, message)
}

fun LogInConsoleE(tag: String, message: String) {
    Log.e(tag, message)
}

fun LogInConsoleD(tag: String, message: String) {
    Log.d(tag, message)
}
