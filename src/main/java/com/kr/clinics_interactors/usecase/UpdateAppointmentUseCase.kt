/*
 * Wraps the repository's appointment update in a cold flow that emits Loading first, then passes
 * on the repository's single result, replacing missing payloads with empty defaults.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.clinics_datasource.network.dto.UpdateAppointmentRequestModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAppointmentUseCase @Inject constructor(private val repository: ClinicsRepoImp) {

    operator fun invoke(
        request: UpdateAppointmentRequestModel,
    ): Flow<Resource<GeneralResponseModel>> = flow {

        emit(Resource.Loading())

        val response = repository.updateAppointment(request)
        // A Loading result from the repository emits nothing, so collectors see one Loading and
        // then at most one outcome.
        when (response) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // Null data becomes an empty GeneralResponseModel, so collectors never receive a
                // null success payload.
                emit(Resource.Success(response.data ?: GeneralResponseModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            else -> {}
        }
    }
}
