/*
 * Wraps an operation's outcome. Success holds data, Loading holds a progress state and no data,
 * and each error subclass fills exactly one error field while optionally keeping partial data.
 * Callers tell the cases apart by matching on the sealed subclasses.
 */
package com.kr.core

sealed class Resource<T>(
    val data: T? = null,
    val errorArray: ErrorResponse? = null,
    val errorObject: LoginErrorResponse? = null,
    val errorObjectDbs: TrackingErrorResponse? = null,
    val curaError:  com.kr.core.CuraError? = null,
    val errorString: String? = null
) {
    class Success<T>(data: T) :
        Resource<T>(data)

    class Loading<T>(val progressBarState: ProgressBarState = ProgressBarState.Idle) : Resource <T> (data = null)

    class ErrorObject<T>(error: LoginErrorResponse, data: T? = null) :
        Resource<T>(data, errorObject = error)

    class ErrorArray<T>(error: ErrorResponse, data: T? = null) :
        Resource<T>(data, errorArray = error)

    class ErrorString<T>(error: String, data: T? = null) :
        Resource<T>(data, errorString = error)

    class ErrorObjectDBS<T>(error: TrackingErrorResponse, data: T? = null) :
        Resource<T>(data, errorObjectDbs = error)

    /**
     * Inside Resource, the bare name CuraError means this nested class, so the parameter spells
     * out com.kr.core.CuraError to reach the top-level error type.
     */
    class CuraError<T>(error: com.kr.core.CuraError, data: T? = null) :
        Resource<T>(data, curaError = error)

}
