/*
 * Requests a password change from the profile repository inside a cold Flow, emitting Loading
 * before the call and then one Resource that mirrors the result's subtype.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ChangePasswordUseCase @Inject constructor(
    private val repo: ProfileInfoRepoImp
) {
    /**
     * The repository is called only when the returned Flow is collected, and again on each new
     * collection.
     */
    operator fun invoke(newPassword: String, currentPassword: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val resource = repo.changePassword(newPassword, currentPassword)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(resource.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null error message is replaced by an empty string, so the emitted error is
                // non-null.
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }

    }
}
