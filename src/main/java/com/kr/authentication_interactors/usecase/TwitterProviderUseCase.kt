/*
 * Turns a TwitterProviderRequest into a cold Flow of TwitterProviderResponseModel. Collecting it
 * emits Loading, makes one providersRepoImp.twitterProvider call and emits that result's state.
 * Any other Resource subtype ends the flow after the first Loading.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.ProvidersRepoImp
import com.kr.authentication_datasource.network.dto.twitter.TwitterProviderRequest
import com.kr.authentication_datasource.network.dto.twitter.toTwitterProvider
import com.kr.authentication_domain.model.TwitterProviderResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TwitterProviderUseCase @Inject constructor(
    private val providersRepoImp: ProvidersRepoImp
) {
    operator fun invoke(twitterProviderRequest: TwitterProviderRequest): Flow<Resource<TwitterProviderResponseModel>> = flow {
        emit(Resource.Loading())
        // A Loading returned by the repository produces a second Loading, so a collector can see
        // two in a row before the flow completes.
        when (val resource = providersRepoImp.twitterProvider(twitterProviderRequest)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // The mapping runs only when data is non-null. A missing payload becomes an empty
                // TwitterProviderResponseModel().
                val model = resource.data?.toTwitterProvider()
                emit(Resource.Success(model ?: TwitterProviderResponseModel()))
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
