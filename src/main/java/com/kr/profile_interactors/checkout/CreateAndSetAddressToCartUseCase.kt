/*
 * Creates an address and attaches it to a cart, exposed as a cold Flow that emits Loading, then at
 * most one Resource with the mapped CustomAddress or the error.
 */
package com.kr.profile_interactors.checkout

import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.profile_datasource.network.AddressRepoImp
import com.kr.profile_datasource.network.dto.add_address.AddNewAddressReqModel
import com.kr.profile_datasource.network.dto.add_address.toAddress

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateAndSetAddressToCartUseCase @Inject constructor(
    private val repository: AddressRepoImp,
) {
    operator fun invoke(
        cartId:String,
        userType: String,
        request: AddNewAddressReqModel,
    ): Flow<Resource<CustomAddress>> = flow {
        emit(Resource.Loading())
        // Passes userType before cartId, the reverse of invoke's order. Null data falls back to a
        // default CustomAddress, and null errors fall back to an empty ErrorResponse or an empty
        // string. A response that matches no branch adds nothing after Loading.
        when (val response = repository.createAndSetAddressToCart(userType,cartId,request)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> emit(Resource.Success(response.data?.toAddress() ?: CustomAddress()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            else -> {}
        }
    }
}
