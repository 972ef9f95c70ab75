/*
 * Loads the delivery modes for a cart as a flow. It emits Loading and then the repository's
 * outcome, either as a DeliveryModesResponseModel or as an error Resource.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toDeliveryModesResponse
import com.kr.checkout_domain.model.DeliveryModesResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDeliveryModesUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String): Flow<Resource<DeliveryModesResponseModel>> = flow {
        emit(Resource.Loading())
        // A variant other than the four matched, ErrorObject included, reaches the empty else
        // branch, so collectors see only the opening Loading.
        when (val deliveryModesJson = repository.getDeliveryModes(userType, cartId)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(deliveryModesJson.data?.toDeliveryModesResponse() ?: DeliveryModesResponseModel()))
            }
            is Resource.ErrorArray -> {
                // Null error fields are swapped for an empty ErrorResponse or an empty string, so
                // collectors never get null errors.
                emit(Resource.ErrorArray(deliveryModesJson.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(deliveryModesJson.errorString ?: ""))
            }
            else -> {}
        }
    }
}
