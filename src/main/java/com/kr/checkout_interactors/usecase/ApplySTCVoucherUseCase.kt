/*
 * Wraps the repository's STC voucher request in a cold Flow that emits Loading first and then
 * re-emits the repository's single result, replacing null payloads with empty defaults; each
 * collection repeats the request.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ApplySTCVoucherUseCase @Inject constructor(
    private val cartRepoImp: CheckoutRepoImp
)  {
    operator fun invoke(
        cartId: String,
        userId: String,
        voucherId: String
    ) = flow<Resource<ResponseBody>> {
        // Emitted before the suspending call so collectors can show progress while the request is
        // pending.
        emit(Resource.Loading())
        val result = cartRepoImp.applySTCVoucher(cartId, userId, voucherId)
        when(result){
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // A null body becomes an empty ResponseBody with no media type, so Success never
                // carries null.
                emit(Resource.Success(result.data ?: ResponseBody.create(null, ""))) }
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
