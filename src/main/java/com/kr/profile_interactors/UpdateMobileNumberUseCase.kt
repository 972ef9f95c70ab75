/*
 * Exposes the mobile number update as a cold flow: each collection emits Loading, makes one
 * updateMobileNumber call with the password and request model passed by name, then emits one
 * mapped Resource of ResponseBody unless no branch matches the result.
 */
package com.kr.profile_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_datasource.network.dto.verify_update_mobile.VerifyUpdateMobileNumberReqModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class UpdateMobileNumberUseCase @Inject constructor(private val repoImp: ProfileInfoRepoImp){
    operator fun invoke(password : String, reqModel : VerifyUpdateMobileNumberReqModel) : Flow<Resource<ResponseBody>> = flow{
        emit(Resource.Loading())
        // The call runs inside the flow builder, so it happens only when the flow is collected,
        // and again on every new collection.
        val result = repoImp.updateMobileNumber(password = password, request = reqModel)
        when(result){
            is Resource.Loading ->{
                emit(Resource.Loading())
            }
            is Resource.Success ->{
                // A null payload is swapped for an empty body with no media type, matching the
                // other branches' non-null defaults.
                val updateMobileNumberSuccessRes = Resource.Success(result.data ?: ResponseBody.create(null,""))
                emit(updateMobileNumberSuccessRes)
            }
            is Resource.ErrorArray ->{
                val updateMobileNumberArrayErrorRes = Resource.ErrorArray<ResponseBody>(result.errorArray ?: ErrorResponse())
                emit(updateMobileNumberArrayErrorRes)
            }
            is Resource.ErrorString ->{
                val updateMobileNumberStringErrorRes = Resource.ErrorString<ResponseBody>(result.errorString ?: "")
                emit(updateMobileNumberStringErrorRes)
            }
            else -> {}
        }
    }
}
