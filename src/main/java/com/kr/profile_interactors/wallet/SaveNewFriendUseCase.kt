/*
 * Sends a FriendRequest through the repository and reports the outcome as a cold Flow of Loading
 * followed by one Resource.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.wallet.FriendRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SaveNewFriendUseCase @Inject constructor(
    private val repoImps : ProfileInfoRepoImp
) {
    /**
     * The request object goes to the repository as given; nothing here validates or copies it.
     */
    operator fun invoke(request : FriendRequest) : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Each collection triggers a new save, and an unmatched Resource subtype ends the flow
        // after Loading.
        when(val data = repoImps.saveNewFriend(request = request)){
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(data = data.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                // A missing error array becomes a default ErrorResponse, so the error branch
                // always carries a non-null value.
                emit(Resource.ErrorArray(error = data.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = data.errorString ?: ""))
            }
            else -> {}
        }
    }
}
