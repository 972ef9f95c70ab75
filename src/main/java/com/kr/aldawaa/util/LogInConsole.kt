package com.kr.aldawaa.util

import android.util.Log

fun LogInConsole(tag: String, message: String) {
    Log.v(tag, message)
}
