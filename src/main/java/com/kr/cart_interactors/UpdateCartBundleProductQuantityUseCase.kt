/*
 * Sends a new quantity for a bundle item in a cart and exposes the outcome as a cold Flow of
 * Resource values. Each collection emits Loading, runs one repository update, then maps a
 * successful bundle response into the shared cart-quantity model. Error payloads pass through,
 * with nulls replaced by defaults.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.bundle.toUpdateBundleQtyResponse
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateCartBundleProductQuantityUseCase @Inject constructor(private val cartRepoImp: CartRepoImp) {
    operator fun invoke(
        userType: String,
        cartId: String,
        itemNumber: String,
        qty: Int
    ): Flow<Resource<GetCartQuantityResponseModel>> = flow {
        // Emitted first, so a collector can show progress before the update finishes.
        emit(Resource.Loading())
        when (val result = cartRepoImp.updateCartBundleProductQuantity(userType, cartId, itemNumber, qty)) {
            is Resource.Loading -> {
                // A Loading result from the repository produces a second Loading, and the flow
                // then completes with no final value.
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // Null response data still counts as success and yields a default quantity model.
                emit(
                    Resource.Success(
                        result.data?.toUpdateBundleQtyResponse()
                            ?: GetCartQuantityResponseModel()
                    )
                )
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // A null error text becomes an empty string, and any unmatched Resource type emits
                // nothing after Loading.
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
