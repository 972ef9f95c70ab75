/*
 * Wraps a single repository call that saves a request into a cold Flow. Collecting it emits
 * Loading, suspends on repo.saveWasfatyRequest, and then re-emits the result as the same Resource
 * subtype. The success payload is mapped with toBasicModel, and any null payload or error body is
 * replaced by an empty default. Nothing runs until the flow is collected, and each new collection
 * calls the repository again.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.WasfatyRequest
import com.kr.prescription_datasource.network.dto.toBasicModel
import com.kr.prescription_domain.BasicResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveRequestWasfatyUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp,
) {
    operator fun invoke(
        userId: String,
        request: WasfatyRequest,
    ): Flow<Resource<BasicResponseModel>> = flow {
        emit(Resource.Loading())

        // A result that matches no branch reaches the empty else, so Loading stays the last value
        // emitted before the flow completes.
        when (val result = repo.saveWasfatyRequest(userId, request)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success ->
                emit(Resource.Success(result.data?.toBasicModel() ?: BasicResponseModel()))
            is Resource.ErrorArray ->
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString ->
                emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.ErrorObject ->
                emit(Resource.ErrorObject(result.errorObject ?: LoginErrorResponse()))
            is Resource.ErrorObjectDBS ->
                emit(Resource.ErrorObjectDBS(result.errorObjectDbs ?: TrackingErrorResponse()))
            else -> {}
        }
    }
}
