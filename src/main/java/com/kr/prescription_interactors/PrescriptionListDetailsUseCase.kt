/*
 * Turns a repository prescription-detail result into a flow of domain resources. The flow first
 * emits Loading, then fetches once per collection. It re-emits the outcome with success data
 * mapped to the domain model, or passes each error kind through with a default in place of null.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionListDetailsResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.toPrescriptionListDetails
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrescriptionListDetailsUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String, customerExternalId: String, requestId: String, requestType: String
    ): Flow<Resource<PrescriptionListDetailsResponseModel>> = flow {
        // Emitted before the fetch so collectors can show progress while the request runs.
        emit(Resource.Loading())
        val source = repo.getPrescriptionListDetails(userId, customerExternalId,requestId,requestType)
        // Any Resource subtype not matched below emits nothing further, so the collector sees only
        // the initial Loading.
        when (source) {

            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // Null data yields a model whose fields are all null rather than an error.
                val data = source.data?.toPrescriptionListDetails() ?: PrescriptionListDetailsResponseModel()
                emit(Resource.Success(data))
            }
            is Resource.ErrorArray -> {
                val errorResponse = source.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray(errorResponse))
            }
            is Resource.ErrorString -> {
                val errorResponse = source.errorString ?: ""
                emit(Resource.ErrorString(errorResponse))
            }
            is Resource.ErrorObjectDBS -> {
                val errorResponse = source.errorObjectDbs ?: TrackingErrorResponse()
                emit(Resource.ErrorObjectDBS(errorResponse))
            }
            else -> {}
        }
    }
}
