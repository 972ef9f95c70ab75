/*
 * Attaches an address to a cart through the repository inside a cold Flow, emitting Loading and
 * then the repository result as a raw ResponseBody or an error payload. Null payloads are replaced
 * by defaults, so every emitted Resource carries non-null content.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class SetAddressToCartUseCase  @Inject constructor(private val repository: CheckoutRepoImp) {
     operator fun  invoke(cartId:String,userType: String,addressId:String):Flow<Resource<ResponseBody>>{
        return flow {
            emit(Resource.Loading())
            // The repository takes userType before cartId, the reverse of invoke's parameter
            // order, so call sites must follow invoke's order.
            when (val resource=repository.setAddressToCart(userType,cartId,addressId)){
                is Resource.Loading->{
                    emit(Resource.Loading<ResponseBody>())
                }
                is Resource.Success->{
                    // A null body is replaced by an empty ResponseBody with no media type, so the
                    // Success value is never null.
                    emit(Resource.Success(resource.data?: ResponseBody.create(null,"")))
                }
                is Resource.ErrorArray ->{
                    val responseArray=resource.errorArray?: ErrorResponse()
                    emit(Resource.ErrorArray<ResponseBody>( responseArray))
                }
                is Resource.ErrorString->{
                    val responseError=resource.errorString?:""
                    emit(Resource.ErrorString<ResponseBody>( responseError) )

                }
                else -> {}
            }
        }
    }
}
