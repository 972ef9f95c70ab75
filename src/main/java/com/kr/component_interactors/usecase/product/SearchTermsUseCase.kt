/*
 * Loads the search terms for a user id from the repository as a cold Flow that emits Loading, then
 * a single Resource converted to the domain model. The call happens only when the flow is
 * collected, once per collection. Missing error payloads become empty defaults.
 */
package com.kr.component_interactors.usecase.product

import com.kr.component_domain.model.product.search.SearchTermsModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.searchdto.toSearchTerms
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchTermsUseCase @Inject constructor(
    private val searchTermsImp: ProductRepoImp
) {
    operator fun invoke(
        userId: String
    ): Flow<Resource<SearchTermsModel>> = flow {
        emit(Resource.Loading())
        when (val result = searchTermsImp.getSearchTerms(userId)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // Null data on success yields an empty SearchTermsModel, so the emitted Success
                // carries a model rather than null.
                val mappedTerms = result.data?.toSearchTerms() ?: SearchTermsModel()
                emit(Resource.Success(mappedTerms))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
