/*
 * Requests a one-time password for a cart through the repository and exposes the outcome as a cold
 * Flow: Loading first, then the repository's result re-emitted with null payloads replaced by
 * empty defaults.
 */
package com.kr.arbahi_interactors.arbahi

import com.kr.arbahi_datasource.network.ArbahiRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class OtpArbahiBalanceUseCase @Inject constructor(
    private val repository: ArbahiRepoImp
) {
    operator fun invoke(cartId: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // A result outside these four cases hits else and adds nothing, so collectors see only the
        // first Loading.
        when (val result = repository.otpArbahi(cartId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString ->emit(Resource.ErrorString(result.errorString ?: ""))
            else -> Unit
        }
    }
}
