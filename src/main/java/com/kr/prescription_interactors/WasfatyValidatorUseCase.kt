/*
 * Follows the same pattern for validation: collecting emits Loading, calls
 * repo.checkWasfatyValidator once, and re-emits the outcome as the matching Resource subtype,
 * mapping a success with toWasfatyValidatorModel. Null payloads become empty defaults
 * (WasfatyValidatorModel(), ErrorResponse(), an empty string or TrackingErrorResponse()), so the
 * matched branches never pass a null inside the wrapper.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_datasource.network.dto.toWasfatyValidatorModel
import com.kr.prescription_domain.WasfatyValidatorModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WasfatyValidatorUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp,
) {
    operator fun invoke(
        userId: String,
        request: WasfatyValidatorRequest,
    ): Flow<Resource<WasfatyValidatorModel>> = flow {
        emit(Resource.Loading())

        // Unlike the save use case, this one does not match Resource.ErrorObject, so such a result
        // falls to else and the flow ends after Loading.
        when (val result = repo.checkWasfatyValidator(userId, request)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success ->
                emit(Resource.Success(result.data?.toWasfatyValidatorModel() ?: WasfatyValidatorModel()))
            is Resource.ErrorArray ->
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString ->
                emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.ErrorObjectDBS ->
                emit(Resource.ErrorObjectDBS(result.errorObjectDbs ?: TrackingErrorResponse()))
            else -> {}
        }
    }
}
