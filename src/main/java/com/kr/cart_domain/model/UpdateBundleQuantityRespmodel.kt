/*
 * Wraps a list of GetCartQuantityResponseModel entries, defaulting to an empty list.
 */
package com.kr.cart_domain.model

data class UpdateBundleQuantityRespmodel(val GetCartQuantityResponseModel:List<GetCartQuantityResponseModel> = emptyList())
