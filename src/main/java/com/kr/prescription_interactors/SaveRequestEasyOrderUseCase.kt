/*
 * Turns an easy-order save into a cold Flow: each collection emits Loading, makes one
 * saveEasyOrderRequest call and emits a single Resource mapped from its outcome. Success bodies go
 * through toBasicModel, while null error payloads become a default ErrorResponse, a default
 * TrackingErrorResponse or an empty string.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.EasyOrderRequest
import com.kr.prescription_datasource.network.dto.toBasicModel
import com.kr.prescription_domain.BasicResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveRequestEasyOrderUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String,
        request: EasyOrderRequest
    ): Flow<Resource<BasicResponseModel>> = flow {
        emit(Resource.Loading())

        // A Loading result produces a second Loading. ErrorObject and any other unlisted kind
        // reach else and emit nothing more.
        when (val result = repo.saveEasyOrderRequest(userId, request)) {
            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                // Null data maps to a default BasicResponseModel rather than to an error.
                val model = result.data?.toBasicModel() ?: BasicResponseModel()
                emit(Resource.Success(model))
            }

            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(result.errorArray ?: ErrorResponse())
            )

            is Resource.ErrorString -> emit(
                Resource.ErrorString(result.errorString ?: "")
            )

            is Resource.ErrorObjectDBS -> emit(
                Resource.ErrorObjectDBS(
                    result.errorObjectDbs ?: TrackingErrorResponse()
                )
            )
            else -> {}
        }
    }
}
