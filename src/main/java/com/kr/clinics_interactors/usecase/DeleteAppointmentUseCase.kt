/*
 * Turns one delete-appointment repository call into a cold flow: Loading first, then the
 * repository's success or error re-emitted with null payloads replaced by defaults.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.DeleteAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DeleteAppointmentUseCase @Inject constructor(
    private val repository: ClinicsRepoImp
) {
    /**
     * Each call builds a new flow; the request is captured and only sent when the flow is
     * collected.
     */
    operator fun invoke(
        request: DeleteAppointmentRequestModel
    ): Flow<Resource<GeneralResponseModel>> = flow {
        emit(Resource.Loading())
        when (val result = repository.deleteAppointment(request)) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // A success with null data is still emitted as success, holding a
                // default-constructed GeneralResponseModel.
                emit(Resource.Success(result.data ?: GeneralResponseModel()))
            }

            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
