/*
 * Fetches pharmacies for a city request through the repository and exposes the outcome as a cold
 * flow of Resource values, starting with Loading. A successful response is converted with
 * toPharmaciesList into the domain list, error variants are re-emitted with empty fallbacks, and
 * unmatched variants end the flow after Loading.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.PharmaciesCityRequestModel
import com.kr.clinics_datasource.network.dto.toPharmaciesList
import com.kr.clinics_domain.model.PharmacyListModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPharmaciesCityUseCase @Inject constructor(
    private val repository: ClinicsRepoImp,
) {
    operator fun invoke(
        request: PharmaciesCityRequestModel,
    ): Flow<Resource<PharmacyListModel>> {
        return flow {
            emit(Resource.Loading())
            when (val result = repository.getPharmaciesCity(request)) {
                is Resource.Success -> {
                    // A null response body yields an empty PharmacyListModel instead of skipping
                    // the emission.
                    emit(
                        Resource.Success(
                            data = (result.data)?.toPharmaciesList() ?: PharmacyListModel()
                        )
                    )
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(result.errorString ?: ""))
                }
                is Resource.ErrorArray -> {
                    // A null error array becomes a default ErrorResponse, keeping the emitted
                    // error non-null.
                    emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
                }
                else -> {}
            }
        }
    }
}
