/*
 * Creates a wishlist through the repository inside a cold Flow that emits Loading first and then
 * the call's outcome. A successful payload is mapped with toWishList before it reaches collectors.
 * Error payloads pass through, with null fields replaced by empty defaults.
 */
package com.kr.component_interactors.usecase.product.wishlist

import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components_datasource.network.ProductRepoImp
import com.kr.components_datasource.network.dto.product.wishlist.toWishList
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateWishListUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(
        name: String,
        imageCode: String,
        description: String
    ): Flow<Resource<WishList>> =
        flow {
            emit(Resource.Loading())
            when (
                val response =
                    repository.createWishList(
                        description,
                        name,
                        imageCode
                    )
            ) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                    // A null payload yields a default WishList instead of a null.
                    emit(Resource.Success(response.data?.toWishList() ?: WishList()))
                }
                is Resource.ErrorArray -> {
                    emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(response.errorString ?: ""))
                }
                else -> {}
            }
        }
}
