/*
 * Wraps authentication calls on ApiInterface in safeApiCall, so each caller gets a Resource
 * holding either the parsed response or the outcome safeApiCall produces, rather than calling the
 * service directly. Every method reads Constants.CURRENT_LANG when it is called and passes it as
 * the language argument, then forwards its own parameters unchanged. The class keeps no state
 * besides the injected ApiInterface and enforces no order between calls; any sequence such as
 * requesting a token before verifying an OTP is left to callers.
 */
package com.kr.authentication_datasource.network

import com.kr.authentication_datasource.network.dto.ClientCredentialsResponse
import com.kr.authentication_datasource.network.dto.ThirdpartyAuthenticationResponse
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.PhoneValidationResponse
import com.kr.authentication_datasource.network.dto.SignupRequest
import com.kr.authentication_datasource.network.dto.SignupResponse
import com.kr.authentication_datasource.network.dto.VerificationResponse
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordOtpVerifyResponse
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordTokensResponse
import com.kr.authentication_datasource.network.dto.forget.ResetPasswordRequest
import com.kr.core.Constants
import com.kr.core.Resource
import com.kr.core.safeApiCall

import javax.inject.Inject

import okhttp3.ResponseBody

class AuthenticationRepoImp @Inject constructor(
    private val apiInterface: ApiInterface,
) {

    /**
     * The grant type is fixed to "client_credentials", so callers supply only the client id and
     * secret.
     */
    suspend fun clientCredentialRequest(client_id: String, client_secret: String):Resource<ClientCredentialsResponse>  {
         return safeApiCall {
             apiInterface.getClientCredentials(
                 Constants.CURRENT_LANG,
                 client_id,
                 client_secret,
                 "client_credentials"
             )
         }
    }

    /**
     * Same token flow as clientCredentialRequest, but with the grant type fixed to "password" and
     * the user's username and password added after the client credentials.
     */
    suspend fun loginRequest(clientId: String, clientSecret: String, username: String, password: String): Resource<ThirdpartyAuthenticationResponse> {
        System.out.println("loginLoading___")
        return safeApiCall {
            apiInterface.login(
                Constants.CURRENT_LANG,
                clientId,
                clientSecret,
                "password",
                username,
                password
            )
        }
    }

    /**
     * Takes the same SignupRequest type as signup but sends no isSignUp flag, so the same payload
     * can go to the verification endpoint before an account is created.
     */
    suspend fun verification(request: SignupRequest): Resource<VerificationResponse> {
    return safeApiCall {
        apiInterface.verification(
            lang = Constants.CURRENT_LANG,
            request = request
        )
    }
     }

    /**
     * isSignUp is always true here, which separates this call from verification, which receives
     * the same request type.
     */
    suspend fun signup(signupRequest: SignupRequest): Resource<SignupResponse> {
        return safeApiCall {
            apiInterface.signup(
                lang = Constants.CURRENT_LANG,
                signupRequest = signupRequest,
                isSignUp = true
            )
        }
    }

    /**
     * Uses the PhoneOrMailValidationRequest type that forgetPasswordTokenSendAndResend and
     * forgotpasswordOtpVerify also take, so one request object can serve all three.
     */
    suspend fun phoneValidation(phoneValidationRequest: PhoneOrMailValidationRequest): Resource<PhoneValidationResponse> {
        return safeApiCall {
            apiInterface.phoneValidation(
                lang = Constants.CURRENT_LANG,
                phoneOrMailValidationRequest = phoneValidationRequest
            )
        }
    }

    /**
     * Looks up reset tokens by user id alone and returns the same response type as
     * forgetPasswordTokenSendAndResend.
     */
    suspend fun forgottenpasswordtokens(userId: String): Resource<ForgottenPasswordTokensResponse> {
        return safeApiCall {
            apiInterface.forgottenpasswordtokens(
                lang = Constants.CURRENT_LANG,
                userId = userId,
            )
        }
    }

    suspend fun forgetPasswordTokenSendAndResend(phoneOrMailValidationRequest: PhoneOrMailValidationRequest): Resource<ForgottenPasswordTokensResponse> {
        return safeApiCall {
            apiInterface.forgetPasswordTokenSendAndResend(
                lang = Constants.CURRENT_LANG,
                phoneOrMailValidationRequest = phoneOrMailValidationRequest
            )
        }
    }

    /**
     * Sends the phone and OTP code as two separate strings, whereas forgotpasswordOtpVerify wraps
     * them in a request object; both return ForgottenPasswordOtpVerifyResponse.
     */
    suspend fun forgottenpasswordOtpVerify(phone: String, otpCode: String): Resource<ForgottenPasswordOtpVerifyResponse> {
        return safeApiCall {
            apiInterface.forgottenpasswordOtpVerify(
                lang = Constants.CURRENT_LANG,
                phone = phone,
                otpCode = otpCode
            )
        }
    }

    suspend fun forgotpasswordOtpVerify(phoneOrMailValidationRequest: PhoneOrMailValidationRequest): Resource<ForgottenPasswordOtpVerifyResponse> {
        return safeApiCall {
            apiInterface.forgotpasswordOtpVerify(
                lang = Constants.CURRENT_LANG,
                phoneOrMailValidationRequest = phoneOrMailValidationRequest,
            )
        }
    }

    /**
     * Returns the raw ResponseBody without parsing it, so callers must read or close the body
     * themselves.
     */
    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.resetPassword(
                lang = Constants.CURRENT_LANG,
                resetPasswordRequest = resetPasswordRequest,
            )
        }
    }

    /**
     * The request type comes from the verification_datasource package, not this module's own dto
     * package; the reply is likewise returned as a raw ResponseBody.
     */
    suspend fun completeSocialDataSendOTP(request: CompleteSocialProfileRequest): Resource<ResponseBody> {
        return safeApiCall {
            apiInterface.completeSocialDataSendOTP(
                lang = Constants.CURRENT_LANG,
                request = request
            )
        }
    }

}
