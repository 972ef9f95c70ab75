/*
 * Deletes a guest cart's address through the repository as a cold Flow of Loading and then the raw
 * ResponseBody or an error, without mapping to a domain type.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DeleteAddressGuestUseCase @Inject constructor(private val repository: CheckoutRepoImp) {

    /**
     * Parameters arrive as cartId then userType, the reverse of the repository call below. Keep
     * this in mind when changing call sites.
     */
    operator fun invoke(cartId: String, userType: String) =
        flow<Resource<ResponseBody>> {
            emit(Resource.Loading())
            when(val response = repository.deleteAddressGuest(userType, cartId)) {
                is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString?:""))
                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(response.data ?: ResponseBody.create(null, "")))
                else -> {}
            }
    }
}
