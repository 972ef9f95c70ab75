/*
 * Fetches the full store list with the same flow shape as the by-code lookup. Loading is emitted
 * first, then the repository result is re-emitted with null payloads replaced by defaults.
 */
package com.kr.storelocator_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.Store
import com.kr.storelocator_datasource.network.StoreLocatorRepolmp
import com.kr.storelocator_datasource.network.dto.toStores

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoresListUseCase @Inject constructor(
    private val repository: StoreLocatorRepolmp,
) {

    /**
     * Each collection of the returned flow makes a new repository call, with nothing cached
     * between calls.
     */
    operator fun invoke(): Flow<Resource<List<Store>>> = flow {
        emit(Resource.Loading())
            when(val response = repository.getStoresList())
            {
                is Resource.ErrorArray -> {
                    val resp: ErrorResponse = response.errorArray ?: ErrorResponse()
                    emit(Resource.ErrorArray(resp))
                }
                is Resource.ErrorString -> {
                    val resp: String = response.errorString ?: ""
                    emit(Resource.ErrorString(resp))
                }
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> {
                    // Null data becomes an empty list, so a missing body looks the same to
                    // collectors as a successful response with no stores.
                    val list = response.data  ?.toStores() ?: listOf()
                    emit(Resource.Success(list))
                }
            }
    }
}
