/*
 * Wraps the product-details repository call in a cold flow that emits Loading, then either the
 * result converted with toProductDetails or the repository's error re-wrapped.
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

class ProductDetailsUseCase @Inject constructor(
    private val productDetailsImp: ProductRepoImp
) {
    operator fun invoke(productCode: String): Flow<Resource<ProductModel>> = flow {
        // This is emitted before the repository call, so Loading reaches the collector before any
        // result. It arrives twice if the repository itself returns Loading.
        emit(Resource.Loading())

        when (val result = productDetailsImp.getProductDetails(
            productCode
        )) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                emit(Resource.Success(result.data?.toProductDetails() ?: ProductModel()))
            }

            is Resource.ErrorArray -> {
                // A null error body becomes a default ErrorResponse, so the emitted error is never
                // null.
                emit(
                    Resource.ErrorArray(
                        error = result.errorArray ?: ErrorResponse(),
                    )
                )
            }

            is Resource.ErrorString -> {
                emit(
                    Resource.ErrorString(
                        error = result.errorString ?: "",
                    )
                )
            }
            else -> {}
        }
    }
}
