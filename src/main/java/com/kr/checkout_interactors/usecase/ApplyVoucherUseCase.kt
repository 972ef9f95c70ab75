/*
 * Streams the result of applying a voucher to a cart as a cold Flow: Loading first, then the
 * repository's outcome re-emitted with null payloads replaced by defaults.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ApplyVoucherUseCase @Inject constructor(
    private val cartRepoImp: CheckoutRepoImp
)  {
    operator fun invoke(
        cartId: String,
        userId: String,
        voucherId: String
    ) = flow<Resource<ResponseBody>> {
        emit(Resource.Loading())
        val result = cartRepoImp.applyVoucher(cartId, userId, voucherId)
        // Any Resource subtype not matched here hits the empty else branch, leaving Loading as the
        // only emission.
        when(result){

            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                emit(Resource.Success(result.data ?: ResponseBody.create(null, ""))) }
            is Resource.ErrorArray -> {
                // A null error array is replaced by a default ErrorResponse instead of being
                // forwarded.
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }



}
