/*
 * Turns one repository lookup of a user's insurance companies into a cold flow of Resource states.
 * Each collection emits Loading first, then suspends on the repository call and re-emits its
 * result in the same Resource variant, with default values in place of null payloads.
 */
package com.kr.prescription_interactors.prescriptioninsurance

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core.TrackingErrorResponse
import com.kr.prescription_datasource.network.PrescriptionRepoImp
import com.kr.prescription_domain.prescriptioninsurance.InsuranceCompaniesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsuranceCompanyUseCase @Inject constructor(
    private val repo: PrescriptionRepoImp,
) {
    operator fun invoke(userId: String): Flow<Resource<InsuranceCompaniesModel>> =
        flow {
            // Loading goes out before the suspending request so collectors can show progress while
            // it runs.
            emit(Resource.Loading())
            val resource = repo.getInsuranceCompanies(userId)
            // Null success data becomes a default-constructed InsuranceCompaniesModel. Any variant
            // not listed falls to else and emits nothing, so the flow then completes after the
            // single Loading.
            when (resource) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(resource.data ?: InsuranceCompaniesModel()))
                is Resource.ErrorArray -> emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(resource.errorString ?: ""))
                is Resource.ErrorObjectDBS -> emit(Resource.ErrorObjectDBS(resource.errorObjectDbs ?: TrackingErrorResponse()))
                else -> {}
            }
        }
}
