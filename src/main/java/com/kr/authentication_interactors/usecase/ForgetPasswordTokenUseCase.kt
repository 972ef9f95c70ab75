/*
 * Requests a forgot-password token send or resend through the repository and exposes the outcome
 * as a cold Flow that starts with Loading. The single result is mapped case by case, keeping its
 * Resource kind while replacing null payloads with defaults; unmatched Resource types emit nothing
 * further.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.forget.ForgottenPasswordTokensResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgetPasswordTokenUseCase @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(
         phoneOrMailValidationRequest: PhoneOrMailValidationRequest
    ): Flow<Resource<ForgottenPasswordTokensResponse>> = flow {

        emit(Resource.Loading())

        when (val result = repository.forgetPasswordTokenSendAndResend(phoneOrMailValidationRequest)) {

            is Resource.Loading -> {
                emit(Resource.Loading<ForgottenPasswordTokensResponse>())
            }
            is Resource.Success -> {
                emit(Resource.Success(
                    result.data ?: ForgottenPasswordTokensResponse()
                ))

            }
            is Resource.ErrorArray -> {
                // A null error array becomes a newly constructed ErrorResponse, so this ErrorArray
                // always carries an object.
                emit(Resource.ErrorArray<ForgottenPasswordTokensResponse>(result.errorArray?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null message falls back to an empty string.
                emit(Resource.ErrorString<ForgottenPasswordTokensResponse>(result.errorString ?: ""))
            }
            else -> {}
        }
    }


}
