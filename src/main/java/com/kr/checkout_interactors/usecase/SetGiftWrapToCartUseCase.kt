/*
 * Runs one repository call that turns gift wrap on or off for a cart inside a cold Flow. The Flow
 * emits Loading, then the matching Resource from the repository.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetGiftWrapToCartUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {

    operator fun invoke(
        cartId: String, userType: String, isGiftWrap: Boolean
    ): Flow<Resource<ResponseBody>> = flow {

        // This Loading comes first, so the UI can show progress while the repository call
        // suspends.
        emit(Resource.Loading())

        // The isGiftWrap flag goes to the repository unchanged. Missing payloads get defaults, and
        // result types not listed here emit nothing after Loading.
        when (val result = repository.setGiftCardWrapToCart(userType, cartId, isGiftWrap)) {

            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> // Pass server response without parsing
                emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))

            is Resource.ErrorArray -> // Pass raw error response
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

            is Resource.ErrorString -> // Pass error message directly
                emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
