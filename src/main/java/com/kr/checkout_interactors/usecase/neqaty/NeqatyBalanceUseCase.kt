/*
 * Wraps the repository's Neqaty balance lookup for a cart in a cold flow. Collecting it emits
 * Loading, makes one repository call, then emits that result mapped to domain types. Null payloads
 * are replaced by default-constructed values, so collectors never receive null data.
 */
package com.kr.checkout_interactors.usecase.neqaty

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyBalanceRequestBody
import com.kr.checkout_datasource.network.dto.neqaty.toNeqatyModel
import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NeqatyBalanceUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        cartId: String,
        requestBody: NeqatyBalanceRequestBody
    ): Flow<Resource<NeqatyBalanceResponseModel>> {
        return flow {
            emit(Resource.Loading())
            // The repository call runs again each time the flow is collected. Success data is
            // converted with toNeqatyModel, and a null error string becomes an empty string. Any
            // other Resource subtype emits nothing after the first Loading.
            when (val response = repository.getNeqatyBalance(cartId, requestBody)) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(
                    Resource.Success(
                        response.data?.toNeqatyModel() ?: NeqatyBalanceResponseModel()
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
