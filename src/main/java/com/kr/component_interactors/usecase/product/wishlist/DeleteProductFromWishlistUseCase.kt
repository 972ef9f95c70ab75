/*
 * Removes one product, identified by its code, from a wishlist through the repository. The result
 * is exposed as a cold Flow that emits Loading and then one mapped outcome. Besides array and
 * string errors, it also forwards ErrorObject results.
 */
package com.kr.component_interactors.usecase.product.wishlist

import com.kr.components_datasource.network.ProductRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class DeleteProductFromWishlistUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(
        wishlistPK: String,
        productCode: String
    ): Flow<Resource<ResponseBody>> =
        flow {
            emit(Resource.Loading())
            // The repository call runs only when the flow is collected, and runs again on each new
            // collection.
            when (val response = repository.deleteProductsFromWishList(wishlistPK, productCode)) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                    emit(Resource.Success(response.data ?: "".toResponseBody()))
                }
                is Resource.ErrorArray -> {
                    emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(response.errorString ?: ""))
                }
                is Resource.ErrorObject -> {
                    // A null error object is replaced by an empty LoginErrorResponse, so
                    // collectors can read the error without a null check.
                    emit(Resource.ErrorObject(response.errorObject ?: LoginErrorResponse()))
                }
                else -> {}
            }
        }
}
