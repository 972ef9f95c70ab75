/*
 * Wraps the repository's digital payment types lookup in a cold flow. It emits Loading first, then
 * one value built from the repository's result, and it reruns the call on each collection.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toDigitalPaymentTypes
import com.kr.checkout_domain.model.DigitalPaymentTypes
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DigitalPaymentTypesUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String): Flow<Resource<List<DigitalPaymentTypes>>> = flow {
        emit(Resource.Loading())
        // Only one value follows the opening Loading. A variant not matched here, such as
        // ErrorObject, emits nothing more.
        when (val digitalPaymentTypesJson = repository.getDigitalPaymentTypes(userType, cartId)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null payload becomes an empty list, so Success never holds null.
                emit(Resource.Success(digitalPaymentTypesJson.data?.toDigitalPaymentTypes() ?: emptyList()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(digitalPaymentTypesJson.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(digitalPaymentTypesJson.errorString ?: ""))
            }
            else -> {}
        }
    }
}
