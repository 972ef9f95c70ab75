/*
 * Sends a third-party token request through the providers repository and exposes the result as a
 * cold Flow. Loading comes first, then the outcome, with Success converted to the domain User and
 * null errors replaced by empty defaults.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.ProvidersRepoImp
import com.kr.authentication_datasource.network.dto.toUser
import com.kr.authentication_datasource.network.dto.faceBook.ThirdPartyFaceBookTokenRequest
import com.kr.authentication_domain.model.User
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThirdPartyAuthenticationUseCase @Inject constructor(
    private val thirdpartyauthentication: ProvidersRepoImp
) {

    operator fun invoke(thirdPartyFaceBookTokenRequest: ThirdPartyFaceBookTokenRequest)
    : Flow<Resource<User>> = flow {
        // This is emitted before the repository call starts, so collectors see Loading for the
        // whole call. Nothing runs until the flow is collected.
        emit(Resource.Loading())
        // Resource subtypes other than the four matched below produce no emission after the first
        // Loading.
        when (val resource = thirdpartyauthentication.thirdPartyAuthenticate(thirdPartyFaceBookTokenRequest)) {
            is Resource.Loading ->
                emit(Resource.Loading())

            is Resource.Success ->
                emit(Resource.Success(resource.data?.toUser()?:User()))

            is Resource.ErrorArray ->
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))

            is Resource.ErrorString ->
                emit(Resource.ErrorString(resource.errorString ?: ""))

            else -> {}
        }
    }

}
