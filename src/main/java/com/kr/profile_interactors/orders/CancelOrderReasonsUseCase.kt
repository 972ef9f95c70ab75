/*
 * Fetches the cancellation reasons for an order's shipment and exposes them as a cold Flow of
 * Resource states. It emits Loading before the single repository call, then emits that call's
 * mapped outcome.
 */
package com.kr.profile_interactors.orders

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.orders.CancelOrderReasons
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelOrderReasonsUseCase @Inject constructor(
    private val repository: ProfileInfoRepoImp
) {
    operator fun invoke(
        orderId: String,
        shipmentId: String
    ) : Flow<Resource<List<CancelOrderReasons>>> = flow {
        emit(Resource.Loading())

        when(val response = repository.cancelOrderReasons(orderId, shipmentId)){
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null list is emitted as an empty Success, so collectors need no null check.
                emit(Resource.Success(response.data ?: emptyList()))
            }
            else -> {}
        }
    }
}
