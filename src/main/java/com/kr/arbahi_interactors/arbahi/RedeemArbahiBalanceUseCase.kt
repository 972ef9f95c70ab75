/*
 * Redeems an amount of balance against a cart, confirmed by an OTP string, through the repository,
 * and reports progress as a cold Flow of Resource.
 */
package com.kr.arbahi_interactors.arbahi

import com.kr.arbahi_datasource.network.ArbahiRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RedeemArbahiBalanceUseCase @Inject constructor(
    private val repository: ArbahiRepoImp
) {
    /**
     * Nothing runs until the flow is collected; each collection emits Loading and calls
     * redeemArbahiBalance once, so collecting twice makes two calls.
     */
    operator fun invoke(cartId: String,amount:Double,otp:String): Flow<Resource<ResponseBody>> = flow{
        emit(Resource.Loading())
        when (val response = repository.redeemArbahiBalance(cartId,amount,otp)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString ->  emit(Resource.ErrorString(response.errorString ?: ""))
            else -> Unit
        }
    }
}
