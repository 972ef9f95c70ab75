/*
 * Places a guest order for a cart and reports progress as a cold flow: Loading first, then the
 * repository result, with Success data mapped through toPlaceOrder. Only ErrorArray and
 * ErrorString are re-wrapped here. An ErrorObject or other Resource type hits the empty else, so
 * collectors see only the Loading.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toPlaceOrder
import com.kr.checkout_domain.model.PlaceOrder
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlaceOrderGuestUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(cartId: String, orderSource: String): Flow<Resource<PlaceOrder>> = flow {
        emit(Resource.Loading())
        when (val result = repository.placeOrderGuest(cartId, orderSource)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // A null body becomes a default PlaceOrder.
                val response = result.data?.toPlaceOrder() ?: PlaceOrder()
                emit(Resource.Success(response))
            }
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
