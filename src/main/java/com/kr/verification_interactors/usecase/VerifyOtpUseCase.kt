/*
 * Wraps the repository's one-shot OTP check in a cold Flow. The Flow emits Loading first, then
 * re-emits the repository's result with any null replaced by a default.
 */
package com.kr.verification_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.verification_datasource.network.VerificationRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class VerifyOtpUseCase @Inject constructor(
    private val repository: VerificationRepoImp
) {
    /**
     * The repository call runs again on each collection of the returned Flow, not when invoke is
     * called.
     */
    operator fun invoke(
        phone: String,
        otpCode: String
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // A null body becomes an empty ResponseBody, a null error list an empty ErrorResponse, and
        // a null message empty text. Any other Resource subtype emits nothing after the first
        // Loading.
        when (val res = repository.verifyOtp(phone, otpCode)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(res.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(res.errorString ?: ""))
            else -> {}
        }
    }
}
