/*
 * Declares the Retrofit call that posts the stored login credentials to get a fresh token.
 */
package com.kr.aldawaa.internet

import com.kr.aldawaa.models.LoginRequestModel
import com.kr.aldawaa.models.LoginResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SilentLoginApiServices {


    /**
     * The language code fills the {lang} path segment, and the Firebase token is sent as a header.
     */
    @POST("{lang}/V1/crocoit/auth/login")
    fun Login(
        @Header("firebase-token") fireBaseToken: String,
        @Path("lang") lang: String,
        @Body userData: LoginRequestModel
    ) : Call<LoginResponseModel>

}
