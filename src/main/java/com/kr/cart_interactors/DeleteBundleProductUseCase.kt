/*
 * Wraps the repository's bundle-product deletion in a cold flow that first emits Loading, then
 * re-emits the repository's single result with nulls replaced by defaults. Collectors therefore
 * never get a null payload in a Success or error state. The repository call runs again on each
 * collection.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteBundleProductUseCase @Inject constructor(
    private val repo: CartRepoImp,
) {
    operator fun invoke(
        userType: String,
        cartId: String,
        itemNumber: String,
        isMissingProduct: Boolean,
    ): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Any Resource subtype not matched below ends the flow with the first Loading as its last
        // emission.
        when (val resource = repo.deleteBundleProduct(
            userType,
            cartId,
            itemNumber,
            isMissingProduct
        )) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                val data = resource.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(data = data))
            }

            is Resource.ErrorArray -> {
                val errorResponse = resource.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray(error = errorResponse))
            }

            is Resource.ErrorString -> {
                // A null message becomes an empty string rather than a null ErrorString.
                val errorMessage = resource.errorString ?: ""
                emit(Resource.ErrorString(errorMessage))
            }

            else -> {}
        }
    }
}
