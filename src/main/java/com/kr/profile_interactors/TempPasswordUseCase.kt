/*
 * Turns a temporary password request into a cold flow that emits Loading, calls setTempPassword
 * with the new password, then emits that outcome mapped into a Resource of ResponseBody.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class TempPasswordUseCase @Inject constructor(private val tempPasswordRepoImp: ProfileInfoRepoImp) {
    operator fun invoke(newPassword : String) : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        val result = tempPasswordRepoImp.setTempPassword(newPassword)
        when(result){
            is Resource.ErrorArray -> {
                // Missing error details are replaced with defaults, a fresh ErrorResponse here and
                // an empty string below, so each error case still carries a non-null value.
                val tempPasswordArrayErrorRes = Resource.ErrorArray<ResponseBody>(result.errorArray?: ErrorResponse())
                emit(tempPasswordArrayErrorRes)
            }
            is Resource.ErrorString -> {
                val tempPasswordStringErrorRes = Resource.ErrorString<ResponseBody>(result.errorString ?: "")
                emit(tempPasswordStringErrorRes)
            }
            is Resource.Loading -> {
                // A Loading result from the repository yields a second Loading, so collectors see
                // two in a row before completion.
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                val tempPasswordSuccessRes = Resource.Success(result.data?: ResponseBody.create(null,""))
                emit(tempPasswordSuccessRes)
            }
            else -> {}
        }
    }
}
