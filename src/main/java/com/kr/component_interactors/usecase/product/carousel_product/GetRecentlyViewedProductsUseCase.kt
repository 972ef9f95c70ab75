/*
 * Fetches the recently viewed products for a product id as a cold Flow that emits Loading first,
 * then one Resource mapped from the repository result. On success the response DTO is converted by
 * toYouMightAlsoLike into the domain model, and null error payloads fall back to empty values.
 */
package com.kr.component_interactors.usecase.product.carousel_product

import com.kr.component_domain.model.product.youmayalsolikeproductlist.YouMayAlsoLikeProductModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.youmight_alsolike.YouMayAlsoLikeAndUpSellingResp
import com.kr.components_datasource.network.dto.product.youmight_alsolike.toYouMightAlsoLike
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecentlyViewedProductsUseCase @Inject constructor(
    private val cartRepoImp: ProductRepoImp
) {
    operator fun invoke(productId: String): Flow<Resource<YouMayAlsoLikeProductModel>> = flow {
        emit(Resource.Loading())
        when (val response: Resource<YouMayAlsoLikeAndUpSellingResp> = cartRepoImp.getRecentlyViewedProducts(productId)) {
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data?.toYouMightAlsoLike() ?: YouMayAlsoLikeProductModel()))
            else -> {}
        }
    }
}
