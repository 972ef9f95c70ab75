/*
 * Cancels a used gift card code on a cart, exposed as a cold Flow that emits Loading, then at most
 * one Resource with the raw response body or the error.
 */
package com.kr.profile_interactors.giftcard

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

class CancelGiftCardUseCase @Inject constructor(
    private val repository: ProfileInfoRepoImp,
) {
    operator fun invoke(
        userType: String,
        cartId:String,
        usedGiftCardCode: String,
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // A null success body is replaced by an empty ResponseBody with no media type, so a
        // Success always carries a body. Null errors fall back to an empty ErrorResponse or an
        // empty string.
        when (val response = repository.cancelGiftCard(userType,cartId,usedGiftCardCode)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            else -> {}
        }
    }
}
