/*
 * Runs Google sign-in through the providers repository as a cold flow, emitting Loading first and
 * then the result, with a successful response mapped from its DTO to the domain User.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.ProvidersRepoImp
import com.kr.authentication_datasource.network.dto.GoogleRequest
import com.kr.authentication_datasource.network.dto.toUser
import com.kr.authentication_domain.model.User
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GoogleAuthenticateUseCase @Inject constructor(
    private val providersRepoImp: ProvidersRepoImp
) {
    operator fun invoke(googleRequest: GoogleRequest): Flow<Resource<User>> = flow {
        emit(Resource.Loading())
        // On success, toUser() converts the body; a null body skips conversion and yields User().
        // Null errorArray and errorString become ErrorResponse() and "", and unmatched subtypes
        // emit nothing further.
        when (val resource = providersRepoImp.googleAuthenticate(googleRequest)) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(resource.data?.toUser() ?: User()))
            else -> {}
        }
    }
}
