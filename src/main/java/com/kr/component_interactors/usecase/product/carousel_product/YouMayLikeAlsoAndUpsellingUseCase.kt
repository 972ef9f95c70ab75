/*
 * Turns one repository lookup of related products into a cold Flow: it emits Loading first, then
 * one Resource that mirrors the repository result. A successful payload is mapped to the domain
 * model, and products that are null, have no stock status or are marked out of stock are removed.
 * Error payloads pass through, with empty defaults used in place of null.
 */
package com.kr.component_interactors.usecase.product.carousel_product

import com.kr.component_domain.model.product.youmayalsolikeproductlist.YouMayAlsoLikeProductModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.youmight_alsolike.toYouMightAlsoLike
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class YouMayLikeAlsoAndUpsellingUseCase @Inject constructor(
    private val cartRepoImp: ProductRepoImp
) {
    operator fun invoke(productId: String, referenceType: String, pagesize :Int): Flow<Resource<YouMayAlsoLikeProductModel>> = flow {
        emit(Resource.Loading())
        when (val response = cartRepoImp.getYouMightAlsoLike(productId,referenceType,pagesize)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Success -> {
                val model = response.data?.toYouMightAlsoLike() ?: YouMayAlsoLikeProductModel()
                // Keep only products with a known stock status that is not out of stock
                val filtered = model.products?.filter {
                    // Because of the trim, a padded status such as " outOfStock " is still caught
                    // by the exact comparisons below.
                    val status = it?.stock?.stockLevelStatus?.trim()
                    !status.isNullOrEmpty() && status != "forceOutOfStock" && status != "outOfStock"
                }
                // If the product list is null it stays null after filtering, and copy keeps every
                // other field of the model.
                emit(Resource.Success(model.copy(products = filtered)))
            }
            else -> {}
        }
    }
}
