/*
 * Requests a pharmacy schedule and streams the result as Loading followed by one Success or error
 * Resource. The response model is passed through as is, with no mapping to a domain type. The flow
 * is cold, so the repository call happens once per collection.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.PharmacyScheduleRequestModel
import com.kr.clinics_datasource.network.dto.PharmacyScheduleResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPharmacyScheduleUseCase @Inject constructor(
    private val repository: ClinicsRepoImp,
) {
    operator fun invoke(
        request: PharmacyScheduleRequestModel,
    ): Flow<Resource<PharmacyScheduleResponseModel>> {
        return flow {
            emit(Resource.Loading())
            when (val result = repository.getPharmacySchedule(request)) {
                is Resource.Success -> {
                    // A missing body is replaced by a default PharmacyScheduleResponseModel, so
                    // observers can read the Success data without a null check.
                    emit(
                        Resource.Success(
                            result.data ?: PharmacyScheduleResponseModel()
                        )
                    )
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(result.errorString ?: ""))
                }
                is Resource.ErrorArray -> {
                    emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
                }
                else -> {}
            }
        }
    }
}
