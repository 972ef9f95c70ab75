package com.kr.aldawaa.internet

import com.kr.aldawaa.models.ErrorResponse

/**
 * The state of one request: running, done, or failed with a message or the server's parsed error.
 */
data class LoadingState(
    val status: Status,
    val msg: String? = null,
    val errorResponse: ErrorResponse? = null
) {
    enum class Status { RUNNING, SUCCESS, FAILED }

    companion object {
        val LOADED = LoadingState(Status.SUCCESS)
        val LOADING = LoadingState(Status.RUNNING)
        fun error(msg: String?, errorResponse: ErrorResponse?) = LoadingState(Status.FAILED, msg, errorResponse)
    }
}
