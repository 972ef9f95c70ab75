/*
 * Looks up stores by code as a cold flow that emits Loading and then calls the repository. The
 * repository's Resource is re-emitted with null error payloads replaced by defaults, and success
 * data is converted to a Store list.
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

class StoreByCodeUseCase @Inject constructor(private val repository: StoreLocatorRepolmp) {
    operator fun invoke(storeCode: String): Flow<Resource<List<Store>>> = flow {
        emit(Resource.Loading())
            // The repository call runs only when the flow is collected, once per collection.
            when(val response = repository.getStoresByCode(storeCode))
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
                    // A missing body gives an empty list, so a Success never carries null.
                    val list = response.data  ?.toStores() ?: listOf()
                    emit(Resource.Success(list))
                }
            }
    }
}
