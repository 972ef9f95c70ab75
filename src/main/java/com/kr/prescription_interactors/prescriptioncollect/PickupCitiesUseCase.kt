/*
 * Fetches pickup cities for a user through the repository and returns the result as a cold Flow of
 * Resource states. The flow emits Loading and then makes one repository call. It then re-emits
 * that call's result as the matching Resource subtype, with null payloads replaced by empty
 * models, empty error objects or an empty string.
 */
package com.kr.prescription_interactors.prescriptioncollect

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_domain.prescriptioncollect.PickUpCitiesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PickupCitiesUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String
    ): Flow<Resource<PickUpCitiesModel>> = flow {
        emit(Resource.Loading())
        // Every collection of this flow repeats this call, because the flow builder runs its block
        // again for each collector.
        val prescriptionCollectResponse = repo.getPickUpCities(userId)

        when (prescriptionCollectResponse) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(data = prescriptionCollectResponse.data ?: PickUpCitiesModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = prescriptionCollectResponse.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {

                // An ErrorString with no message becomes an empty string, so collectors that show
                // the text must handle a blank message.
                emit(Resource.ErrorString(error = prescriptionCollectResponse.errorString ?: ""))
            }
            is Resource.ErrorObjectDBS -> {
                // An unmatched subtype reaches the empty else branch below, so only the first
                // Loading is emitted.
                emit(Resource.ErrorObjectDBS(error = prescriptionCollectResponse.errorObjectDbs ?: TrackingErrorResponse()))
            }
            else -> {}
        }
    }
}
