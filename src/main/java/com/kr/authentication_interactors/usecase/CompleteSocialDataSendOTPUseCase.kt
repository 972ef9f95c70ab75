/*
 * Wraps the repository call that completes a social profile and sends an OTP in a cold Flow: each
 * collection emits Loading, makes one repository call, then re-emits that outcome with its null
 * values replaced by defaults.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.verification_datasource.network.dto.completedata.CompleteSocialProfileRequest
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class CompleteSocialDataSendOTPUseCase @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(
         request: CompleteSocialProfileRequest
    ): Flow<Resource<ResponseBody>> = flow {

        // Collectors get Loading first, before the repository call runs.
        emit(Resource.Loading())

        when (val result = repository.completeSocialDataSendOTP(request)) {

            is Resource.Loading -> {
                emit(Resource.Loading<ResponseBody>())
            }
            is Resource.Success -> {
                emit(Resource.Success(
                   result.data ?:  ResponseBody.create(null,"")
                ))

            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray<ResponseBody>(result.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString<ResponseBody>(result.errorString ?: ""))
            }
            else -> {}
        }
    }


}
