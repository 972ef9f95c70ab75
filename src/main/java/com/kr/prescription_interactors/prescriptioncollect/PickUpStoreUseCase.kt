/*
 * Fetches pickup stores through the repository and returns the result as a cold Flow of Resource
 * states. Each collection emits Loading, makes one repository call and then emits the result again
 * as the same Resource subtype. Null data or error payloads are replaced with empty defaults. A
 * subtype not matched here produces no further emission.
 */
package com.kr.prescription_interactors.prescriptioncollect

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_domain.prescriptioncollect.PickUpStoresModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PickUpStoreUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String,
        cityCode: String?,
        areaCode: String?,
        gps: String?
    ): Flow<Resource<PickUpStoresModel>> = flow {
        emit(Resource.Loading())
        // cityCode, areaCode and gps are passed on as given, nulls included, because nothing here
        // requires any of them.
        val prescriptionCollectResponse = repo.getPickUpStore(userId, cityCode,areaCode,gps)

        when (prescriptionCollectResponse) {
            is Resource.Loading -> {
                // A Loading result from the repository leads to a second Loading emission, so
                // collectors may see two in a row.
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                emit(Resource.Success(data = prescriptionCollectResponse.data ?: PickUpStoresModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = prescriptionCollectResponse.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = prescriptionCollectResponse.errorString ?: ""))
            }
            is Resource.ErrorObjectDBS -> {
                // A DBS error object that is missing is replaced by an empty
                // TrackingErrorResponse, keeping the error payload non-null.
                emit(Resource.ErrorObjectDBS(error = prescriptionCollectResponse.errorObjectDbs ?: TrackingErrorResponse()))
            }
            else -> {}
        }
    }
}
