/*
 * Wraps the repository country code request in a flow that emits Loading and then a single result
 * converted from the repository response. Success data is mapped with toCountryCodePhoneResponse
 * into the domain model. Each of the three error kinds is re-emitted with its payload, or with a
 * default when the payload is null.
 */
package com.kr.core_interactors.usecase

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.toCountryCodePhoneResponse
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountryCodeUseCase @Inject constructor(private val repository: CoreRepoImp) {
    operator fun invoke(): Flow<Resource<CountryCodePhoneResponseModel>> = flow {
        emit(Resource.Loading())
        val response = repository.countryCode()
        // Any other response type ends the flow after Loading, with no further emission.
        when(response){
            is Resource.Success -> {
                val data = response.data
                val value = data?.toCountryCodePhoneResponse()
                // Null data becomes a default-constructed CountryCodePhoneResponseModel, so
                // Success never carries null.
                emit(Resource.Success(value ?: CountryCodePhoneResponseModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            is Resource.ErrorObject -> {
                emit(Resource.ErrorObject(response.errorObject ?: LoginErrorResponse()))
            }
            else -> {}
        }

    }
}
