/*
 * Calls the repository once for wishlist icons and re-emits its Resource as a domain Resource,
 * preceded by a Loading emission. Success data is mapped with toWishListImages, and null fields in
 * any branch are replaced by empty defaults.
 */
package com.kr.component_interactors.usecase.product.wishlist

import com.kr.component_domain.model.product.wishlist.WishListImagesResponseModel
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.wishlist.toWishListImages
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWishListIconUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(): Flow<Resource<WishListImagesResponseModel>> = flow {
        emit(Resource.Loading())
        // The repository call suspends inside the flow, so it runs only when the flow is
        // collected, and it runs again on each collection.
        when (val result = repository.getWishListIcons()) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A Success with null data still becomes a Success, carrying an empty
                // WishListImagesResponseModel instead of null.
                emit(Resource.Success(result.data?.toWishListImages() ?: WishListImagesResponseModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null error string becomes an empty string. Any other Resource subtype falls
                // into the empty else branch and emits nothing after the first Loading.
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }

}
