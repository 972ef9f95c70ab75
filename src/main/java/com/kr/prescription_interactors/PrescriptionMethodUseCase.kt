/*
 * Wraps the repository's prescription-method lookup for one user in a cold Flow. When collected,
 * it emits Loading, makes one repository call, then re-emits the outcome as the same Resource
 * kind, with any null payload swapped for a default object. Each new collector repeats the call.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.toPrescriptionMethod
import com.kr.prescription_domain.PrescriptionMethodResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrescriptionMethodUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    /**
     * Nothing runs until the flow is collected, so the repository call always happens after the
     * first Loading has reached the collector.
     */
    operator fun invoke(userId: String): Flow<Resource<PrescriptionMethodResponseModel>> = flow {
        emit(Resource.Loading())

        val result = repo.getPrescriptionMethod(userId)

        when (result) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data?.toPrescriptionMethod() ?: PrescriptionMethodResponseModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorObjectDBS -> emit(Resource.ErrorObjectDBS(result.errorObjectDbs ?: TrackingErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
