/*
 * Turns one repository lookup of stores by service code into a cold Flow that emits Loading, then
 * one result, with null data mapped to an empty Store list and null errors to defaults.
 */
package com.kr.storelocator_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.Store
import com.kr.storelocator_datasource.network.StoreLocatorRepolmp
import com.kr.storelocator_datasource.network.dto.toStores
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class StoreByStoreTypeUseCase @Inject constructor(
    private val repository: StoreLocatorRepolmp
) {
    operator fun invoke(
        serviceCode: String
    ): Flow<Resource<List<Store>?>> = flow {
        emit(Resource.Loading())
        // The call runs anew on every collection; a Loading result is re-emitted, and any
        // unmatched Resource type ends the flow after the first Loading.
        when (val resource = repository.getStoresByStoreType(serviceCode)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(resource.data?.toStores() ?: emptyList() ))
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
