/*
 * Applies a voucher to a cart through the repository and exposes the single result as a cold Flow
 * that starts with Loading. A successful call yields the raw ResponseBody. When that body is null,
 * an empty body with no media type is emitted instead.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import javax.inject.Inject

class ApplyVoucherUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {

    operator fun invoke(
        cartId: String,
        userId: String,
        voucherId: String
    ): Flow<Resource<ResponseBody>> =
        flow {

            emit(Resource.Loading())

            // Each new collection of the returned Flow repeats this call.
            when (val resource = cartRepoImp.applyVoucher(cartId, userId, voucherId)) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success ->
                    emit(Resource.Success(resource.data ?: "".toResponseBody(null)))

                is Resource.ErrorArray ->
                    emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))

                is Resource.ErrorString ->
                    emit(Resource.ErrorString(resource.errorString ?: ""))
                else -> {}
            }
        }
}
