/*
 * Exposes a store search filtered by both area code and service code as a cold Flow: Loading is
 * emitted first, then the repository Resource is translated into one domain-level emission.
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

class StoresByAreaPharmacyTypeUseCase @Inject constructor(
    private val repository: StoreLocatorRepolmp
) {
    operator fun invoke(
        areaCode: String,
        serviceCode: String
    ): Flow<Resource<List<Store>?>> = flow {
        emit(Resource.Loading())
        when (val resource = repository.getStoresByAreaAndPharmacyType(areaCode,serviceCode)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // toStores runs only on non-null data; a null payload yields Success with an empty
                // list, so collectors need not handle null here even though the type allows it.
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
