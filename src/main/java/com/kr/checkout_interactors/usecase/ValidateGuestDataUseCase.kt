/*
 * Validates a guest's data for a cart through one repository call and exposes it as a cold flow.
 * The flow emits Loading, then at most one result that mirrors the repository's Resource variant.
 * Null payloads are replaced with defaults: VerificationResponse, ErrorResponse,
 * LoginErrorResponse or an empty string. Unlike the Tamara status use case, ErrorObject is
 * forwarded here.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.ValidateGuestDataRequestModel
import com.kr.checkout_datasource.network.dto.VerificationResponse
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ValidateGuestDataUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
){
    operator fun invoke(
        cartId: String,
        request: ValidateGuestDataRequestModel,
    )= flow<Resource<VerificationResponse>> {
        // This is emitted before the repository call, so collectors see Loading even if the call
        // throws.
        emit(Resource.Loading())

        when (val resource = repository.validateGuestData(cartId, request)) {
            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // The response is passed through as is, with no mapping to a domain model.
                emit(Resource.Success(resource.data ?: VerificationResponse()))
            }

            is Resource.ErrorArray ->  {
                emit(Resource.ErrorArray(resource.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(resource.errorString ?: ""))
            }
            is Resource.ErrorObject -> {
                // An error object carries a LoginErrorResponse, which is default-constructed when
                // absent.
                emit(Resource.ErrorObject(resource.errorObject ?: LoginErrorResponse()))
            }
            else -> {}
        }
    }
}
