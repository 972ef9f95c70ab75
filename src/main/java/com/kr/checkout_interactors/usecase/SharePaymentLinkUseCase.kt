/*
 * Wraps one repository call for a share payment link in a cold flow. It emits Loading first, then
 * the call's outcome with the network response mapped to the domain model. Each error variant is
 * re-emitted with the domain type parameter, and null payloads are replaced by defaults.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.SharePaymentLinkResponse
import com.kr.checkout_datasource.network.dto.toSharePaymentLinkResponse
import com.kr.checkout_domain.model.SharePaymentLinkResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SharePaymentLinkUseCase @Inject constructor(
    private val cartRepoImp: CheckoutRepoImp) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the repository call.
     */
    operator fun invoke(cartId:String,userType:String) : Flow<Resource<SharePaymentLinkResponseModel?>> = flow {
        emit(Resource.Loading())
        // Any variant not matched below emits nothing, so the flow then ends after the initial
        // Loading.
        when( val res : Resource<SharePaymentLinkResponse> = cartRepoImp.getSharePaymentLink(cartId, userType)) {
            is Resource.Loading ->{
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                // A null response body still yields Success, carrying a model built with defaults
                // rather than null.
                emit(Resource.Success(res.data?.toSharePaymentLinkResponse() ?: SharePaymentLinkResponseModel()))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray<SharePaymentLinkResponseModel?>(res?.errorArray ?: ErrorResponse()))


            }

            is Resource.ErrorString -> {

                emit(Resource.ErrorString<SharePaymentLinkResponseModel?>(res?.errorString ?: ""))

            }

            is Resource.ErrorObject -> {
                emit(Resource.ErrorObject<SharePaymentLinkResponseModel?>(res?.errorObject ?: LoginErrorResponse()))
            }
            else -> {}
        }
    }
}
