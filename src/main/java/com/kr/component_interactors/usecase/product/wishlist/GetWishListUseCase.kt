/*
 * Fetches the user's wishlists once from the repository and re-emits the outcome as a domain
 * Resource. A leading Loading is emitted first, and success data is mapped through
 * toWishListResponse.
 */
package com.kr.component_interactors.usecase.product.wishlist

import com.kr.component_domain.model.product.wishlist.WishListModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.wishlist.toWishListResponse
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWishListUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(): Flow<Resource<WishListModel>> = flow {
        emit(Resource.Loading())
        // Only the four listed Resource subtypes produce a second emission. Anything else leaves
        // collectors with Loading alone.
        when (val result = repository.getWishListUser()) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // Null data falls back to a default WishListModel, so subscribers never receive a
                // Success holding null.
                emit(Resource.Success(result.data?.toWishListResponse() ?: WishListModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }

}
