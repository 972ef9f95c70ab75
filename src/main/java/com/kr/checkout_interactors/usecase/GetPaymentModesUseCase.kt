/*
 * Fetches a cart's payment modes as a cold Flow that emits Loading first, then either the mapped
 * list with two hyperpay codes removed or the repository's error with non-null fallbacks.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toPaymentModes
import com.kr.checkout_domain.model.PaymentMode
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentModesUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
)  {

    operator fun invoke(cartId:String,userType:String): Flow<Resource<List<PaymentMode>>> = flow{
        emit(Resource.Loading())
        // userType comes before cartId here. A code must equal hyperpayApplepay or
        // hyperpayApplepayOld exactly to be dropped. A null body gives an empty list, and
        // ErrorObject emits nothing more.
        when (val response = repository.getPaymentMode(userType,cartId)) {
            is Resource.Success -> emit(Resource.Success(response.data?.toPaymentModes()?.filterNot { it.code.equals("hyperpayApplepay")||it.code.equals("hyperpayApplepayOld")}?: emptyList()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            else -> {}
        }

    }

}
