/*
 * Redeems a Qitaf amount against a cart through the repository and reports the outcome as a cold
 * flow. The flow emits Loading first, then one Success holding a QitafResponseModel, or an error
 * of the same kind the repository returned.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toQitafResponse
import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RedeemQitafAmountUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        cartId:String,
        amount: Double,
        otp: String,
    ): Flow<Resource<QitafResponseModel>> = flow {
        // Each collection emits Loading again and repeats the repository call, because the flow
        // builder runs its block once per collector.
        emit(Resource.Loading())

        when (val dataSource =
            repository.redeemQitafAmount(cartId, amount, otp)
        ) {
            is Resource.Success -> {

                // Null response data becomes a default QitafResponseModel. A null error payload
                // becomes an empty ErrorResponse or an empty string.
                val data = dataSource.data?.toQitafResponse() ?: QitafResponseModel()
                emit(Resource.Success(data))
            }

            is Resource.ErrorArray -> emit(Resource.ErrorArray(dataSource.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(dataSource.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            else -> {}
        }
    }
}
