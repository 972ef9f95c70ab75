/*
 * Turns one repository payment-status lookup into a cold flow that emits Loading, then at most one
 * result matching the repository's Resource variant. Null payloads are replaced with defaults, so
 * each emitted Success or error value is non-null. The request runs again on every collection.
 */
package com.kr.cura_interactors.usecase

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.cura_datasource.network.CuraRepoImp
import com.kr.cura_datasource.network.dto.paymentStatus.CuraPaymentStatusResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CuraPaymentStatusUseCase @Inject constructor(
    private val repo: CuraRepoImp
) {
    operator fun invoke(curaToken: String, checkOutId: String): Flow<Resource<CuraPaymentStatusResponseModel>> = flow {
        emit(Resource.Loading())

        // A Loading or unmatched repository result emits nothing more, so Loading stays the last
        // value. Exceptions from the repository are not caught here and reach the collector.
        when (val response = repo.getPaymentStatus(curaToken, checkOutId)) {
            is Resource.Loading -> {}
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.Success -> emit(Resource.Success(response.data ?: CuraPaymentStatusResponseModel()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.CuraError -> emit(Resource.CuraError(response.curaError ?: CuraError()))
            else -> {}
        }
    }
}
