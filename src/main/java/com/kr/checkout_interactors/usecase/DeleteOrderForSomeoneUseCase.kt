/*
 * Deletes an order placed for someone else through the checkout repository as a cold Flow: each
 * collection emits Loading, runs the repository call, then emits one mapped result whose null
 * payloads are swapped for non-null defaults.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteOrderForSomeoneUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    /**
     * The repository receives userType before cartId, the reverse of this signature's order.
     */
    operator fun invoke(cartId: String, userType: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        emit(
            when (val data = repository.deleteOrderForSomeone(userType, cartId)) {
                is Resource.Loading -> Resource.Loading()
                is Resource.Success -> Resource.Success(data.data ?: ResponseBody.create(null, ""))
                is Resource.ErrorArray -> Resource.ErrorArray(data.errorArray ?: ErrorResponse())
                is Resource.ErrorString -> Resource.ErrorString(data.errorString ?: "")
                else -> Resource.ErrorString(data.errorString ?: "")
            }
        )
    }
}
