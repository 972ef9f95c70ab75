/*
 * Wraps the repository's payment-removal call for one cart in a cold Flow. Each collection first
 * emits Loading, then re-emits the repository's single result with any null payload replaced by a
 * default.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class RemoveSelectedPaymentUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {

    operator fun invoke(
        cartId: String
    ): Flow<Resource<ResponseBody>> = flow {

        // Loading is emitted before the repository call, so collectors see it while the call runs;
        // a Loading result from the repository produces a second Loading.
        emit(Resource.Loading())

        when (val remoteResponse = repository.removeSelectedPayment(cartId)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(remoteResponse.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(remoteResponse.errorString ?: ""))
            }

            is Resource.Success -> {
                // A null body becomes an empty ResponseBody with no media type, so a Success state
                // never carries null.
                emit(
                    Resource.Success(
                        remoteResponse.data ?: ResponseBody.create(null, "")
                    )
                )
            }
            else -> {}
        }


    }
}
