/*
 * Requests nearby pharmacies from the repository and maps the response DTO into a
 * PharmacyListModel through toPharmaciesList before emitting it in a cold flow after an initial
 * Loading.
 */
package com.kr.clinics_interactors.usecase

import com.kr.clinics_datasource.network.ClinicsRepoImp
import com.kr.clinics_datasource.network.dto.NearPharmaciesRequestModel
import com.kr.clinics_datasource.network.dto.toPharmaciesList
import com.kr.clinics_domain.model.PharmacyListModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetNearPharmaciesUseCase @Inject constructor(
    private val repository: ClinicsRepoImp
) {
    operator fun invoke(
        request: NearPharmaciesRequestModel
    ): Flow<Resource<PharmacyListModel>> = flow {
        // Loading is emitted before the repository is called, so collectors can show progress
        // while waiting.
        emit(Resource.Loading())
        when (val result = repository.getNearPharmacies(request)) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // Null response data skips mapping and yields a default-constructed
                // PharmacyListModel.
                emit(Resource.Success(result.data?.toPharmaciesList() ?: PharmacyListModel()))
            }

            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            else -> {}
        }
    }
}
