/*
 * Sets a cart's payment mode by its code through the repository and reports progress as a Flow:
 * Loading first, then one item mapped from the repository result, with null bodies and errors
 * swapped for empty defaults.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetPaymentModesUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String, paymentModeCode: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // Nothing runs until the flow is collected, and each collection repeats the repository
        // call.
        when (val response = repository.setPaymentMode(userType,cartId,paymentModeCode)) {
            is Resource.Loading -> {
                // If the repository answers Loading, collectors see Loading twice and then the
                // flow ends with no final result.
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                val data = response.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(data = data))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(error = response.errorArray?:ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(error = response.errorString?:""))
            }
            is Resource.ErrorObject -> {
                emit(Resource.ErrorObject(error = response.errorObject?:LoginErrorResponse()))
            }
            else -> {}
        }
    }
}
