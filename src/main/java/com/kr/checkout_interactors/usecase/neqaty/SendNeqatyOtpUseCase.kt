/*
 * Wraps the repository call that sends a Neqaty OTP for a cart in a cold Flow, so the request runs
 * only when the flow is collected. The collector first gets Loading, then the repository's
 * Resource translated into domain terms.
 */
package com.kr.checkout_interactors.usecase.neqaty

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOTPRequestBody
import com.kr.checkout_datasource.network.dto.neqaty.toNeqatyOtpResponse
import com.kr.checkout_domain.model.neqaty.NeqatyOtpResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendNeqatyOtpUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {
    operator fun invoke(
        cartId:String,
        otpRequest: NeqatyOTPRequestBody
    ): Flow<Resource<NeqatyOtpResponseModel>> = flow {
        emit(Resource.Loading())
        when (val status = repository.sendNeqatyOtp(cartId,otpRequest)) {
            is Resource.Loading ->{
                emit(Resource.Loading())
            }
            is Resource.Success ->{
                // A Success with null data is still reported as Success, carrying a
                // default-constructed NeqatyOtpResponseModel instead of null.
                status.data?.let { emit(Resource.Success(it.toNeqatyOtpResponse())) } ?:
                emit(Resource.Success(NeqatyOtpResponseModel()))
            }
            is Resource.ErrorArray -> {
                // Null error payloads become an empty ErrorResponse or an empty string, so
                // collectors never receive a null error.
                emit(Resource.ErrorArray(status.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                emit(Resource.ErrorString(status.errorString ?: ""))
            }
            else -> {}
        }
    }
}
