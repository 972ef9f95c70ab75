/*
 * Loads one order's consignment for an order id and user type as a cold Flow that emits Loading
 * and then one mapped Resource. Success data is converted with toOrderConsignment, and each
 * matched error variant, including ErrorObject with a LoginErrorResponse default, is re-wrapped so
 * its payload is never null. Collecting again repeats the request.
 */
package com.kr.services_interactors

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.order_shared_data.Consignment
import com.kr.services_datasource.network.ServicesRepoImp
import com.kr.services_datasource.network.dto.toOrderConsignment

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the injected repository.
 */
class OrderDetailsServicesUseCase @Inject constructor(
    private val repository: ServicesRepoImp
) {
    /**
     * Both arguments go straight to getOrderDetailsService without checks, so an empty orderId is
     * sent as is.
     */
    operator fun invoke(orderId: String, userType: String): Flow<Resource<Consignment>> = flow {
        // If the repository itself returns Loading, a second identical Loading follows this one.
        emit(Resource.Loading())
        // Any result not matched below, such as ErrorObjectDBS, emits nothing further, so Loading
        // is the last value collected.
        when (val result = repository.getOrderDetailsService(orderId, userType)) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // Null data becomes an empty Consignment instead of an error.
                val data = result.data
                emit(Resource.Success(data?.toOrderConsignment() ?: Consignment()))
            }
            is Resource.CuraError -> emit(Resource.CuraError(result.curaError ?: CuraError()))
            is Resource.ErrorObject -> emit(Resource.ErrorObject(result.errorObject ?: LoginErrorResponse()))
            else -> {}
        }
    }
}
