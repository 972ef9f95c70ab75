/*
 * Adds products to a wishlist through the repository and exposes the result as a cold Flow.
 * Collecting it first emits Loading, then makes the call once and re-emits its outcome as the
 * matching Resource variant, with null payloads replaced by defaults. Nothing runs until a
 * collector starts, and each new collection repeats the call.
 */
package com.kr.component_interactors.usecase.product.wishlist

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class AddProductToWishListUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(
        wishlistPK: String,
        productCodes: ArrayList<String>
    ): Flow<Resource<ResponseBody>> =
        flow {
            // Emitted before the call so collectors can show progress while the request runs.
            emit(Resource.Loading())
            when (
                val response = repository.addProductToWishList(
                    wishlistPK = wishlistPK,
                    productCodes = productCodes
                )
            ) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                    // A null body becomes an empty ResponseBody, so a success never carries null.
                    emit(Resource.Success(response.data ?: "".toResponseBody()))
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
