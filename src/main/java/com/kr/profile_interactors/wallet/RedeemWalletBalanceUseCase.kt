/*
 * Turns the repository's wallet balance redemption for a cart into a cold Flow that emits Loading
 * and then one Resource mirroring the repository result.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RedeemWalletBalanceUseCase @Inject constructor(
    private val repository : ProfileInfoRepoImp
) {
    /**
     * Unlike the gift card use case, amount arrives as a String and is passed through unchanged,
     * with no parsing or range check here.
     */
    operator fun invoke(userType : String, cartId : String, amount : String)  : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Runs once per collection; an unmatched Resource subtype leaves the first Loading as the
        // only emission.
        when(val data = repository.redeemWalletBalance(userType = userType, cartId = cartId, amount = amount)){
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(data = data.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                // A null error array is replaced by a default ErrorResponse, so collectors get a
                // non-null error object.
                emit(Resource.ErrorArray(error = data.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = data.errorString ?: ""))
            }
            else -> {}
        }
    }
}
