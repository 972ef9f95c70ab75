/*
 * Deletes a whole wishlist by its key through the repository and reports the outcome as a cold
 * Flow. It emits Loading first, then one Resource that mirrors the repository's variant, with any
 * null payload swapped for an empty default.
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

class DeleteWishlistUseCase @Inject constructor(
    private val repository: ProductRepoImp
) {
    operator fun invoke(
        wishlistPK: String
    ): Flow<Resource<ResponseBody>> =
        flow {
            emit(Resource.Loading())
            // The variant the repository returns picks the branch below. A Loading result from the
            // repository is re-emitted, so collectors may see Loading twice.
            when (val response = repository.deleteWishList(wishlistPK)) {
                is Resource.Loading -> {
                    emit(Resource.Loading())
                }
                is Resource.Success -> {
                    // Success carries an empty body when the response has none.
                    emit(Resource.Success(response.data ?: "".toResponseBody()))
                }
                is Resource.ErrorArray -> {
                    emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString(response.errorString ?: ""))
                }
                is Resource.ErrorObject -> {
                    emit(Resource.ErrorObject(response.errorObject ?: LoginErrorResponse()))
                }
                else -> {}
            }
        }
}
