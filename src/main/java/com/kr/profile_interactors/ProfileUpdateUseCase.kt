/*
 * Wraps a profile update in a cold flow: each collection emits Loading, calls the repository once
 * with the given body, then emits that result rebuilt as a Resource of ResponseBody.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.ProfileUpdateRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ProfileUpdateUseCase @Inject constructor(private val repo: ProfileInfoRepoImp) {
    operator fun invoke (updateBody : ProfileUpdateRequestModel) : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        val result  = repo.profileUpdate(updateBody)
        // Any result kind not matched below emits nothing further, so Loading stays the last value
        // before the flow completes.
        when(result){
            is Resource.Loading ->{
                emit(Resource.Loading())
            }
            is Resource.Success ->{
                // A null body becomes an empty ResponseBody with no media type, so this Success
                // always carries a non-null body.
                val successResponse = Resource.Success(result.data?: ResponseBody.create(null,""))
                emit(successResponse)
            }
            is Resource.ErrorArray ->{
                val errorArrayResponse = Resource.ErrorArray<ResponseBody>(result.errorArray ?: ErrorResponse())
                emit(errorArrayResponse)

            }
            is Resource.ErrorString ->{
                val errorStringResponse = Resource.ErrorString<ResponseBody>(result.errorString ?: "")
                emit(errorStringResponse)
            }
            else -> {}
        }

    }
}
