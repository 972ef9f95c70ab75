/*
 * Wraps the repository's bundle new-price update in a cold Flow that first emits Loading, then
 * emits one result mapped from the repository's Resource. Null error payloads are replaced with
 * empty defaults, and a successful DTO is converted to the domain model with toResponse. Nothing
 * runs until the flow is collected, and each collection calls the repository again.
 */
package com.kr.component_interactors.usecase.product.bundle

import com.kr.component_domain.model.product.bundle.BundleProductNewPriceResponseModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.bundle.AddBundleNewPriceRequest
import com.kr.components_datasource.network.dto.product.bundle.BundleProductNewPriceResponse
import com.kr.components_datasource.network.dto.product.bundle.toResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateBundleNewPriceUseCase @Inject constructor(
    private val productRepoImp: ProductRepoImp
) {
    operator fun invoke(
        userId: String,
        addBundleNewPriceRequest: AddBundleNewPriceRequest
    ): Flow<Resource<BundleProductNewPriceResponseModel>> = flow {
        // Loading goes out before the suspend repository call, so collectors can show progress
        // while it runs.
        emit(Resource.Loading())
        when (val response: Resource<BundleProductNewPriceResponse> =
            productRepoImp.updateBundleNewPrice(
                userId,
                addBundleNewPriceRequest
            )) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data?.toResponse() ?: BundleProductNewPriceResponseModel()))
            else -> {}
        }
    }
}
