// Stand-in for the Emarsys SDK's Try result (com.emarsys:emarsys-sdk, not served): a result or the error that prevented it.
package com.emarsys.core.api.result

class Try<T>(val result: T?, val errorCause: Throwable?) {
    companion object {
        fun <T> success(result: T): Try<T> = Try(result, null)
        fun <T> failure(errorCause: Throwable): Try<T> = Try(null, errorCause)
    }
}
