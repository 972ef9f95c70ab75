// Stand-in for Instabug core's Result.runOrLogAndReport (not in the served instabug-core 14.3.0): a failure is reported and logged, never thrown.
package com.instabug.library.util.extenstions

import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger

fun <T> Result<T>.runOrLogAndReport(message: String, tag: String) {
    exceptionOrNull()?.let {
        val errorMessage = constructErrorMessage(message, it)
        InstabugCore.reportError(it, errorMessage)
        InstabugSDKLogger.e(tag, errorMessage, it)
    }
}
