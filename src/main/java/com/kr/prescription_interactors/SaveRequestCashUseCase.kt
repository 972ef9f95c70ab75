/*
 * Wraps saving a cash prescription request in a cold Flow, so nothing is sent until it is
 * collected. Each collection emits Loading, calls the repository once, then emits one Resource
 * rebuilt from the outcome, with null error payloads replaced by defaults.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.prescription_datasource.network.dto.toBasicModel
import com.kr.prescription_domain.BasicResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveRequestCashUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String,
        request: PrescriptionRequestBase
    ): Flow<Resource<BasicResponseModel>> = flow {
        emit(Resource.Loading())

        // Result kinds not listed here, such as ErrorObject, fall to the empty else, so the
        // collector sees only the first Loading.
        when (val result = repo.saveCashRequest(userId, request)) {
            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                // A null body still counts as success and carries an empty BasicResponseModel.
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
