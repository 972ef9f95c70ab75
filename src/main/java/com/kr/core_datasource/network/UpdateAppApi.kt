/*
 * Form-encoded POST to newApp.php. Every field has a default, so a caller can send just the
 * version.
 */
package com.kr.core_datasource.network

import com.kr.core_datasource.network.dto.UpdateAppResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UpdateAppApi {

    @FormUrlEncoded
    @POST("newApp.php")
    suspend fun updateApp(
        @Field("apiKey") apiKey: String = "YOUR_API_KEY",
        @Field("action") action: String = "99.00",
        @Field("os") os: String = "android",
        @Field("version") version: String = "",
    ): UpdateAppResponse
}
