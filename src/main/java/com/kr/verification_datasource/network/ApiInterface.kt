/*
 * Declares the Retrofit endpoints for one-time codes and number changes: sending and checking a
 * code for a given number, sending and checking a code during anonymous signup, changing the
 * signed-in user's number, and completing a third-party profile. Every method is suspend, so
 * callers run it from a coroutine, and every method takes a lang query value. Endpoints without a
 * typed model return the raw ResponseBody, which the caller must read itself.
 */
package com.kr.verification_datasource.network

import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.SignupOtpResponse
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.verification_datasource.network.dto.completedata.UpdateSocialProfileResponse
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiInterface {

    @POST("occ/v2/aldawaa/sms/otp/send?fields=FULL")
    suspend fun sendOtp(
        @Query("lang") lang: String,
        @Query("countryCode") countryCode: String = "966",
        @Query("mobileNumber") phone: String
    ): ResponseBody


    /**
     * Takes the same number and country code as sendOtp, plus the entered code, all as query
     * parameters.
     */
    @POST("occ/v2/aldawaa/sms/otp/verify?fields=FULL")
    suspend fun verifyOtp(
        @Query("lang") lang: String,
        @Query("countryCode") countryCode: String = "966",
        @Query("mobileNumber") phone: String,
        @Query("otpCode") otpCode: String
    ): ResponseBody


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, while the other paths here are resolved relative to the base URL.
     */
    @POST("/occ/v2/aldawaa/users/anonymous/resend/otp?fields=DEFAULT")
    suspend fun signupSendOtp(
        @Query("lang") lang: String,
        @Query("isSignUp") isSignUp: Boolean,
        @Body signupOtpRequest: SignupOtpRequest
    ): SignupOtpResponse

    /**
     * Uses the same request model and isSignUp flag as signupSendOtp, but returns no fields
     * selector.
     */
    @POST("occ/v2/aldawaa/users/anonymous/otp/verify")
    suspend fun signupVerifyOtp(
        @Query("lang") lang: String,
        @Query("isSignUp") isSignUp: Boolean,
        @Body signupOtpRequest: SignupOtpRequest
    ): SignupOtpResponse


    /**
     * Both mobile-number endpoints send the password as a query parameter and the number data as a
     * body serialized by the configured converter.
     */
    @POST("occ/v2/aldawaa/users/current/mobileNumberUpdate/sendOTP?fields=FULL")
    suspend fun verifyUpdateMobileNumber(
        @Query("lang") lang: String,
        @Query("password") password: String,
        @Body request: VerifyAndUpdateMobileNumberReqModel
    ): VerifyAndUpdateMobileNumberResponse

    @PUT("occ/v2/aldawaa/users/current/mobileNumberUpdate?fields=FULL")
    suspend fun updateMobileNumber(
        @Query("lang") lang: String,
        @Query("password") password: String,
        @Body request: VerifyAndUpdateMobileNumberReqModel
    ): ResponseBody


    /**
     * This path has no fields parameter, unlike the other mobile-number update.
     */
    @PUT("occ/v2/aldawaa/users/current/thirdParty/mobileNumberUpdate")
    suspend fun updateSocialProfile(
        @Query("lang") lang: String,
        @Body request: CompleteSocialProfileRequest
    ): UpdateSocialProfileResponse


}
