/*
 * Wraps the repository's forgotten-password token request in a cold flow that emits Loading first
 * and then re-emits the repository's outcome, replacing any null payload with a default.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordTokensResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgetPasswordTokensUseCase @Inject constructor(
    private val repository: AuthenticationRepoImp
) {
    operator fun invoke(userId: String): Flow<Resource<ForgottenPasswordTokensResponse>> = flow {
        // Collectors get Loading before the suspending repository call starts, and each new
        // collection runs the call again.
        emit(Resource.Loading())
        // Any Resource subtype other than the four matched adds no emission after the initial
        // Loading.
        when (val resource = repository.forgottenpasswordtokens(userId)) {
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(
                    resource.errorArray
                        ?: ErrorResponse()
                )
            )
            is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(resource.data ?: ForgottenPasswordTokensResponse()))
            else -> {}
        }
    }
}
