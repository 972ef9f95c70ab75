/*
 * Deletes a voucher from a cart as a Flow of two emissions per collection, Loading and then the
 * repository's outcome, copied into new Resource instances with defaults for missing data.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DeleteVoucherUseCase @Inject constructor(private val cartRepoImp: CheckoutRepoImp) {
    operator fun invoke(
        cartId: String,
        userId: String,
        voucherId: String
    ): Flow<Resource<Response<Unit>>> = flow {
        emit(Resource.Loading())
        emit(when (val data = cartRepoImp.deleteVoucher(cartId, userId, voucherId)) {
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> {
                // A success without a Response is reported as a synthetic successful Response
                // carrying Unit.
                Resource.Success(data.data ?: Response.success(Unit))
            }

            is Resource.ErrorArray -> {
                Resource.ErrorArray(data.errorArray ?: ErrorResponse())
            }

            is Resource.ErrorString -> {
                Resource.ErrorString(data.errorString ?: "")
            }
            else -> Resource.ErrorString(data.errorString ?: "")
        })
    }
}
