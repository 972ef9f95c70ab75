/*
 * Fetches the details of one prescription request and exposes them as a cold Flow of
 * Resource<PrescriptionListDetailsResponseModel>. The request is identified by user, customer
 * external id, request id and request type. On collection the flow emits Loading, awaits a single
 * repository result, and re-emits it as the matching Resource kind, converting success data with
 * toPrescriptionListDetails.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionListDetails
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrescriptionWasfatyItemsDetailsUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {

    operator fun invoke(
        userId: String,
        customerExternalId: String,
        requestId: String,
        requestType: String
    ): Flow<Resource<PrescriptionListDetailsResponseModel>> = flow {
        emit(Resource.Loading())
        // Binding result in the when subject limits it to these branches. In each handled branch,
        // a null data, errorArray, errorString or errorObjectDbs is replaced by a default value,
        // so collectors get no null payload from these cases.
        when (val result = repo.getPrescriptionListDetails(userId, customerExternalId, requestId, requestType)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data?.toPrescriptionListDetails() ?: PrescriptionListDetailsResponseModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.ErrorObjectDBS -> emit(Resource.ErrorObjectDBS(result.errorObjectDbs ?: TrackingErrorResponse()))
            else -> {}
        }
    }
}
