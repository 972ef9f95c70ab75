/*
 * Runs one credit transfer as a cold Flow: each collection emits Loading, calls the repository
 * once, then emits a single Resource mapped from the repository's Resource into the domain
 * SendCreditToFriendResponseModel.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import com.kr.profile_datasource.network.dto.wallet.toResponse
import com.kr.profile_domain.model.wallet.SendCreditToFriendResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransferCreditUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp
) {
    operator fun invoke(balance:Double,request: FriendRequest):
            Flow<Resource<SendCreditToFriendResponseModel>> = flow {
        emit(Resource.Loading())
        // The repository takes the request before the balance, the reverse of invoke's parameter
        // order; a Resource of any other kind reaches else, and nothing follows the first Loading.
        when (val res = repoImps.sendCreditToFriend(request,balance)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // Null data still yields Success, carrying a default-constructed model instead of
                // null.
                emit(Resource.Success(res.data?.toResponse() ?: SendCreditToFriendResponseModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(res.errorString ?: ""))
            }
            else -> {}
        }
    }
}
