/*
 * Exposes the repository's mobile-number update as a cold Flow. Each collection emits Loading,
 * calls the repository once with the password and request, then emits at most one mapped result,
 * so that result never carries a null payload.
 */
package com.kr.verification_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.verification_datasource.network.VerificationRepoImp
import com.kr.verification_datasource.network.dto.verify_update_mobile.VerifyAndUpdateMobileNumberReqModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class UpdateMobileNumberUseCase @Inject constructor(
    private val repoImp: VerificationRepoImp
) {
    /**
     * A Success with no data becomes an empty body with no media type. Missing error fields become
     * a default ErrorResponse or an empty string. Any other Resource subtype ends the flow after
     * the first Loading.
     */
    operator fun invoke(password: String, reqModel: VerifyAndUpdateMobileNumberReqModel): Flow<Resource<ResponseBody>> =
        flow {
            emit(Resource.Loading())
            when (val resource = repoImp.updateMobileNumber(password, reqModel)) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(resource.data ?: ResponseBody.create(null, "")))
                is Resource.ErrorArray -> emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
                else -> {}
            }
        }
}
