/*
 * Gets a checkout id for a cart as a cold flow that emits Loading and then the repository's single
 * outcome. A success payload is mapped to a CheckoutId. Each error kind is passed on with a
 * default in place of null, and that includes ErrorObject.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toCheckoutId
import com.kr.checkout_domain.model.CheckoutId
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCheckoutIdUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    /**
     * ccPaymentInfoCode defaults to null and is handed to the repository unchanged.
     */
    operator fun invoke(cartId: String, userType: String, ccPaymentInfoCode: String? = null): Flow<Resource<CheckoutId>> = flow {
        emit(Resource.Loading())
        when (val checkoutIdJson = repository.getCheckoutId(cartId, userType, ccPaymentInfoCode)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null payload yields a default CheckoutId rather than a null Success.
                emit(Resource.Success(checkoutIdJson.data?.toCheckoutId() ?: CheckoutId()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(checkoutIdJson.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(checkoutIdJson.errorString ?: ""))
            }
            is Resource.ErrorObject -> {
                emit(Resource.ErrorObject(checkoutIdJson.errorObject ?: LoginErrorResponse()))
            }
            else -> {}
        }
    }
}
