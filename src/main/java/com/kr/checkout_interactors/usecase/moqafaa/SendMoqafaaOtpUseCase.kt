/*
 * Requests an OTP for a cart through repository.sendMoqafaaOtp and exposes the outcome as a cold
 * flow of Resource states. The flow emits Loading, suspends on the repository call, then emits one
 * state. Success is converted by toMoqafaaResponse, and errors are copied.
 */
package com.kr.checkout_interactors.usecase.moqafaa

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.moqafaa.SendMoqafaaOtpRequest
import com.kr.checkout_datasource.network.dto.moqafaa.toMoqafaaResponse
import com.kr.checkout_domain.model.moqafaa.SendMoqafaaOtpResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendMoqafaaOtpUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {
    /**
     * mobileNumber carries the full SendMoqafaaOtpRequest and is passed to the repository
     * unchanged.
     */
    operator fun invoke(
        cartId: String ,
        mobileNumber: SendMoqafaaOtpRequest ,
    ):Flow<Resource<SendMoqafaaOtpResponseModel>> {


        return flow {
            emit(Resource.Loading())

            val result = repository.sendMoqafaaOtp(cartId = cartId , mobileNumber = mobileNumber )

            when (result) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success -> {
                    // Null success data yields a default SendMoqafaaOtpResponseModel instead of
                    // null.
                    emit(Resource.Success(result.data?.toMoqafaaResponse() ?: SendMoqafaaOtpResponseModel()))
                }

                is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

                is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
                else -> {}
            }
        }
    }
}
