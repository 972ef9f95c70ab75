/*
 * Loads a cart's shipping methods as a cold Flow that emits Loading, then one mapped result or
 * error. Unlike the other two use cases, it also forwards ErrorObject results, so only unmatched
 * Resource types end the flow silently after Loading.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toShippingMethodResponse
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetShippingMethodsUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {

    /**
     * Each collection calls the repository again, and no result is cached between collectors.
     */
    operator fun invoke(
        cartId: String,
        userType: String,
    ): Flow<Resource<List<ShippingMethod>>> = flow {
        emit(Resource.Loading())
        // The argument order is userType, then cartId, the reverse of invoke. A null success body
        // becomes an empty list, and null errors become ErrorResponse(), LoginErrorResponse() or "".
        when (val response = repository.getShippingMethods(userType, cartId)) {
            is Resource.Success -> {
                // Success always carries a List and never null, so collectors can show an empty
                // state without a null check.
                emit(
                    Resource.Success(
                    response.data?.toShippingMethodResponse() ?: emptyList()
                )
                )
            }
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(
                    response.errorArray ?: ErrorResponse()
                )
            )
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.ErrorObject -> emit(Resource.ErrorObject(response.errorObject ?: LoginErrorResponse()))
            is Resource.Loading -> emit(Resource.Loading())
            else -> {}
        }

    }

}
