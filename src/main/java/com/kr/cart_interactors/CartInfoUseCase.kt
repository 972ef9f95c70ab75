/*
 * Turns the repository's cart-info result into a cold flow of domain results. Each collection
 * first emits Loading, calls getCartInfo once and then re-emits the outcome, with null payloads
 * replaced by defaults. Nothing runs until the flow is collected, and every new collection makes a
 * fresh repository call.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toCartInfoResponse
import com.kr.cart_domain.model.CustomGetUserCartInfoResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CartInfoUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {
    operator fun invoke(): Flow<Resource<CustomGetUserCartInfoResponseModel>> = flow {
        emit(Resource.Loading())

        // Any Resource variant not matched here falls into the empty else, so the flow ends after
        // the initial Loading.
        when (val result = cartRepoImp.getCartInfo()) {

            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                val dto = result.data
                val default = CustomGetUserCartInfoResponseModel()
                // Success with null data still yields Success, carrying a default-constructed
                // model rather than a null.
                emit(Resource.Success(dto?.toCartInfoResponse() ?: default))
            }

            is Resource.ErrorArray -> {
                emit(
                    Resource.ErrorArray(
                        error = result.errorArray ?: ErrorResponse()
                    )
                )
            }

            is Resource.ErrorString -> {
                emit(
                    Resource.ErrorString(
                        error = result.errorString ?: ""
                    )
                )
            }
            else -> {}
        }
    }
}
