/*
 * Sends an OTP to a phone number through the repository and exposes the outcome as a cold Flow.
 * Each collection first emits Loading, then one Resource that mirrors the repository result, with
 * null payloads replaced by empty defaults.
 */
package com.kr.verification_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.verification_datasource.network.VerificationRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SendOtpUseCase @Inject constructor(
    private val repository: VerificationRepoImp
) {
    operator fun invoke(
        phone: String,
    ): Flow<Resource<ResponseBody>> = flow {
        // Loading is emitted before the suspending repository call, so collectors get a state
        // before that call returns.
        emit(Resource.Loading())
        // A null success body becomes an empty ResponseBody. Any Resource subtype not listed emits
        // nothing after Loading.
        when (val res = repository.sendOtp(phone)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(res.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(res.errorString ?: ""))
            is Resource.ErrorObject -> emit(Resource.ErrorObject(res.errorObject ?: LoginErrorResponse()))
            else -> {}
        }
    }
}
