/*
 * Removes Neqaty from a cart through the repository and reports the outcome as a cold flow. It
 * emits Loading first, then one result carrying either the raw response body or an error.
 */
package com.kr.checkout_interactors.usecase.neqaty

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RemoveNeqatyUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(cartId: String): Flow<Resource<ResponseBody>> {
        return flow {
            emit(Resource.Loading())
            // A null success body is replaced by an empty OkHttp body with no media type, so
            // Success always carries a body. Null errors fall back to an empty ErrorResponse or an
            // empty string.
            when (val response = repository.removeNeqaty(cartId)) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(response.data ?: ResponseBody.create(null, "")))
                is Resource.ErrorArray -> emit(
                    Resource.ErrorArray(
                        response.errorArray ?: ErrorResponse()
                    )
                )
                is Resource.ErrorString -> emit(
                    Resource.ErrorString(
                        response.errorString ?: ""
                    )
                )
                else -> {}
            }
        }
    }
}
