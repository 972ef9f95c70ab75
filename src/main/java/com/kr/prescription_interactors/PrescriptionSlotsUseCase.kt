/*
 * Turns the repository's slot lookup for a user, city, district and request type into a cold Flow
 * of Resource<CustomPrescriptionModel>. The flow emits Loading and calls the repository once per
 * collection. It maps success data through toSlotsModel and passes error kinds through, with
 * defaults for null payloads.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.toSlotsModel
import com.kr.prescription_domain.CustomPrescriptionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrescriptionSlotsUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String,
        city: String,
        distrct: String,
        requestType: String
    ): Flow<Resource<CustomPrescriptionModel>> = flow {
        emit(Resource.Loading())

        // All four arguments go to the repository unchanged, with no validation or trimming here.
        val result = repo.slotsDetails(userId, city, distrct, requestType)

        // Each branch keeps its error variant, so collectors can still tell array, tracking-object
        // and string errors apart. A Loading from the repository produces a second Loading.
        when (result) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(result.data?.toSlotsModel() ?: CustomPrescriptionModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorObjectDBS -> emit(Resource.ErrorObjectDBS(result.errorObjectDbs ?: TrackingErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
