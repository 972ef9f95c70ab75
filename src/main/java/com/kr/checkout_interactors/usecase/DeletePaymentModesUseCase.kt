/*
 * Removes the payment mode chosen for a cart through the checkout repository, as a Flow that emits
 * Loading first and then exactly one result per collection; nothing runs until a collector
 * subscribes.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeletePaymentModesUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        emit(
            when (val data = repository.deletePaymentMode(userType, cartId)) {
                is Resource.Loading -> Resource.Loading()
                is Resource.Success -> {
                    // A success with no body becomes an empty ResponseBody with no media type, so
                    // collectors never see a null payload.
                    Resource.Success(data.data ?: ResponseBody.create(null, ""))
                }

                is Resource.ErrorString -> {
                    Resource.ErrorString(data.errorString ?: "")
                }

                is Resource.ErrorArray -> {
                    Resource.ErrorArray(data.errorArray ?: ErrorResponse())
                }
                else -> Resource.ErrorString(data.errorString ?: "")
            }
        )
    }
}
