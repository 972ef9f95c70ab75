/*
 * Wraps the repository's category lookup in a cold Flow that first emits Loading and then one
 * value derived from the single Resource the repository returns. Success data is converted to the
 * domain model with toCustomProduct. Null payloads fall back to empty defaults, so each emitted
 * Success or error carries a non-null value.
 */
package com.kr.component_interactors.usecase.product

import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.component_domain.model.product.ProductRequestByCategory
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.toCustomProduct
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductsByCategoryUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(productRequestByCategory: ProductRequestByCategory):
            Flow<Resource<CustomProductResponseModel>> = flow {

        // Emitted before the repository call, so collectors always see Loading first, even if the
        // repository itself returns Loading.
        emit(Resource.Loading())
        // Any Resource subtype not matched below falls into the empty else branch and emits
        // nothing further.
        when (val result = repository.getProductsByCategoryId(productRequestByCategory = productRequestByCategory)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                emit(
                    Resource.Success(
                        result.data?.toCustomProduct() ?: CustomProductResponseModel()
                    )
                )
            }
            is Resource.ErrorArray -> emit(
                Resource.ErrorArray(
                    result.errorArray ?: ErrorResponse()
                )
            )
            is Resource.ErrorString -> emit(
                Resource.ErrorString(result.errorString ?: "")
            )
            else -> {}
        }
    }
}
