/*
 * Wraps the repository's voucher deletion in a cold flow. Each collection emits Loading, calls the
 * repository once, then re-emits its outcome with null payloads replaced by defaults, so
 * collectors never get a null body or error.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DeleteVoucherUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {
    operator fun invoke(
        cartId: String,
        userId: String,
        voucherId: String
    ): Flow<Resource<Response<Unit>>> = flow {
        emit(Resource.Loading())

        // Any Resource kind not matched below hits the empty else branch, so only the first
        // Loading reaches the collector.
        when (val result = cartRepoImp.deleteVoucher(cartId, userId, voucherId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                emit(Resource.Success(result.data ?: Response.success(Unit)))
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
