/*
 * Fetches the stores for one service code and city code through the repository and exposes the
 * outcome as a cold Flow. Loading is emitted before the request starts, then one mapped result
 * follows.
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

class StoreByCityUseCase @Inject constructor(
    private val repository: StoreLocatorRepolmp
) {

    operator fun invoke(serviceCode: String, cityCode: String): Flow<Resource<List<Store>>> =
        flow {
            // This is emitted before the repository call, so collectors see progress while the
            // call is pending. If the repository itself returns Loading, a second Loading follows.
            emit(Resource.Loading())
            emit(
                when (val response = repository.getStoresByCity(serviceCode, cityCode)) {
                    is Resource.Loading -> {
                        Resource.Loading()
                    }

                    is Resource.Success -> {
                        // Null data maps to an empty list; otherwise the stores come from
                        // toStores.
                        Resource.Success(response.data?.toStores() ?: emptyList())
                    }

                    is Resource.ErrorArray -> {
                        // A missing error payload is replaced with a default ErrorResponse, so
                        // this branch always emits a non-null value.
                        Resource.ErrorArray(
                            response.errorArray ?: ErrorResponse()
                        )

                    }

                    is Resource.ErrorString -> {
                        Resource.ErrorString(response.errorString ?: "")

                    }
                    else -> Resource.ErrorString(response.errorString ?: "")
                }
            )
        }
}
