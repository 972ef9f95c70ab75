/*
 * Verifies a signup OTP through the repository and wraps the outcome in a cold Flow. The flow
 * emits Loading, then a single Resource matching the repository result, with null data or errors
 * replaced by empty SignupOtpResponse, ErrorResponse or string values.
 */
package com.kr.verification_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.verification_datasource.network.VerificationRepoImp
import com.kr.verification_datasource.network.dto.SignupOtpRequest
import com.kr.verification_datasource.network.dto.SignupOtpResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignupVerifyOtpUseCase @Inject constructor(
    private val repository: VerificationRepoImp
) {
    operator fun invoke(
        signupOtpRequest: SignupOtpRequest
    ): Flow<Resource<SignupOtpResponse>> = flow {
        // Emitted before the repository call, so collectors always receive Loading first.
        emit(Resource.Loading())
        // The call is repeated on every new collection, and ErrorObject results fall through
        // without a second emission.
        when (val res = repository.signupVerifyOtp(signupOtpRequest)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(res.data ?: SignupOtpResponse()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(res.errorString ?: ""))
            else -> {}
        }
    }
}
