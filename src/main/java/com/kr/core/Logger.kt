package com.kr.core

import android.util.Log

/**
 * Writes debug lines under tag while isDebug is true.
 */
class Logger(private val tag: String, private val isDebug: Boolean) {
    fun log(message: String) {
        if (isDebug) Log.d(tag, message)
    }
}
