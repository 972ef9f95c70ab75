/*
 * Fetches Tamara payment info for a cart as a cold flow. Each collection emits Loading, calls the
 * repository once, then emits one result. A Success with data is converted with toTamaraPayment,
 * and each error variant is re-wrapped with an empty default when its payload is null.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toTamaraPayment
import com.kr.checkout_domain.model.TamaraPaymentInfo
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTamaraPaymentInfoUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(cartId: String, userType: String): Flow<Resource<TamaraPaymentInfo>> = flow {
        emit(Resource.Loading())
        when (val result = repository.getTamaraPaymentInfo(cartId, userType)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // Null response data yields a default TamaraPaymentInfo instead of null, so a
                // Success always carries a model for collectors to read.
                val model = result.data?.toTamaraPayment() ?: TamaraPaymentInfo()
                emit(Resource.Success(model))
            }
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.ErrorObject -> emit(Resource.ErrorObject(result.errorObject ?: LoginErrorResponse()))
            else -> {}
        }
    }
}
