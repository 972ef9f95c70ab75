/*
 * Records a product as recently viewed through the repository and exposes the outcome as a cold
 * Flow: Loading first, then one mapped Resource carrying the raw response body.
 */
package com.kr.component_interactors.usecase.product.carousel_product

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RecentlyViewedProductUseCase @Inject constructor(
    private val cartRepoImp: ProductRepoImp
) {
    operator fun invoke(productId: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val response = cartRepoImp.setRecentlyViewedProduct(productId)) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data ?: ResponseBody.create(null, "")))
            else -> {}
        }
    }
}
