/*
 * Holds a snapshot of a related-products request for the screen: a loading flag, the loaded model
 * or an error.
 */
package com.kr.component_interactors.usecase.product.carousel_product

import com.kr.component_domain.model.product.youmayalsolikeproductlist.YouMayAlsoLikeProductModel
import com.kr.core.ErrorResponse

data class YouMayLikeAlsoState (
    val isLoading: Boolean = false,
    val data: YouMayAlsoLikeProductModel? = null,
    val error: ErrorResponse?= null
)
