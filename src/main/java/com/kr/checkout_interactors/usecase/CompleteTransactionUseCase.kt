/*
 * Runs the payment-completion request for a cart and checkout as a cold Flow. It emits Loading,
 * then one result mapped from the repository's Resource. On success the DTO is converted to a
 * domain Transaction. Every collection sends the completion request again.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toTransaction
import com.kr.checkout_domain.model.Transaction
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteTransactionUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {

    operator fun invoke(
        userType: String,
        cartId: String,
        checkoutId: String,
    ): Flow<Resource<Transaction>> =
        flow {
            emit(Resource.Loading())
            // A successful response with no data still emits Success, carrying a default
            // Transaction() instead of an error. Collectors must not treat Success alone as proof
            // of a real transaction. Unmatched Resource subtypes emit nothing.
            when (val response = repository.completePaymentTransaction(userType, cartId, checkoutId)) {
                is Resource.ErrorArray -> emit(
                    Resource.ErrorArray(response.errorArray ?: ErrorResponse())
                )

                is Resource.ErrorString -> emit(
                    Resource.ErrorString(response.errorString ?: "")
                )

                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(
                    Resource.Success(
                        response.data?.toTransaction() ?: Transaction()
                    )
                )
                else -> {}
            }
        }

}
