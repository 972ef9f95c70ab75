/*
 * Runs a suspending API call and turns its outcome into a Resource: the call's value on success,
 * or an error variant picked by the kind of exception thrown.
 */
package com.kr.core

import com.squareup.moshi.JsonDataException
import java.io.IOException
import retrofit2.HttpException

/**
 * Every failure comes back as a Resource; only coroutine cancellation is rethrown.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
    try {
        return Resource.Success(apiCall())
    } catch (e: HttpException) {
        // When the response or its error body is absent, null is passed on. Whatever
        // parseDynamicError returns picks the variant below, and any unmatched result, null
        // included, becomes an ErrorString with an empty message.
        val errorAsObject: Any? = parseDynamicError(e.response()?.errorBody())
        println("error httpException: ${e.message()} ,")

        // Map the parsed error body to the matching resource type
        return when (errorAsObject) {
            is LoginErrorResponse -> Resource.ErrorObject(errorAsObject)
            is ErrorResponse -> Resource.ErrorArray(errorAsObject)
            is CuraError -> Resource.CuraError(errorAsObject)
            is TrackingErrorResponse -> Resource.ErrorObjectDBS(errorAsObject)
            is String -> Resource.ErrorString(errorAsObject)
            else -> Resource.ErrorString("")
        }
    } catch (e: IOException) {
        // A message from jsonErrorFromIOException is used when present; when it is null, the
        // fallback text carries the exception's own message.
        val errorMessage = jsonErrorFromIOException(e)
          println("error IOException  ,${e.message}")
        return Resource.ErrorString(errorMessage ?: "Network error: ${e.message}")
    } catch (e: JsonDataException) {
        println("error JsonDataException ${e.message},")
        return Resource.ErrorString("Data parsing error: ${e.message}")
    }
    catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    }
    catch (e: java.lang.RuntimeException) {
        println("error RuntimeException ${e.message},")
        val errorMessage = jsonErrorFromIOException(e)
        return Resource.ErrorString(errorMessage ?: "Unexpected error: ${e.message}")
    }  catch (e: Throwable) {
        println("error Throwable ${e.message},")
        return Resource.ErrorString("Unexpected error: ${e.message}")

    }
}
