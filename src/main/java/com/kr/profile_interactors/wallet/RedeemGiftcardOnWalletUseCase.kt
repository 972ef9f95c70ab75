/*
 * Wraps the repository's gift card redemption in a cold Flow that emits Loading and then one
 * Resource copied from the repository result, with null payloads replaced by defaults.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RedeemGiftcardOnWalletUseCase @Inject constructor(
    private val repoImps : ProfileInfoRepoImp
) {
    operator fun invoke(giftCardCode : String,amount : Double): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // The repository is called again on each collection; any other Resource subtype adds
        // nothing after the first Loading.
        when(val data = repoImps.redeemGiftcardOnWallet(giftCardCode = giftCardCode,amount = amount)){
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null body on success becomes an empty response body.
                emit(Resource.Success(data = data.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = data.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = data.errorString ?: ""))
            }
            else -> {}
        }
    }
}
