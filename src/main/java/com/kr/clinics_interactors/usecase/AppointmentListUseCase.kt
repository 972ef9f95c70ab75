/*
 * Wraps one repository appointment-list request in a cold flow that emits Loading, then at most
 * one mapped result or error. Nothing runs until the flow is collected, and each collection
 * repeats the request.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.AppointmentRequestModel
import com.kr.clinics_datasource.network.dto.toAppointmentList
import com.kr.clinics_domain.model.AppointmentListModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AppointmentListUseCase @Inject constructor(
    private val repository: ClinicsRepoImp
) {
    operator fun invoke(
        request: AppointmentRequestModel
    ): Flow<Resource<AppointmentListModel>> = flow {
        emit(Resource.Loading())
        // A Loading from the repository, or any other Resource type, emits nothing further, so the
        // collector sees only the first Loading.
        when (val result = repository.getPatientAppointment(request)) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                emit(Resource.Success(result.data?.toAppointmentList(true) ?: AppointmentListModel()))
            }

            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
