/*
 * Turns one repository password-reset call into a cold Flow. Loading is emitted first, and then
 * the call's Resource result is re-emitted. Each collection repeats the call.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.forget.ResetPasswordRequest
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ResetPasswordUseCase @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(resetPasswordRequest: ResetPasswordRequest)
    : Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Null payloads get empty fallbacks, such as a body with no media type for Success. Any
        // Resource subtype not matched here leaves only the first Loading emitted.
        when (val resource = repository.resetPassword(resetPasswordRequest)) {
            is Resource.Loading ->
                emit(Resource.Loading())
            is Resource.Success ->
                emit(Resource.Success(resource.data ?: ResponseBody.create(null, "")))

            is Resource.ErrorArray ->
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))

            is Resource.ErrorString ->
                emit(Resource.ErrorString(resource.errorString ?: ""))

            else -> {}
        }
    }

}
