/*
 * Runs the repository's delete-notify request as a cold Flow. It emits Loading, then the
 * repository's single result unchanged, with null bodies and errors replaced by empty values.
 */
package com.kr.cart_interactors.notify

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteNotifyUseCase @Inject constructor(
    private val repository: CartRepoImp
) {
    operator fun invoke(
        userType: String, productCode: String
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())

        val loginResult =
            repository.deleteNotifyProduct(userType, productCode)
        when (loginResult) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A null body becomes an empty ResponseBody with no media type, so collectors
                // never get a null Success payload.
                emit(Resource.Success(loginResult.data ?: ResponseBody.create(null,"")))
            }

            is Resource.ErrorArray -> {
                // A null errorArray falls back to a default ErrorResponse, keeping the error
                // branch non-null.
                emit(Resource.ErrorArray(loginResult.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(loginResult.errorString ?: ""))
            }
            else -> {}
        }
    }
}
