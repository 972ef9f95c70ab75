/*
 * Runs the forgot-password OTP verification through the repository inside a cold Flow, so nothing
 * happens until collection and every new collection repeats the request. The emission order is
 * Loading, then at most one mapped result; any other Resource subtype ends the flow after Loading
 * alone.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordOtpVerifyResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgetPasswordOtpVerifyUseCase  @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(
         phoneOrMailValidationRequest: PhoneOrMailValidationRequest
    ): Flow<Resource<ForgottenPasswordOtpVerifyResponse>> = flow {

        emit(Resource.Loading())

        when (val result = repository.forgotpasswordOtpVerify(phoneOrMailValidationRequest)) {

            is Resource.Loading -> {
                // A Loading result from the repository produces a second Loading emission.
                emit(Resource.Loading<ForgottenPasswordOtpVerifyResponse>())
            }
            is Resource.Success -> {
                // Null data becomes a default-constructed ForgottenPasswordOtpVerifyResponse, so
                // this Success never carries null.
                emit(Resource.Success(
                    result.data ?: ForgottenPasswordOtpVerifyResponse()
                ))

            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray<ForgottenPasswordOtpVerifyResponse>(result.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString<ForgottenPasswordOtpVerifyResponse>(result.errorString ?: ""))
            }
            else -> {}
        }
    }


}
