/*
 * Turns the repository's email-change request into a cold Flow of Resource values. Nothing runs
 * until the Flow is collected. The collector then gets Loading, followed by at most one emission
 * copied from the repository result, with any null payload replaced by a default.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ChangeEmailUseCase @Inject constructor(
    private val repo: ProfileInfoRepoImp
) {
    operator fun invoke(
        newEmail: String,
        currentPassword: String
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val resource = repo.changeEmail(newEmail, currentPassword)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null success body becomes an empty ResponseBody with no media type, so
                // collectors never receive null data.
                emit(Resource.Success(resource.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }
}
