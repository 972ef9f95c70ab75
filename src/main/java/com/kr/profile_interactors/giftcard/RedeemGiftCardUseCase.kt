/*
 * Wraps the repository's gift-card redeem call in a cold flow. Each collection emits Loading,
 * waits for one repository result, then re-emits it with any null payload replaced by a default.
 */
package com.kr.profile_interactors.giftcard

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RedeemGiftCardUseCase @Inject constructor(private val repository: ProfileInfoRepoImp) {

    operator fun invoke(
        userType: String,
        cartId: String,
        amount: String,
        code: String
    ): Flow<Resource<ResponseBody>> =
        flow {
            emit(Resource.Loading())
            repository.redeemGiftCard(
                userType,
                cartId, amount, code
            ).also {
                // Any Resource subtype not matched below emits nothing more, so the collector only
                // ever sees the first Loading.
                when (it) {
                    is Resource.Loading -> {
                        emit(Resource.Loading())
                    }
                    is Resource.Success -> {
                        // A null body becomes an empty OkHttp body with no media type, so
                        // collectors never get null data on success.
                        emit(Resource.Success(data = it.data ?: ResponseBody.create(null, "")))
                    }
                    is Resource.ErrorArray -> {
                        emit(Resource.ErrorArray(error = it.errorArray ?: ErrorResponse()))
                    }
                    is Resource.ErrorString -> {
                        emit(Resource.ErrorString(error = it.errorString ?: ""))
                    }
                    else -> {}
                }
            }
        }
}
