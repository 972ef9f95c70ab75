/*
 * Wraps the repository call that sets a cart's pickup store in a cold Flow. Each collection emits
 * Loading, makes the call once, then re-emits its result with null payloads replaced by empty
 * defaults.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetPickupStoreToCart @Inject constructor(private val repository: CheckoutRepoImp) {

    /**
     * Callers give cartId first, but the repository receives userType first.
     */
    operator fun invoke(cartId: String, userType: String, deliveryPOSName: String): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        when (val resource = repository.setPickupStoreToCart(userType, cartId, deliveryPOSName)) {

            is Resource.Loading -> {
                emit(Resource.Loading<ResponseBody>())
            }
            is Resource.Success -> {
                // A null success payload becomes an empty body with no media type, so a Success
                // never carries null.
                val body = resource.data ?: ResponseBody.create(null, "")
                emit(Resource.Success(body))
            }
            is Resource.ErrorArray -> {
                val errorBody = resource.errorArray ?: ErrorResponse()
                emit(Resource.ErrorArray<ResponseBody>(errorBody))
            }
            is Resource.ErrorString -> {
                val errorBody = resource.errorString ?: ""
                emit(Resource.ErrorString<ResponseBody>(errorBody))
            }
            else -> {}
        }

    }
}
