/*
 * Updates the quantity of a regular cart item and reports the result as a cold Flow of Resource
 * values. Collecting the flow emits Loading, calls the repository once, then re-emits its outcome.
 * It returns the same quantity model as the bundle update but uses a different DTO mapper.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toUpdateQtyResponse
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateCartItemUseCase @Inject constructor(private val cartRepoImp: CartRepoImp) {
    operator fun invoke(
        userType: String,
        cartId: String,
        itemNumber: String,
        qty: Int
    ): Flow<Resource<GetCartQuantityResponseModel>> = flow {
        emit(Resource.Loading())
        // The update runs again on every new collection, because the flow builder is cold.
        when (val result = cartRepoImp.updateCartItem(userType, cartId, itemNumber, qty)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // When the response data is null, success is still reported with an empty default
                // model.
                emit(
                    Resource.Success(
                        result.data?.toUpdateQtyResponse() ?: GetCartQuantityResponseModel()
                    )
                )
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // A null message is sent as an empty string, and other Resource types fall through
                // silently.
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
