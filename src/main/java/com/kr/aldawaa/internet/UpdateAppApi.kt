/*
 * Declares a form-encoded POST to newApp.php that returns the update flags as a Deferred.
 */
package com.kr.aldawaa.internet

import kotlinx.coroutines.Deferred

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// The Retrofit service definition
interface UpdateAppApi {
    @FormUrlEncoded
    @POST("newApp.php")
    fun createPaymentPage(
        @Field("apiKey") merchant_email:String,
        @Field("action") secret_key:String,
        @Field("os") currency:String,
        @Field("version") site_url:String
    ): Deferred<UpdateAppResponse>
}
