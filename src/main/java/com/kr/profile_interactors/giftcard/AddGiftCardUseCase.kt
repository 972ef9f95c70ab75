/*
 * Adds a gift card through the profile repository, exposed as a cold Flow that emits Loading, then
 * at most one Resource with the mapped account data or the error.
 */
package com.kr.profile_interactors.giftcard

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.giftcard.AddGiftCardRequest
import com.kr.profile_datasource.network.dto.giftcard.toResponse
import com.kr.profile_domain.model.giftCard.ALLGiftCardResponseModel.UserGiftCardAccountData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddGiftCardUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp,
) {
    operator fun invoke(
        request: AddGiftCardRequest,
        userType: String,
    ): Flow<Resource<UserGiftCardAccountData>> = flow {
        emit(Resource.Loading())
        // A Success whose data is null yields a default UserGiftCardAccountData rather than null.
        // Null errors become an empty ErrorResponse or an empty string, and a response that
        // matches no branch leaves Loading as the only emission.
        when (val response = repoImps.addGiftCard(request, userType)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data?.toResponse() ?: UserGiftCardAccountData()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            else -> {}
        }
    }
}
