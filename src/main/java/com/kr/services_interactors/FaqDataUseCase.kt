/*
 * Fetches FAQ content for an optional search value and exposes it as a cold Flow: Loading first,
 * then one Resource that mirrors the repository result, with Success data converted by toFaq. Null
 * error payloads are replaced by empty defaults.
 */
package com.kr.services_interactors

import com.kr.core.CuraError
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.services_datasource.network.ServicesRepoImp
import com.kr.services_datasource.network.dto.toFaq
import com.kr.services_domain.model.FaqModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FaqDataUseCase @Inject constructor(
    private val repo: ServicesRepoImp
) {

    /**
     * searchValue is passed to getFaq unchanged, null included; this use case does not trim or
     * validate it.
     */
    operator fun invoke(searchValue : String?): Flow<Resource<FaqModel>> = flow {
        emit(Resource.Loading())
        // Null Success data becomes an empty FaqModel.
        when (val result = repo.getFaq(searchValue)) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                val data = result.data
                emit(Resource.Success(data?.toFaq() ?: FaqModel()))
            }

            is Resource.CuraError -> emit(Resource.CuraError(result.curaError ?: CuraError()))
            else -> {}
        }
    }

}
