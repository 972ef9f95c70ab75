/*
 * Wraps one Twitter authentication request in a cold Flow. Each collection emits Loading, calls
 * providersRepoImp.twitterAuthenticate once and re-emits the outcome with nulls replaced by
 * defaults. Any other Resource subtype emits nothing after the first Loading.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.ProvidersRepoImp
import com.kr.authentication_datasource.network.dto.toUser
import com.kr.authentication_datasource.network.dto.twitter.TwitterAuthRequest
import com.kr.authentication_domain.model.User
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TwitterAuthenticateUseCase @Inject constructor(
    private val providersRepoImp: ProvidersRepoImp
) {
    operator fun invoke(twitterAuthRequest: TwitterAuthRequest): Flow<Resource<User>> = flow {
        emit(Resource.Loading())
        // The result is re-wrapped rather than forwarded, so a null errorArray becomes
        // ErrorResponse() and a null errorString becomes an empty string.
        when (val resource = providersRepoImp.twitterAuthenticate(twitterAuthRequest)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null payload yields null here, so collectors get Success(User()) rather than a
                // null User.
                val model = resource.data?.toUser()
                emit(Resource.Success(model ?: User()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }
}
