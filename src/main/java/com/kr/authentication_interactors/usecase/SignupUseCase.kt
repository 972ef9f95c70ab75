/*
 * Turns one repository signup call into a cold Flow that emits Loading and then the result mapped
 * to the domain User type. Errors pass through unchanged, except that null fields get empty
 * fallbacks. Each collection repeats the call.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.SignupRequest
import com.kr.authentication_datasource.network.dto.toUser
import com.kr.authentication_domain.model.User
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignupUseCase @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(signupRequest: SignupRequest)
    : Flow<Resource<User>> = flow {
        emit(Resource.Loading())
        // A Loading result from the repository produces a second Loading, and a null Success
        // payload becomes a default User().
        when (val resource = repository.signup(signupRequest)) {
            is Resource.Loading ->
                emit(Resource.Loading())
            is Resource.Success ->
                emit(Resource.Success(resource.data?.toUser() ?: User()))

            is Resource.ErrorArray ->
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))

            is Resource.ErrorString ->
                emit(Resource.ErrorString(resource.errorString ?: ""))

            else -> {}
        }
    }

}
