/*
 * Sends the order-for-someone request for a cart and reports it as a Flow: Loading first, then the
 * repository's single result mapped to Success, ErrorArray or ErrorString, with null fields given
 * defaults.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetOrderForSomeoneInCartUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String, request: OrderForSomeoneRequest): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Any other result, including an ErrorObject, lands in the empty else branch, so the flow
        // ends after the first Loading.
        when (val response = repository.setOrderForSomeoneInCart(userType, cartId, request)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                val data = response.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(data = data))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = response.errorArray?:ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = response.errorString?:""))
            }
            else -> {}
        }
    }
}
