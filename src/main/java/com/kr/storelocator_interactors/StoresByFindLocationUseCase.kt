/*
 * Streams Loading, then the outcome of a repository store lookup by latitude, longitude and
 * service code, passing the response model through as-is instead of converting it to Store
 * objects.
 */
package com.kr.storelocator_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.storelocator_datasource.network.StoreLocatorRepolmp
import com.kr.storelocator_datasource.network.dto.StoresByAreaAndpharmacyTypeRespModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class StoresByFindLocationUseCase @Inject constructor(
    private val repository: StoreLocatorRepolmp
) {
    operator fun invoke(
        latitude: Double,
        longitude: Double,
        serviceCode: String
    ):Flow<Resource<StoresByAreaAndpharmacyTypeRespModel?>> = flow {
        emit(Resource.Loading())
        when (val resource = repository.getStoresByFindLocation(latitude,longitude,serviceCode)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A null body is replaced by a default-constructed
                // StoresByAreaAndpharmacyTypeRespModel, so Success from this branch never carries
                // null.
                emit(Resource.Success(resource.data ?: StoresByAreaAndpharmacyTypeRespModel()))
            }
            is Resource.ErrorArray -> {
                // Missing error details become a default ErrorResponse or an empty string, never
                // null.
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            else -> {}
        }
    }

}
