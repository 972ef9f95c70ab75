/*
 * Turns Retrofit HTTP error bodies into error models without letting exceptions escape. Each
 * jsonError* function builds a Moshi instance with reflective Kotlin adapters and decodes the
 * HttpException's error body. Most of them then copy the HTTP status into code, and on any
 * exception they return a fallback model or null. parseDynamicError instead uses Gson and picks
 * the model from the JSON keys present. An OkHttp body can be read only once, so use only one
 * parser per response.
 */
package com.kr.core

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Returns the parsed ErrorResponse with code set. If parsing throws, it returns an ErrorResponse
 * holding one Error whose message carries the exception text and whose type is "error list type";
 * code is then left at 0.
 */
fun jsonErrorArrayParsing(exception: HttpException): ErrorResponse? {
    return try {
        val jsonString = exception.response()?.errorBody()?.source()
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter = moshi.adapter(ErrorResponse::class.java);
        val errorList = jsonAdapter.fromJson(jsonString)
        errorList?.code = exception.code()
        errorList
    } catch (e: Exception) {
        val errors = arrayListOf<ErrorResponse.Error>()
        val stackTrace ="stackTrace is: $e , ${e.stackTrace}  , ${e.localizedMessage} , ${e.message}"
        errors.add( ErrorResponse.Error(message = stackTrace, type = "error list type", null, null, null, null, null,null,null,))
        ErrorResponse(errors= errors)
    }

}

/**
 * If parsing fails, it returns a LoginErrorResponse whose error holds only the exception message,
 * and code stays null.
 */
fun jsonErrorObjectParsing(exception: HttpException): LoginErrorResponse? {
    return try {
        val jsonString = exception.response()?.errorBody()?.source()
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter = moshi.adapter(LoginErrorResponse::class.java)
        val loginErrorResponse = jsonAdapter.fromJson(jsonString)
        loginErrorResponse?.code = exception.code()
         loginErrorResponse

    } catch (e: Exception) {
        LoginErrorResponse(error=e.message)
    }

}

/**
 * Unlike the other parsers, it does not record the HTTP status; a failure wraps the exception
 * message in ErrorDetails.
 */
fun jsonErrorObjectParsingDbs(exception: HttpException): TrackingErrorResponse? {
    return try {
        val jsonString = exception.response()?.errorBody()?.source()
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter = moshi.adapter(TrackingErrorResponse::class.java)
        jsonAdapter.fromJson(jsonString)
    } catch (e: Exception) {
        val errorDetails= TrackingErrorResponse.ErrorDetails(message = e.message)
        TrackingErrorResponse(error= errorDetails)
    }

}

/**
 * Reads the whole body into a string first. It returns null for a missing or empty body and also
 * for any parse failure, so null alone does not tell these cases apart.
 */
fun jsonError(exception: HttpException): CuraError? {
    try {
        val responseBody = exception.response()?.errorBody()
        val jsonString = responseBody?.string()
        if (jsonString.isNullOrEmpty()) return null

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val adapter = moshi.adapter(CuraError::class.java)

        val curaError = adapter.fromJson(jsonString)
        curaError?.code = exception.code()

        return curaError

    } catch (e: Exception) {
        return null
    }
}

// Picks the error model by the keys present in the JSON object
fun parseDynamicError(errorBody: ResponseBody?): Any? {
    if (errorBody == null) return null

    return try {
        val gson = Gson()
        val jsonElement = JsonParser.parseString(errorBody.string())

        // A top-level array or primitive matches no error model, so an ErrorString is returned
        // instead.
        if (!jsonElement.isJsonObject) return Resource.ErrorString<Exception>("Unexpected JSON format")

        val jsonObject = jsonElement.asJsonObject
        println("error from json: $jsonObject")

        // Branch order decides ties: a body with error, error_description and details becomes a
        // LoginErrorResponse. For {"message":"x","code":5}, the first three checks fail and
        // CuraError is chosen.
        when {

            jsonObject.has("error_description") && jsonObject.has("error") -> {
                gson.fromJson(jsonObject, LoginErrorResponse::class.java)
            }
            jsonObject.has("details") && jsonObject.has("error") -> {
                gson.fromJson(jsonObject, TrackingErrorResponse::class.java)
            }
            jsonObject.has("errors") -> {
                gson.fromJson(jsonObject, ErrorResponse::class.java)
            }

            jsonObject.has("message") && jsonObject.has("code") -> {
                gson.fromJson(jsonObject, CuraError::class.java)
            }


            else -> gson.fromJson(jsonObject, Resource.ErrorString::class.java)

        }

    } catch (e: Exception) {
        try {
            e.printStackTrace()
            println("error from json: parsing error ${e.message}")
            // The caller gets an ErrorString carrying the exception message, and the printed text
            // goes to standard output.
            Resource.ErrorString<Exception>("error from json: parsing error ${e.message}")
        } catch (ex: Exception) {
            ex.printStackTrace()
            Resource.ErrorString<Exception>("error from json: parsing error ${ex.message}")
            println("error from json: parsing error 02 ${ex.message}")
            "Parsing Error"
        }
    }
}


/**
 * Reified T lets T::class.java be resolved at runtime. Malformed JSON or a type mismatch makes
 * Gson throw, which is caught and returned as null.
 */
inline fun <reified T> parseErrorBody(errorBody: ResponseBody?): T?{
    val gson = Gson()
    return try {
        val t : T = gson.fromJson(errorBody?.string(), T::class.java)
        return t
    } catch (e: Exception){
        null
    }
}

/**
 * Returns the exception message, or an empty string when the message is null or empty.
 */
fun jsonErrorFromIOException(exception: Throwable): String {
    try {
        if(exception.message!=null && exception.message!!.length>0){
            return exception.message.toString()!!
        }else{
            return ""
        }
    } catch (e: Exception) {
        return ""
    }
}
