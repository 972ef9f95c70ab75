/*
 * Wraps a login call in a cold flow: on collection it emits Loading, then re-wraps the
 * repository's one Resource result. Success data is mapped to the domain User, and null payloads
 * or errors become default objects, so emitted states carry no null.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.toUser
import com.kr.authentication_domain.model.User
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase @Inject constructor(private val repository: AuthenticationRepoImp) {

    operator fun invoke(
        clientId: String,
        clientSecret: String,
        username: String,
        password: String,
    ): Flow<Resource<User>> = flow {
        emit(Resource.Loading())
        // run makes the returned Resource the receiver, so the when matches on it and reads its
        // fields unqualified.
        repository.loginRequest(clientId, clientSecret, username, password).run {
            when (this) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                    val userResponse: User? = this.data?.toUser()
                    emit(Resource.Success(userResponse ?: User()))
                }
                is Resource.ErrorObject<*> -> {
                    emit(Resource.ErrorObject(this.errorObject ?: LoginErrorResponse()))
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(this.errorString ?: ""))
                }
                else -> {
                    // Any subtype not matched above only logs a line and emits nothing, so the
                    // collector sees just the initial Loading.
                    println("loginfromusecaseElse Else")
                }
            }
        }
    }
}
