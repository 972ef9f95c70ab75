/*
 * Deletes the profile through the repository using the given password, and reports progress as a
 * cold flow: a Loading first, then the repository's result re-emitted with any null payload
 * replaced by an empty default.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteProfileUseCase @Inject constructor(
    private val deleteAccountImp: ProfileInfoRepoImp
) {
    /**
     * Nothing runs until the flow is collected, and each collection calls deleteProfile again.
     */
    operator fun invoke(userPassword: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        val response = deleteAccountImp.deleteProfile(userPassword)

        // A null success body becomes an empty ResponseBody with no media type; any other Resource
        // kind emits nothing after Loading.
        when (response){
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success<ResponseBody>(response.data ?: ResponseBody.create(null, "")))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            else -> {}
        }
    }
}
