/*
 * Validates a phone-or-mail request as a cold flow that emits Loading before calling the
 * repository, then passes the repository's Resource back under the same subtype. The response is
 * not mapped, and null data or error fields are replaced with freshly constructed defaults.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.PhoneOrMailValidationRequest
import com.kr.authentication_datasource.network.dto.PhoneValidationResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhoneValidationUseCase @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(request: PhoneOrMailValidationRequest): Flow<Resource<PhoneValidationResponse>> = flow {
        emit(Resource.Loading())

       repository.phoneValidation(request).run {
            when (this) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                   // A Success with null data still reaches the collector as Success, carrying an
                   // empty PhoneValidationResponse.
                   emit(Resource.Success(data ?: PhoneValidationResponse()))
                }
                is Resource.ErrorArray-> {
                    emit(Resource.ErrorArray(errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(errorString ?: ""))
                }
                else -> {}
            }
        }
    }
}
