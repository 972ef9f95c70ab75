/*
 * Turns one client-credentials repository call into a flow that emits Loading first, then re-emits
 * the repository's outcome with null payloads replaced by defaults.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.AuthenticationRepoImp
import com.kr.authentication_datasource.network.dto.ClientCredentialsResponse
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClientCredentialsUseCase @Inject constructor(
    private val repository: AuthenticationRepoImp
) {
    /**
     * The flow is cold: the repository call runs only when it is collected, and again on each new
     * collection.
     */
    operator fun invoke(client_id: String, client_secret: String): Flow<Resource<ClientCredentialsResponse>> = flow {
        emit(Resource.Loading())
        // Any Resource subtype not matched below falls to the empty else, so collectors see only
        // the first Loading.
        when (val resource = repository.clientCredentialRequest(client_id, client_secret)) {
            is Resource.Loading -> {
                // A Loading result gives a second Loading emission after the first.
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // Null data becomes a response built from empty strings and 0, so a Success
                // emitted here never carries null.
                emit(
                    Resource.Success(
                        data = resource.data ?: ClientCredentialsResponse("", "", 0, "")
                    )
                )
            }
            is Resource.ErrorObject -> {
                emit(
                    Resource.ErrorObject(
                        error = resource.errorObject ?: LoginErrorResponse()
                    )
                )
            }
            is Resource.ErrorArray -> {
                emit(
                    Resource.ErrorArray(
                        error = resource.errorArray ?: ErrorResponse()
                    )
                )
            }
            is Resource.ErrorString -> {
                // A null message becomes an empty string.
                emit(
                    Resource.ErrorString(
                        error = resource.errorString ?: ""
                    )
                )
            }
            else -> {}
        }
    }
}
