/*
 * Fetches pickup districts for a user and city code from the repository and returns the result as
 * a cold Flow of Resource states. Each collection first emits Loading and then makes one
 * repository call. It then emits the outcome again as the same Resource subtype, replacing any
 * null payload with an empty default so collectors never get null data or null errors.
 */
package com.kr.prescription_interactors.prescriptioncollect

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_domain.prescriptioncollect.PickUpDistrictsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PickUpDistrictsUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String,
        cityCode: String
    ): Flow<Resource<PickUpDistrictsModel>> = flow {
        // Loading goes out before the repository call, so a collector can show progress while the
        // call is pending.
        emit(Resource.Loading())
        val prescriptionCollectResponse = repo.getPickUpDistrict(userId, cityCode)

        // A subtype not matched below falls into the empty else branch, so the flow ends after
        // only the first Loading.
        when (prescriptionCollectResponse) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A success without data still counts as success and carries an empty
                // PickUpDistrictsModel.
                emit(Resource.Success(data = prescriptionCollectResponse.data ?: PickUpDistrictsModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = prescriptionCollectResponse.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = prescriptionCollectResponse.errorString ?: ""))
            }
            is Resource.ErrorObjectDBS -> {
                emit(Resource.ErrorObjectDBS(error = prescriptionCollectResponse.errorObjectDbs ?: TrackingErrorResponse()))
            }
            else -> {}
        }
    }
}
