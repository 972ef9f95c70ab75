/*
 * Wraps the repository's bundle-add call in a cold Flow that emits Loading first and then re-emits
 * the repository's single Resource. On success, the payload is mapped through toResponse into a
 * list of Modifications. Null payloads in success and error results are replaced with an empty
 * list, an empty ErrorResponse or an empty string.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.bundle.toResponse
import com.kr.cart_domain.model.Modifications
import com.kr.cart_domain.model.bundle.AddBundleProductToCartRequest
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddBundleProductToCartUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {

    operator fun invoke(
        cartId: String,
        userId: String,
        addBundleProductRequest: AddBundleProductToCartRequest
    ): Flow<Resource<List<Modifications>>> =
        flow {

            // Emitted before the repository call so collectors can show progress while the suspend
            // call runs.
            emit(Resource.Loading())

            // Any other Resource subtype emits nothing here, which leaves Loading as the last
            // emission.
            when (val result = cartRepoImp.addBundleProductToCart(cartId, userId, addBundleProductRequest)) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success ->
                    emit(
                        Resource.Success(result.data?.toResponse()
                            ?: emptyList())
                    )

                is Resource.ErrorArray ->
                    emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

                is Resource.ErrorString ->
                    emit(Resource.ErrorString(result.errorString ?: ""))
                else -> {}
            }
        }

}
