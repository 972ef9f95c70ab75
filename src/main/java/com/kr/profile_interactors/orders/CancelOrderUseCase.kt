/*
 * Cancels a shipment of an order through the repository and reports the outcome as a cold flow of
 * Resource values. On each collection it emits Loading, calls the repository once, and then
 * re-emits its result with null payloads replaced by defaults; other Resource subtypes add nothing
 * after the first Loading.
 */
package com.kr.profile_interactors.orders

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.orders.CancelRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class CancelOrderUseCase @Inject constructor(private val repository: ProfileInfoRepoImp) {
    operator fun invoke(
        orderId: String,
        shipmentId: String,
        request: CancelRequest
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val res: Resource<ResponseBody> =
            repository.cancelOrder(
                orderId,
                shipmentId,
                request
            )) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A null body becomes an empty ResponseBody with no media type, so collectors of
                // Success always get a non-null body.
                emit(Resource.Success(res.data ?: ResponseBody.create(null, "")))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(res.errorString ?: ""))
            }
            else -> {}
        }
    }
}
