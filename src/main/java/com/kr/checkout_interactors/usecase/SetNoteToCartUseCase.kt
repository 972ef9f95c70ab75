/*
 * Wraps one repository call that adds a note to a cart in a cold Flow: it emits Loading, makes the
 * call when collected, then re-emits the result with each null payload replaced by an empty
 * default, so collectors never receive null data or errors.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.NoteRequestBody
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetNoteToCartUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, userType: String, note: NoteRequestBody): Flow<Resource<ResponseBody>> = flow {
        emit(Resource.Loading())
        // The arguments go in the order userType, cartId, note, which differs from the order of
        // invoke's own parameters.
        when (val response = repository.setNoteToCart(userType,cartId,note)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A success without a body still yields a Success, holding an empty ResponseBody
                // with no content type.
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
