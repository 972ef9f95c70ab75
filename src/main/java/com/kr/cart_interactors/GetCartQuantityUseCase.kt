/*
 * Fetches cart details for a cart and user as a cold flow of Resource. It emits Loading first,
 * then the repository's outcome, with the data mapped to GetCartQuantityResponseModel through
 * toCartDetailsResponse.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toCartDetailsResponse
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCartQuantityUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {
    operator fun invoke(
        cartId: String,
        userId: String
    ): Flow<Resource<GetCartQuantityResponseModel>> = flow {

        emit(Resource.Loading())

        // Resource kinds other than the four matched emit nothing after the first Loading.
        when (val result = cartRepoImp.getCartDetails(cartId, userId)) {

            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A null body is not treated as a failure. It becomes a default-constructed model,
                // so Success always carries a non-null value.
                val model = result.data
                    ?.toCartDetailsResponse()
                    ?: GetCartQuantityResponseModel()

                emit(Resource.Success(model))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // A null error message becomes an empty string rather than null.
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
