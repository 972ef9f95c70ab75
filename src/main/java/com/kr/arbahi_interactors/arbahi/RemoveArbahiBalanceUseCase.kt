/*
 * Asks the repository to reverse the balance applied to a cart and wraps the outcome in a cold
 * Flow of Resource.
 */
package com.kr.arbahi_interactors.arbahi

import com.kr.arbahi_datasource.network.ArbahiRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RemoveArbahiBalanceUseCase @Inject constructor(
    private val repository: ArbahiRepoImp
) {
    operator fun invoke(cartId: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Null payloads become defaults: a null body turns into an empty ResponseBody with no
        // media type, so collectors of Success never receive null.
        when (val result = repository.reversArbahi(cartId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString ->emit(Resource.ErrorString(result.errorString ?: ""))
            else -> Unit
        }
    }
}
