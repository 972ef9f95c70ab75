/*
 * Asks the repository to merge the carts identified by guestGuid and userGuid and emits the result
 * as a cold flow. It emits Loading, then one outcome mapped exactly as in GetCartQuantityUseCase.
 * The merge request is sent again on every new collection.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toCartDetailsResponse
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MergeCartUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {
    operator fun invoke(
        guestGuid: String,
        userGuid: String
    ): Flow<Resource<GetCartQuantityResponseModel>> = flow {

        // Loading goes out before the repository call, so collectors can show progress during it.
        // A Loading returned by the repository is emitted a second time.
        emit(Resource.Loading())

        when (val result = cartRepoImp.mergeCart(guestGuid, userGuid)) {

            is Resource.Loading -> emit(Resource.Loading())

            is Resource.Success -> {
                // Null merged data yields a default-constructed model instead of an error.
                val model = result.data
                    ?.toCartDetailsResponse()
                    ?: GetCartQuantityResponseModel()

                emit(Resource.Success(model))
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
