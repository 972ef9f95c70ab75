/*
 * Submits an OTP to redeem Neqaty on a cart and exposes the result as a cold flow. The flow emits
 * Loading first, then one mapped outcome. The success payload is converted to the shared Qitaf
 * response model, and a default model stands in when the payload is null.
 */
package com.kr.checkout_interactors.usecase.neqaty

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toQitafResponse
import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RedeemNeqatyUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(cartId: String, otp: String): Flow<Resource<QitafResponseModel>> {
        return flow {
            emit(Resource.Loading())
            // A Resource subtype not matched here falls into else, and the flow completes having
            // emitted only Loading.
            when (val response = repository.redeemNeqaty(cartId, otp)) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(
                    Resource.Success(
                        response.data?.toQitafResponse() ?: QitafResponseModel()
                    )
                )
                is Resource.ErrorArray -> emit(
                    Resource.ErrorArray(
                        response.errorArray ?: ErrorResponse()
                    )
                )
                is Resource.ErrorString -> emit(
                    Resource.ErrorString(
                        response.errorString ?: ""
                    )
                )
                else -> {}
            }
        }
    }
}
