/*
 * Finds stores near a location for a pharmacy code and service as a cold Flow: each collection
 * emits Loading, calls CoreRepoImp.getStoresByLocation once, and then forwards the result.
 * Successful DTOs are mapped to domain stores with toStores. Error payloads are passed on with
 * defaults in place of nulls.
 */
package com.kr.core_interactors.usecase.stores

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_datasource.network.CoreRepoImp
import com.kr.core_datasource.network.dto.stores.toStores
import com.kr.core_domain.model.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindStoresByLocationUseCase @Inject constructor(
    private val repository: CoreRepoImp
) {
    /**
     * All four arguments reach the repository unchanged; lat and lng stay strings.
     */
    operator fun invoke(
        pharmacyCode: String,
        service: String,
        lat: String,
        lng: String
    ): Flow<Resource<List<Store>?>> =
        flow {
            emit(Resource.Loading())
            when (val resource = repository.getStoresByLocation(pharmacyCode, service, lat, lng)) {
                is Resource.Loading -> {
                    // A Loading answer from the repository is forwarded, so two Loading values can
                    // arrive in a row.
                    emit(Resource.Loading())
                }

                is Resource.Success -> {
                    // Although List<Store>? is nullable, a null payload is emitted as emptyList(),
                    // so success never yields null.
                    emit(
                        Resource.Success(
                            data = resource.data?.toStores() ?: emptyList(),
                        )
                    )
                }

                is Resource.ErrorArray -> {
                    // A null error body becomes ErrorResponse(), and a null message in the next
                    // branch becomes an empty string.
                    emit(
                        Resource.ErrorArray(
                            error =
                            resource.errorArray ?: ErrorResponse(),
                        )
                    )
                }

                is Resource.ErrorString -> {
                    emit(
                        Resource.ErrorString(
                            error = resource.errorString ?: "",
                        )
                    )
                }

                else -> {}
            }
        }
}
