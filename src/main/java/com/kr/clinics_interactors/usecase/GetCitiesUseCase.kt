/*
 * Fetches clinic cities through the repository and reports progress and outcome as a cold flow of
 * Resource values, emitting Loading before the request and at most one follow-up value.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.ClinicsCitiesRequestModel
import com.kr.clinics_datasource.network.dto.ClinicsCitiesResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetCitiesUseCase @Inject constructor(
    private val repository: ClinicsRepoImp
) {
    operator fun invoke(
        request: ClinicsCitiesRequestModel
    ): Flow<Resource<ClinicsCitiesResponseModel>> = flow {
        emit(Resource.Loading())
        // Error branches forward the repository's error, swapping a null error array for a default
        // ErrorResponse and a null message for an empty string.
        when (val result = repository.getCities(request)) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                emit(Resource.Success(result.data ?: ClinicsCitiesResponseModel()))
            }

            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
