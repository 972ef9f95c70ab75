/*
 * Runs a paged product search through the repository and streams the outcome as a Flow: Loading
 * first, then the repository's Resource mapped to domain types. The query and currentPage are
 * passed unchanged to getSearchProducts, so page numbering follows whatever the repository
 * expects.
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

class SearchProductsUseCase @Inject constructor(
    private val searchProductsImp: ProductRepoImp
) {
    operator fun invoke(query: String, currentPage: Int): Flow<Resource<CustomProductResponseModel>> =
        flow {
            emit(Resource.Loading())
            val result = searchProductsImp.getSearchProducts(query, currentPage)
            when (result) {
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> {
                    // Null search data becomes an empty CustomProductResponseModel rather than a
                    // null Success, the same fallback the category use case applies.
                    emit(Resource.Success(result.data?.toCustomProduct() ?: CustomProductResponseModel()))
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
