/*
 * Places an order by calling the repository and exposing the outcome as a cold flow. The flow
 * emits Loading first, then one result: a Success whose data-source DTO is mapped to the domain
 * PlaceOrder, or an error of the same kind the repository returned.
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

class PlaceOrderUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        userType:String,
        cartId: String,
        orderSource: String,
    ): Flow<Resource<PlaceOrder>> = flow {
        emit(Resource.Loading())

        // The repository takes cartId before userType, so the arguments are passed in a different
        // order from invoke's signature.
        when (val dataSourcePlaceOrder =
            repository.placeOrder(cartId, userType, orderSource)) {
            is Resource.Success -> {

                // A successful response with null data still yields Success, carrying an empty
                // PlaceOrder() instead of null.
                val data = dataSourcePlaceOrder.data?.toPlaceOrder() ?: PlaceOrder()
                emit(Resource.Success(data))
            }
            is Resource.ErrorArray -> emit(Resource.ErrorArray(dataSourcePlaceOrder.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(dataSourcePlaceOrder.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            else -> {}
        }
    }
}
