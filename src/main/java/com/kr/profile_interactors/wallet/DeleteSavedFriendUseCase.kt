/*
 * Wraps the repository's saved-friend deletion, keyed by friendUid, in a cold flow that first
 * emits Loading and then re-emits the repository's outcome with nulls replaced by defaults. The
 * repository is not called until the flow is collected, and each collection repeats the call.
 */
package com.kr.profile_interactors.wallet

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.wallet.toResponse
import com.kr.profile_domain.model.wallet.SendCreditToFriendResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteSavedFriendUseCase @Inject constructor(
    private val repoImps: ProfileInfoRepoImp
) {
    operator fun invoke(friendUid : String): Flow<Resource<SendCreditToFriendResponseModel>> = flow {

        emit(Resource.Loading())

        // The repository result is matched by type despite the variable's name. A result of any
        // type outside the four listed cases leaves Loading as the only emission.
        when(val errorResource = repoImps.deleteSavedFriend(friendUid)) {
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

                // A Success with null data still yields Success, carrying an empty
                // SendCreditToFriendResponseModel.
                val resultData = errorResource.data?.toResponse() ?: SendCreditToFriendResponseModel()

                emit(Resource.Success(resultData))
            }
            else -> {}
        }
    }
}
