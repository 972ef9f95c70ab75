/*
 * Runs cart creation for a given user type as a cold flow and maps the result into the same model
 * type that the cart-info flow produces. Every collection emits Loading, calls createCart once and
 * then forwards the single mapped outcome. A null success payload becomes a default model, and a
 * null error becomes an empty ErrorResponse or string.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toCreateCartResponse
import com.kr.cart_domain.model.CustomGetUserCartInfoResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateCartUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {
    operator fun invoke(
        userType: String
    ): Flow<Resource<CustomGetUserCartInfoResponseModel>> = flow {
        emit(Resource.Loading())

        // userType is passed to createCart unchanged, and an empty value is not rejected at this
        // point.
        when (val result = cartRepoImp.createCart(userType)) {

            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                val dto = result.data
                val default = CustomGetUserCartInfoResponseModel()
                // The DTO is mapped with toCreateCartResponse rather than the mapper used by
                // CartInfoUseCase, even though both flows return the same model type.
                emit(Resource.Success(dto?.toCreateCartResponse() ?: default))
            }

            is Resource.ErrorArray -> {
                // A null errorArray is replaced with a default ErrorResponse, so ErrorArray always
                // carries a non-null error.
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
