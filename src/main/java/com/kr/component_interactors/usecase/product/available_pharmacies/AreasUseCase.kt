/*
 * Wraps the repository's area lookup for a city code in a flow that emits Loading first and then
 * re-emits the repository result as the matching Resource case. Null payloads are replaced with
 * defaults.
 */
package com.kr.component_interactors.usecase.product.available_pharmacies

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.available_pharmacies_dto.AreasResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AreasUseCase  @Inject constructor(private val productRepoImp: ProductRepoImp) {

    operator fun invoke(cityCode: String): Flow<Resource<AreasResponse>> = flow {
        emit(Resource.Loading())
        when (val response =
            productRepoImp.getAvailableAreas(cityCode)) {
            is Resource.ErrorArray -> {
                // A null error array becomes a default ErrorResponse, so collectors always receive
                // a non-null payload.
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }

            is Resource.Loading -> {
                // A Loading result from the repository produces a second Loading emission after
                // the initial one.
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A null body becomes a default AreasResponse.
                emit(Resource.Success(response.data ?: AreasResponse()))
            }
            else -> {}
        }
    }
}
