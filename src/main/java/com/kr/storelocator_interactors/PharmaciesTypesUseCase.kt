/*
 * Wraps one pharmacy-types request to the repository in a cold Flow, so each collection repeats
 * the call. A Loading value is always emitted first, then exactly one value mapped from the
 * repository's Resource. A Success carries the list built by toPharmacies, and error variants pass
 * through with defaults put in place of missing payloads.
 */
package com.kr.storelocator_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.domain.PharmaciesTypesResponse
import com.kr.storelocator_datasource.network.StoreLocatorRepolmp
import com.kr.storelocator_datasource.network.dto.toPharmacies
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PharmaciesTypesUseCase @Inject constructor(
    private val repository: StoreLocatorRepolmp
) {

    operator fun invoke(): Flow<Resource<List<PharmaciesTypesResponse>>> = flow {
        emit(Resource.Loading())
        emit(
            when (val response = repository.getPharmaciesType()) {
                is Resource.Loading -> {
                    Resource.Loading()
                }

                is Resource.Success -> {
                    // A Success whose data is null becomes an empty list, so collectors get a list
                    // rather than null in this case.
                    Resource.Success(response.data?.toPharmacies() ?: emptyList())
                }

                is Resource.ErrorArray -> {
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
