/*
 * Turns one home-products repository call into a cold flow that emits Loading first, then the
 * repository's outcome in the same Resource shape. Success data is converted with toCustomProduct
 * and its product list is filtered by stock status. Errors pass through, with nulls replaced by
 * defaults.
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

class HomeProductUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(query: String): Flow<Resource<CustomProductResponseModel>> = flow {
        emit(Resource.Loading())
        when (val result = repository.getHomeProducts(query)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                val response = result.data?.toCustomProduct() ?: CustomProductResponseModel()
                // Keep only products with a known stock status that is not out of stock
                val inStock = response.products?.filter { product ->
                    val status = product.stock?.stockLevelStatus?.trim()
                    // Blank statuses count as empty because the status is trimmed first. The
                    // comparisons are case-sensitive, so for statuses "inStock", " outOfStock "
                    // and null, only the first product stays.
                    !status.isNullOrEmpty() && status != "forceOutOfStock" && status != "outOfStock"
                }
                // A null product list stays null.
                val mapped = response.copy(products = inStock)
                emit(Resource.Success(mapped))
            }
            is Resource.ErrorArray -> emit(Resource.ErrorArray(error = result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(error = result.errorString ?: ""))
            else -> {}
        }
    }
}
