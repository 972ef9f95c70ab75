/*
 * Exposes saving a health request as a cold Flow that emits Loading, calls saveHealthRequest once
 * per collection and then emits one Resource translated from the result. Payloads are converted
 * into domain or default objects so that each branch carries a non-null value.
 */
package com.kr.prescription_interactors

import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_datasource.network.dto.HealthRequest
import com.kr.prescription_datasource.network.dto.toBasicModel
import com.kr.prescription_domain.BasicResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveRequestHealthUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp
) {
    operator fun invoke(
        userId: String,
        request: HealthRequest
    ): Flow<Resource<BasicResponseModel>> = flow {
        emit(Resource.Loading())

        // ErrorObject is forwarded here with a LoginErrorResponse default, unlike the cash and
        // easy-order flows. Only kinds outside the six listed branches reach the empty else.
        when (val result = repo.saveHealthRequest(userId, request)) {
            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                // toBasicModel runs only for non-null data; otherwise Success holds an empty
                // BasicResponseModel.
                val model = result.data?.toBasicModel() ?: BasicResponseModel()
                emit(Resource.Success(model))
            }

            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(result.errorArray ?: ErrorResponse())
            )

            is Resource.ErrorString -> emit(
                Resource.ErrorString(result.errorString ?: "")
            )

            is Resource.ErrorObject -> emit(
                Resource.ErrorObject(result.errorObject ?: LoginErrorResponse())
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
