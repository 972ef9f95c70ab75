/*
 * Sends a user's insurance request through the repository and reports the outcome as a cold flow
 * of Resource states. Collection emits Loading, suspends on the save call, then maps the result.
 * Success data is converted with toBasicModel, and each error is re-emitted in its own variant
 * with null payloads defaulted.
 */
package com.kr.prescription_interactors.prescriptioninsurance

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.toBasicModel
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.InsuranceRequest
import com.kr.prescription_domain.BasicResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveInsuranceUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp,
) {
    /**
     * Nothing is sent until the returned flow is collected, and every new collection repeats the
     * save request.
     */
    operator fun invoke(userId: String, request: InsuranceRequest): Flow<Resource<BasicResponseModel>> =
        flow {
            emit(Resource.Loading())
            val resource = repo.saveInsuranceRequest(userId, request)
            // Null success data gives a default BasicResponseModel instead of failing. Variants
            // that are not listed hit else, so collectors see only the initial Loading.
            when (resource) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(resource.data?.toBasicModel() ?: BasicResponseModel()))
                is Resource.ErrorArray -> emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
                is Resource.ErrorObjectDBS -> emit(Resource.ErrorObjectDBS(resource.errorObjectDbs ?: TrackingErrorResponse()))
                else -> {}
            }
        }
}
