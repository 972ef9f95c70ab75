/*
 * Wraps the repository's cities request in a cold Flow that emits Loading first and then re-emits
 * the repository result, swapping in an empty CitiesResponse, ErrorResponse or string wherever the
 * payload is null.
 */
package com.kr.component_interactors.usecase.product.available_pharmacies

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.CitiesResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CitiesUseCase @Inject constructor(private val productRepoImp: ProductRepoImp) {

    operator fun invoke(): Flow<Resource<CitiesResponse>> = flow {
        emit(Resource.Loading())

        // Any other Resource subtype emits nothing, so collectors see only the initial Loading
        // before the flow completes.
        when (val result = productRepoImp.getAvailableCities()) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data ?: CitiesResponse()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }

}
