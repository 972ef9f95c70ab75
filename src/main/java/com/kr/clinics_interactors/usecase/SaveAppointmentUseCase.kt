/*
 * Submits an appointment save request and reports progress as a flow: Loading first, then the
 * repository outcome re-wrapped with non-null contents. Besides string and array errors it also
 * handles ErrorObject, which carries a LoginErrorResponse. A result of any other variant emits
 * nothing after Loading.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.clinics_datasource.network.dto.SaveAppointmentRequestModel
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveAppointmentUseCase @Inject constructor(
    private val repository: ClinicsRepoImp,
) {
    operator fun invoke(
        request: SaveAppointmentRequestModel,
    ): Flow<Resource<GeneralResponseModel>> {
        return flow {
            emit(Resource.Loading())
            when (val result = repository.saveAppointment(request)) {
                is Resource.Success -> {
                    emit(
                        Resource.Success(
                            result.data ?: GeneralResponseModel()
                        )
                    )
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(result.errorString ?: ""))
                }
                is Resource.ErrorArray -> {
                    emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorObject -> {
                    // Object-shaped errors are forwarded with a default LoginErrorResponse when
                    // the payload is null, so callers can still tell them apart from string and
                    // array errors.
                    emit(Resource.ErrorObject(result.errorObject ?: LoginErrorResponse()))
                }
                else -> {}
            }
        }
    }
}
