/*
 * Turns one repository request for patient visits into a cold flow that emits Loading first, then
 * a single Success or error built from the repository result. Each collection runs the request
 * again, and any result variant not matched below leaves Loading as the only emission.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.PatientVisitRequestModel
import com.kr.clinics_datasource.network.dto.toAppointmentList
import com.kr.clinics_domain.model.AppointmentListModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPatientVisitUseCase @Inject constructor(
    private val repository: ClinicsRepoImp,
) {
    operator fun invoke(
        request: PatientVisitRequestModel,
    ): Flow<Resource<AppointmentListModel>> {
        return flow {
            emit(Resource.Loading())
            when (val result = repository.getPatientVisits(request)) {
                is Resource.Success -> {
                    // Null data becomes an empty AppointmentListModel, so a Success here never
                    // carries null.
                    emit(
                        Resource.Success(
                            (result.data)?.toAppointmentList(false) ?: AppointmentListModel()
                        )
                    )
                }
                is Resource.ErrorString -> {
                    // A null message is replaced by an empty string, so collectors always get
                    // non-null error text.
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
