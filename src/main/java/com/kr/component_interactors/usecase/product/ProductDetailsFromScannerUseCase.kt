/*
 * Exposes a scanner-based product-details lookup as a cold flow that emits Loading, then either
 * the repository result mapped to a ProductModel or the repository's error.
 */
package com.kr.component_interactors.usecase.product

import com.kr.component_domain.model.product.ProductModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.toProductDetails
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductDetailsFromScannerUseCase @Inject constructor(
    private val productDetailsImp: ProductRepoImp,
) {
    operator fun invoke(productCode: String): Flow<Resource<ProductModel>> = flow {
        emit(Resource.Loading())
        // The repository call runs again each time the flow is collected. Result variants not
        // matched below emit nothing after the first Loading.
        when (val result = productDetailsImp.getProductDetailsFromScanner(productCode)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // Null data yields a default ProductModel.
                emit(Resource.Success(result.data?.toProductDetails() ?: ProductModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
