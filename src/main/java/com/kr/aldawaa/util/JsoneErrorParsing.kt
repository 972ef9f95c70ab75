/*
 * Decodes the JSON error body of a Retrofit HttpException into ErrorResponse with Moshi. When
 * there is no body or parsing throws, it returns an empty ErrorResponse(0, "", null, "").
 */
package com.kr.aldawaa.util

import com.kr.aldawaa.models.ErrorResponse
import com.squareup.moshi.Moshi
import retrofit2.HttpException

fun JsoneErrorParsing(exception:HttpException):ErrorResponse?{
    var errormessage: ErrorResponse? = ErrorResponse(0,"", null,"")

try {
    exception.response()?.errorBody()?.source()?.let {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ErrorResponse::class.java)
        // fromJson yields null for a JSON null body, so the result can be null.
        errormessage = jsonAdapter.fromJson(it)

    }
}catch (e:Exception){
    LogInConsole("error ",e.toString())
    errormessage = ErrorResponse(0,"", null,"")

}
    return errormessage

}
