/*
 * Updates the Tamara payment status for an order through one repository call and wraps it in a
 * cold flow. The flow emits Loading first, then at most one result that mirrors the Resource
 * variant the repository returned. Success data is mapped with toPaymentStatus, and every null
 * field is replaced by a default, so collectors never receive null.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toPaymentStatus
import com.kr.checkout_domain.model.PaymentStatus
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class UpdateTamaraPaymentStatusUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
){
    operator fun invoke(
        orderId: String,
        userType: String,
        paymentStatus: String,
    )= flow<Resource<PaymentStatus>> {
        emit(Resource.Loading())

        // The repository call runs inside the flow builder, so it runs again on each collection,
        // in the collector's coroutine context.
        when (val resource = repository.updateTamaraStatus(orderId, userType, paymentStatus)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A null payload still produces Success, carrying a default-constructed
                // PaymentStatus.
                emit(Resource.Success(resource.data?.toPaymentStatus() ?: PaymentStatus()))
            }

            is Resource.ErrorArray ->  {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // Any other variant, such as ErrorObject, falls to the empty else branch, so the
                // flow ends after the first Loading.
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }
}
