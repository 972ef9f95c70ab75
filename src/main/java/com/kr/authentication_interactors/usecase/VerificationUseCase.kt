/*
 * Runs the signup verification request as a cold Flow that emits Loading and then one state
 * mirroring repository.verification. Nulls in the result are replaced by empty defaults.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.SignupRequest
import com.kr.authentication_datasource.network.dto.VerificationResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerificationUseCase @Inject constructor(
    private val repository: AuthenticationRepoImp
) {
    operator fun invoke(request: SignupRequest): Flow<Resource<VerificationResponse>> = flow {
        // Loading is emitted before the repository call, so the UI can react before the request
        // finishes.
        emit(Resource.Loading())
        when (val resource = repository.verification(request)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // The payload is passed through unmapped. A null payload becomes an empty
                // VerificationResponse().
                emit(Resource.Success(resource.data ?: VerificationResponse()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // The fallback is an empty string, so collectors must treat empty text as an
                // unknown error.
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }
}
