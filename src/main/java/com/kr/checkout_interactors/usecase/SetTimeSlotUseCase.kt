/*
 * Maps the repository call that books a delivery period for a cart into a cold Flow. It emits
 * Loading, calls setTimeSlots once per collection, then emits one state matching the result, with
 * null fields replaced by defaults.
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

class SetTimeSlotUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String, periodCode: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // The repository takes userType before cartId, the reverse of this method's parameters.
        when (val resource = repository.setTimeSlots(userType, cartId, periodCode)) {

            is Resource.Loading -> {
                emit(Resource.Loading<ResponseBody>())
            }
            is Resource.Success -> {
                val body = resource.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(body))
            }
            is Resource.ErrorArray -> {
                // A missing error array becomes an empty ErrorResponse instead of null.
                val errorBody = resource.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray<ResponseBody>(errorBody))
            }
            is Resource.ErrorString -> {
                // A null message becomes an empty string, so a displayed error may read blank.
                val errorBody = resource.errorString ?: ""
                emit(Resource.ErrorString<ResponseBody>(errorBody))
            }
            is Resource.ErrorObject -> {
                emit(Resource.ErrorObject<ResponseBody>(resource.errorObject ?: LoginErrorResponse()))
            }
            else -> {}
        }
    }
}
