/*
 * Sends a Qitaf OTP request for a cart and mobile number inside a cold Flow. Loading is emitted
 * first, then the repository's Resource is mapped: Success data becomes a QitafResponseModel and
 * errors keep their payloads. Collecting again resends the request.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toQitafResponse
import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendQitafOtpUseCase @Inject constructor(private val repository: CheckoutRepoImp) {
    operator fun invoke(cartId: String, mobileNumber: String): Flow<Resource<QitafResponseModel>> {
        return flow {
            emit(Resource.Loading())
            // Only the four matched Resource subtypes produce a second emission; any other result
            // leaves collectors with just the initial Loading.
            when (val resource = repository.sendQitafOtp(cartId, mobileNumber)) {
                is Resource.Loading -> {
                    emit(Resource.Loading<QitafResponseModel>())
                }
                is Resource.Success -> {
                    // A null payload falls back to a default-constructed QitafResponseModel, still
                    // reported as Success.
                    emit(Resource.Success(resource.data?.toQitafResponse() ?: QitafResponseModel()))
                }
                is Resource.ErrorArray -> {
                    emit(
                        Resource.ErrorArray<QitafResponseModel>(
                            resource.errorArray ?: ErrorResponse()
                        )
                    )
                }
                is Resource.ErrorString -> {
                    emit(Resource.ErrorString<QitafResponseModel>(resource.errorString ?: ""))
                }

                else -> {}
            }
        }
    }
}
