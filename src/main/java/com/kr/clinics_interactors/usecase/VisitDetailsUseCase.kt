/*
 * Runs the repository's visit-details call inside a cold flow, so nothing happens until it is
 * collected; each collection emits Loading, then passes on the repository's result with defaults
 * for absent fields.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.VisitDetailsRequestModel
import com.kr.clinics_datasource.network.dto.VisitDetailsResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VisitDetailsUseCase @Inject constructor(private val repository: ClinicsRepoImp) {

    operator fun invoke(
        request: VisitDetailsRequestModel,
    ): Flow<Resource<VisitDetailsResponseModel>> = flow {

        emit(Resource.Loading())

        val response = repository.visitDetails(request)
        // Loading and any unlisted result kinds emit nothing, which leaves the earlier Loading as
        // the last value.
        when (response) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                emit(Resource.Success(response.data ?: VisitDetailsResponseModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A missing error message is passed on as an empty string rather than null.
                emit(Resource.ErrorString(response.errorString ?: ""))
            }
            else -> {}
        }
    }
}
