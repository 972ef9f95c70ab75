/*
 * Declares the Retrofit endpoints for account signup, OAuth token requests, phone and OTP
 * verification, password reset, and Facebook, Twitter and Google sign-in, each as a suspend
 * function that yields the deserialized response body. Every call except providers,
 * thirdPartyAuthenticate, twitterProvider and twitterAuthenticate takes a lang query parameter
 * from the caller. Several pairs share one URL and differ only in how they send their data (form
 * fields, query parameters or a JSON body), so the method chosen decides the request shape.
 */
package com.kr.authentication_datasource.network

import com.kr.authentication_datasource.network.dto.ClientCredentialsResponse
import com.kr.authentication_datasource.network.dto.GoogleRequest
import com.kr.authentication_datasource.network.dto.ThirdpartyAuthenticationResponse
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.PhoneValidationResponse
import com.kr.authentication_datasource.network.dto.ProvidersResponse
import com.kr.authentication_datasource.network.dto.SignupRequest
import com.kr.authentication_datasource.network.dto.SignupResponse
import com.kr.authentication_datasource.network.dto.VerificationResponse
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.authentication_datasource.network.dto.faceBook.ThirdPartyFaceBookTokenRequest
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordOtpVerifyResponse
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordTokensResponse
import com.kr.authentication_datasource.network.dto.forget.ResetPasswordRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterAuthRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderRequest
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation; as with any suspend Retrofit call returning a body type, a
 * non-2xx reply surfaces as an exception, not as a return value.
 */
interface ApiInterface {
    /**
     * SignupRequest is also the body of verification, so one object serves both calls; isSignUp
     * travels as a separate query flag.
     */
    @POST("occ/v2/aldawaa/users?fields=FULL")
    suspend fun signup(
        @Query("lang") lang: String,
        @Query("isSignUp") isSignUp: Boolean,
        @Body signupRequest: SignupRequest
    ): SignupResponse

    /**
     * Form-encoded token request without user credentials; it shares its URL with login, which
     * adds username and password, so the server can tell the two flows apart only through these
     * fields and the caller-supplied grant_type.
     */
    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    suspend fun getClientCredentials(
        @Query("lang") lang: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String
    ): ClientCredentialsResponse

    @POST("occ/v2/aldawaa/users/anonymous/verification?fields=FULL")
    suspend fun verification(
        @Query("lang") lang: String,
        @Body request: SignupRequest
    ): VerificationResponse

    /**
     * Same endpoint as getClientCredentials; it returns ThirdpartyAuthenticationResponse, the same
     * type as the social sign-in calls, so every login path yields one response shape.
     */
    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    suspend fun login(
        @Query("lang") lang: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): ThirdpartyAuthenticationResponse

    /**
     * PhoneOrMailValidationRequest is reused as the body for the OTP verify and token send calls
     * below.
     */
    @POST("occ/v2/aldawaa/users/anonymous/mobileNumber/verification?fields=FULL")
    suspend fun phoneValidation(
        @Query("lang") lang: String,
        @Body phoneOrMailValidationRequest: PhoneOrMailValidationRequest
    ): PhoneValidationResponse

    /**
     * Same URL as forgetPasswordTokenSendAndResend, but it names the user with a userId query
     * parameter and sends no body.
     */
    @POST("occ/v2/aldawaa/forgottenpasswordtokens?fields=FULL")
    suspend fun forgottenpasswordtokens(
        @Query("lang") lang: String,
        @Query("userId") userId: String,
    ): ForgottenPasswordTokensResponse


    /**
     * Same URL as forgottenpasswordOtpVerify; this variant sends the phone and code inside a JSON
     * body.
     */
    @POST("occ/v2/aldawaa/forgottenpassword/otp/verify?fields=FULL")
    suspend fun forgotpasswordOtpVerify(
        @Query("lang") lang: String,
        @Body phoneOrMailValidationRequest: PhoneOrMailValidationRequest
    ): ForgottenPasswordOtpVerifyResponse

    /**
     * Sends mobileNumber and otpCode as query parameters instead of a body, so the values appear
     * in the request URL.
     */
    @POST("occ/v2/aldawaa/forgottenpassword/otp/verify?fields=FULL")
    suspend fun forgottenpasswordOtpVerify(
        @Query("lang") lang: String,
        @Query("mobileNumber") phone: String,
        @Query("otpCode") otpCode: String
    ): ForgottenPasswordOtpVerifyResponse

    /**
     * Body-based counterpart of forgottenpasswordtokens on the same URL.
     */
    @POST("occ/v2/aldawaa/forgottenpasswordtokens?fields=FULL")
    suspend fun forgetPasswordTokenSendAndResend(
        @Query("lang") lang: String,
        @Body phoneOrMailValidationRequest: PhoneOrMailValidationRequest
    ): ForgottenPasswordTokensResponse

    /**
     * Returns the raw OkHttp ResponseBody unparsed, so the caller must read or close it.
     */
    @POST("occ/v2/aldawaa/resetpassword?fields=FULL")
    suspend fun resetPassword(
        @Query("lang") lang: String,
        @Body resetPasswordRequest: ResetPasswordRequest
    ): ResponseBody

    /*** Begin third - party login ***/
    @GET("occ/v2/aldawaa/third-party/providers?fields=FULL")
    suspend fun providers(): ProvidersResponse

    /**
     * The path ends in a bare "?" and the method takes no lang parameter, so no language is sent.
     */
    @POST("occ/v2/aldawaa/third-party/facebook/auth?")
    suspend fun thirdPartyAuthenticate(@Body thirdPartyFaceBookTokenRequest: ThirdPartyFaceBookTokenRequest): ThirdpartyAuthenticationResponse

    /**
     * The language is fixed to en in the path; callers cannot change it.
     */
    @POST("occ/v2/aldawaa/third-party/providers/twitter?fields=FULL&lang=en")
    suspend fun twitterProvider(@Body twitterProviderRequest: TwitterProviderRequest): TwitterProviderResponse

    /**
     * The language is fixed to en in the path, as in twitterProvider.
     */
    @POST("occ/v2/aldawaa/third-party/twitter/auth?lang=en")
    suspend fun twitterAuthenticate(@Body twitterAuthRequest: TwitterAuthRequest):ThirdpartyAuthenticationResponse
    /*** End third - party login ***/

    @POST("occ/v2/aldawaa/third-party/google/auth")
    suspend fun googleAuthenticate(
        @Query("lang") lang: String,
        @Body googleRequest: GoogleRequest
    ):ThirdpartyAuthenticationResponse

    /**
     * Shares CompleteSocialProfileRequest with updateSocialProfile; this call returns an unparsed
     * ResponseBody, and updateSocialProfile returns a parsed auth response.
     */
    @POST("occ/v2/aldawaa/users/current/thirdParty/mobileNumberUpdate/sendOTP?fields=FULL")
    suspend fun completeSocialDataSendOTP(
        @Query("lang") lang: String,
        @Body request: CompleteSocialProfileRequest
    ): ResponseBody

    /**
     * A PUT that returns ThirdpartyAuthenticationResponse, so completing the profile hands back the same shape as a
     * login.
     */
    @PUT("occ/v2/aldawaa/users/current/thirdParty/mobileNumberUpdate")
    suspend fun updateSocialProfile(
        @Query("lang") lang: String,
        @Body request: CompleteSocialProfileRequest
    ): ThirdpartyAuthenticationResponse
}
