/*
 * Fetches search suggestions for a term from the repository and exposes them as a cold Flow that
 * emits Loading first, then one value mapped from the repository's Resource. Nothing runs until
 * the flow is collected, and each collection repeats the call. Error payloads pass through, with
 * null ones replaced by empty defaults.
 */
package com.kr.component_interactors.usecase.product

import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.toCustomProduct
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchSuggestionUseCase @Inject constructor(
    private val SearchSuggestionImp: ProductRepoImp
) {
    operator fun invoke(
        term: String
    ): Flow<Resource<CustomProductResponseModel>> = flow {
        emit(Resource.Loading())
        when (val result = SearchSuggestionImp.getSearchSuggestions(term)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A Success with null data still emits Success, carrying a default-constructed
                // model rather than null.
                val customMappedProduct = result.data?.toCustomProduct() ?: CustomProductResponseModel()
                emit(Resource.Success(customMappedProduct))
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
