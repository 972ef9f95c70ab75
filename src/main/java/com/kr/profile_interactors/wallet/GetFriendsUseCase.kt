/*
 * Loads the saved-friends list through the repository as a cold flow. Loading is emitted before
 * the request, then one more Resource mirrors the repository result. Each collection issues a new
 * request.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.wallet.toResponse
import com.kr.profile_domain.model.wallet.SavedFriendsResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFriendsUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp
) {
    operator fun invoke(): Flow<Resource<SavedFriendsResponseModel>> = flow {

        emit(Resource.Loading())

        // Both error kinds keep their type. A null message becomes an empty string, and a null
        // error array becomes a default ErrorResponse.
        when(val errorResource = repoImps.getSavedFriends()) {
            is Resource.ErrorString -> {
                emit(
                    Resource.ErrorString(
                        errorResource.errorString ?: ""
                    )
                )
            }
            is Resource.ErrorArray -> {
                emit(
                    Resource.ErrorArray(
                        errorResource.errorArray ?: ErrorResponse()
                    )
                )
            }
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {

                // Null data maps to a default SavedFriendsResponseModel, so collectors never
                // receive a Success with a null payload.
                val resultData = errorResource.data?.toResponse() ?: SavedFriendsResponseModel()

                emit(Resource.Success(resultData))
            }
            else -> {}
        }
    }
}
