/*
 * Exposes each ApiInterface endpoint as a suspend function whose result safeApiCall wraps in a
 * Resource, so callers never get the bare response type. Each method reads Constants.CURRENT_LANG
 * when it is called and passes it as lang, and callers supply only the phone, code or request
 * data. The class holds no state besides the injected ApiInterface, so its methods can be called
 * in any order.
 */
package com.kr.verification_datasource.network

import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.SignupOtpResponse
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.verification_datasource.network.dto.completedata.UpdateSocialProfileResponse
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberResponse
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Constructor injection through javax.inject lets the dependency graph supply the ApiInterface.
 */
class VerificationRepoImp @Inject constructor(
    private val apiInterface: ApiInterface
) {

    /**
     * countryCode is not passed, so the interface default is sent.
     */
    suspend fun sendOtp(phone: String): Resource<ResponseBody> = safeApiCall {
        apiInterface.sendOtp(
            lang = Constants.CURRENT_LANG,
            phone = phone
        )
    }

    suspend fun verifyOtp(phone: String, otpCode: String): Resource<ResponseBody> = safeApiCall {
        apiInterface.verifyOtp(
            lang = Constants.CURRENT_LANG,
            phone = phone,
            otpCode = otpCode
        )
    }

    /**
     * isSignUp is fixed to true, so this class cannot call the endpoint with the flag set to
     * false.
     */
    suspend fun signupSendOtp(signupOtpRequest: SignupOtpRequest): Resource<SignupOtpResponse> =
        safeApiCall {
            apiInterface.signupSendOtp(
                lang = Constants.CURRENT_LANG,
                isSignUp = true,
                signupOtpRequest = signupOtpRequest
            )
        }

    /**
     * Passes the request object unchanged, with the same fixed isSignUp as signupSendOtp.
     */
    suspend fun signupVerifyOtp(signupOtpRequest: SignupOtpRequest): Resource<SignupOtpResponse> =
        safeApiCall {
            apiInterface.signupVerifyOtp(
                lang = Constants.CURRENT_LANG,
                isSignUp = true,
                signupOtpRequest = signupOtpRequest
            )
        }

    /**
     * The parameters come as request then password here, but as password then request in
     * updateMobileNumber; named arguments in both calls put each value in the right slot.
     */
    suspend fun verifyUpdateMobileNumber(
        request: VerifyAndUpdateMobileNumberReqModel,
        password: String
    ): Resource<VerifyAndUpdateMobileNumberResponse> = safeApiCall {
        apiInterface.verifyUpdateMobileNumber(lang = Constants.CURRENT_LANG, password = password, request = request)
    }

    /**
     * Returns the raw body, like sendOtp and verifyOtp, so the caller reads the result itself.
     */
    suspend fun updateMobileNumber(password: String, request: VerifyAndUpdateMobileNumberReqModel): Resource<ResponseBody> = safeApiCall {
        apiInterface.updateMobileNumber(lang = Constants.CURRENT_LANG, password = password, request = request)
    }

    /**
     * Only lang is added, and the request model is passed through unchanged.
     */
    suspend fun updateSocialProfile(
        request: CompleteSocialProfileRequest
    ): Resource<UpdateSocialProfileResponse> = safeApiCall {
        apiInterface.updateSocialProfile(
            lang = Constants.CURRENT_LANG,
            request = request
        )
    }

}
