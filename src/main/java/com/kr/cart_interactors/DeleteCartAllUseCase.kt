/*
 * Deletes every item of a cart through the repository and exposes the outcome as a cold flow:
 * Loading first, then one mapped result from the single repository call. Each collection repeats
 * that call, so collecting twice sends two deletes.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteCartAllUseCase @Inject constructor(
    private val repo: CartRepoImp
){
    operator fun invoke(
        userType: String,
        cartId: String,
    ) : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Unmatched Resource subtypes fall to the empty else branch, so Loading stays the last
        // emission.
        when(val resource = repo.deleteAllCart(userType,cartId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // Provide a default ResponseBody if resource.data is null
                val data = resource.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(data = data))
            }
            is Resource.ErrorArray -> {
                // Provide a default ErrorResponse if resource.errorArray is null
                val errorResponse = resource.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray(error = errorResponse))
            }
            is Resource.ErrorString -> {
                // A null message is turned into an empty string.
                val errorMessage = resource.errorString ?: ""
                emit(Resource.ErrorString(errorMessage))
            }
            else -> {}
        }
    }
}
