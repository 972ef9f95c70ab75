/*
 * Turns one repository call for visibility keys into a cold Flow that emits Loading and then one
 * Resource mirroring the repository result, with Success data mapped to the domain model. Each
 * error variant is rebuilt with a default when its payload is null, so collectors never get a null
 * error body. Each collection of the flow repeats the repository call.
 */
package com.kr.services_interactors

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.services_datasource.network.Servicesrepolmp
import com.kr.services_datasource.network.dto.CuraVisabilityRequest
import com.kr.services_datasource.network.dto.toResponse
import com.kr.services_domain.model.curaVisibility.CuraVisiblityModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CuraVisibilityKeysUseCase @Inject constructor(
    private val repo: Servicesrepolmp
) {

    operator fun invoke(
        curaVisabilityRequest: CuraVisabilityRequest
    ): Flow<Resource<CuraVisiblityModel>> = flow {
        // Loading goes out before the suspending repository call, so a collector can show progress
        // while the request is pending.
        emit(Resource.Loading())
        val result = repo.CuraVisabilityKeys(curaVisabilityRequest)
        // Any other Resource subtype hits the empty else branch, which emits nothing further and
        // leaves Loading as the last value.
        when (result) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // Null data becomes an empty CuraVisiblityModel rather than an error.
                val data = result.data
                emit(Resource.Success(data?.toResponse() ?: CuraVisiblityModel()))
            }
            is Resource.CuraError -> emit(Resource.CuraError(result.curaError ?: CuraError()))
            else -> {}
        }
    }

}
