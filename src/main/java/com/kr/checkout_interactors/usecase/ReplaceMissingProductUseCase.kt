/*
 * Sends a replacement product for one cart entry through the repository and exposes the outcome as
 * a cold Flow of Resource states mapped to the domain response model. Collecting it emits Loading,
 * runs the request, then emits one state derived from the repository result. Any Resource subtype
 * other than the four handled adds nothing after the first Loading.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.ReplacedProductRequestModel
import com.kr.checkout_datasource.network.dto.toReplaceMissingProductResponse
import com.kr.checkout_domain.model.ReplaceMissingProductResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReplaceMissingProductUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        cartId: String,
        userType: String,
        entryNumber: String,
        replacedProduct: ReplacedProductRequestModel
    ): Flow<Resource<ReplaceMissingProductResponseModel>> = flow {

        emit(Resource.Loading())

        // Arguments go to the repository unchanged and in the same order, and empty strings are
        // not checked here.
        when (val remoteResponse =
            repository.replaceMissingProduct(cartId, userType, entryNumber, replacedProduct)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.ErrorArray -> {
                // Error payloads fall back to a default ErrorResponse or an empty string, so error
                // states never carry null.
                emit(Resource.ErrorArray(remoteResponse.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(remoteResponse.errorString ?: ""))
            }

            is Resource.Success -> {
                // The DTO is converted with toReplaceMissingProductResponse. When the body is
                // null, the default ReplaceMissingProductResponseModel is emitted instead, so a
                // success still reaches the collector.
                emit(
                    Resource.Success(
                        remoteResponse.data?.toReplaceMissingProductResponse()
                            ?: ReplaceMissingProductResponseModel()
                    )
                )

            }
            else -> {}
        }


    }
}
