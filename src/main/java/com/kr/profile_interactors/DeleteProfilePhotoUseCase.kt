/*
 * Deletes the profile photo through the repository and exposes the outcome as a cold Flow of
 * Resource values, starting with Loading.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteProfilePhotoUseCase @Inject constructor(
    private val deleteProfilePhotoRepoImp: ProfileInfoRepoImp
) {
    operator fun invoke(): Flow<Resource<ResponseBody>> = flow{
        emit(Resource.Loading())
        // Takes no input. A Loading result from the repository is re-emitted, so a collector may
        // see Loading twice in a row.
        when(val resource = deleteProfilePhotoRepoImp.deleteProfilePhoto()){
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // As in the other profile use cases, a missing body is swapped for an empty one.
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
