/*
 * Requests a signup OTP through the repository inside a cold Flow. Each collection emits Loading,
 * then one Resource copied from the repository result, where a null payload is swapped for an
 * empty SignupOtpResponse, ErrorResponse or string.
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

class SignupSendOtpUseCase @Inject constructor(
    private val repository: VerificationRepoImp
) {
    operator fun invoke(
        signupOtpRequest: SignupOtpRequest
    ): Flow<Resource<SignupOtpResponse>> = flow {
        // Loading comes first, so collectors see a state while the repository call suspends.
        emit(Resource.Loading())
        // ErrorObject and any other unlisted subtype match no branch here, so nothing follows
        // Loading.
        when (val res = repository.signupSendOtp(signupOtpRequest = signupOtpRequest)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(res.data ?: SignupOtpResponse()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(res.errorString ?: ""))
            else -> {}
        }
    }
}
