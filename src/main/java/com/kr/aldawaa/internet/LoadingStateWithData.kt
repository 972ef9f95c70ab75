/*
 * Holds a request's status together with its payload, message and parsed error. Covariance in T
 * lets LOADING and error, typed as Nothing, stand in for any LoadingStateWithData<T>.
 */
package com.kr.aldawaa.internet

import com.kr.aldawaa.models.ErrorResponse

/**
 * LoadingState that carries the loaded data. A new instance has no status yet.
 */
data class LoadingStateWithData<out T>(
    val status: Status? = null,
    val data: T? = null,
    val msg: String? = null,
    val errorResponse: ErrorResponse? = null
) {
    enum class Status { RUNNING, SUCCESS, FAILED }

    companion object {
        val LOADING = LoadingStateWithData<Nothing>(Status.RUNNING)
        /**
         * Identical to success: both build a SUCCESS state carrying the given data.
         */
        fun <T> getLoaded(data: T) = LoadingStateWithData(Status.SUCCESS, data)
        fun <T> success(data: T) = LoadingStateWithData(Status.SUCCESS, data)
        fun error(msg: String?, errorResponse: ErrorResponse?) = LoadingStateWithData<Nothing>(Status.FAILED, null, msg, errorResponse)
    }
}
