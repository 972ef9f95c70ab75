/*
 * Removes one item from a cart by passing all five arguments unchanged to the repository, then
 * maps its result into a flow. Collectors see Loading, then either Success with a non-null body,
 * ErrorArray with a non-null ErrorResponse, or ErrorString with a non-null message.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteCartItemUseCase @Inject constructor(
    private val repo: CartRepoImp
) {
    operator fun invoke(
        userType: String,
        cartId: String,
        itemNumber: String,
        isMissingProduct: Boolean,
        persistCart: Boolean,
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // The call suspends inside the flow builder, so it runs in the collector's coroutine, and
        // if it throws, the exception reaches the collector after Loading.
        when (val resource = repo.deleteCartItem(
            userType,
            cartId,
            itemNumber,
            isMissingProduct,
            persistCart
        )) {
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
                val errorMessage = resource.errorString ?: ""
                emit(Resource.ErrorString(errorMessage))
            }

            else -> {}
        }
    }
}
