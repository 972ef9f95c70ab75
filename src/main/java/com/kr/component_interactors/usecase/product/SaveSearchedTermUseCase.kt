/*
 * Sends a searched term and user id to the repository and exposes the outcome as a Flow. It emits
 * Loading first, then the repository result re-wrapped with non-null defaults.
 */
package com.kr.component_interactors.usecase.product

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

class SaveSearchedTermUseCase @Inject constructor(
    private val saveSearchedTermImp: ProductRepoImp
) {
    operator fun invoke(term: String, userId: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val result =
            saveSearchedTermImp.saveSearchedTerm(term = term, userId = userId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // A null success body is replaced with an empty ResponseBody that has no media
                // type, so collectors can read it without a null check.
                emit(Resource.Success(result.data ?: ResponseBody.create(null, "")))
            }
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(result.errorArray ?: ErrorResponse())
            )
            is Resource.ErrorString -> emit(
                Resource.ErrorString(result.errorString ?: "")
            )
            else -> {}
        }
    }
}
