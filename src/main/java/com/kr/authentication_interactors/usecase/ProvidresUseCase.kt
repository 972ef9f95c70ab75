/*
 * Fetches the provider list as a cold flow: Loading is emitted first, then the repository's
 * Resource is re-emitted under the same subtype. Success data is converted with toProviders into
 * the domain ProvidersResponseModel, and null values fall back to default-constructed objects.
 */
package com.kr.authentication_interactors.usecase

import com.kr.authentication_datasource.network.ProvidersRepoImp
import com.kr.authentication_datasource.network.dto.toProviders
import com.kr.authentication_domain.model.ProvidersResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProvidresUseCase @Inject constructor(private val providersRepoImp: ProvidersRepoImp) {
    operator fun invoke(): Flow<Resource<ProvidersResponseModel>> = flow {
        emit(Resource.Loading())
        // Each collection of the returned flow reruns this body, so every collector triggers its
        // own providers() call.
        providersRepoImp.providers().run {
            when (this) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                    val toProviders = this.data?.toProviders()
                    emit(Resource.Success(toProviders ?: ProvidersResponseModel()))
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
