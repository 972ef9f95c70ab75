/*
 * Wraps one repository redeem call for a cart in a cold flow of Resource states for the caller to
 * collect. It emits Loading first. It then maps the repository result: success data goes through
 * toMokafaaRedeemResponse, and error payloads pass on with non-null defaults.
 */
package com.kr.checkout_interactors.usecase.moqafaa

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.moqafaa.MokafaaRedeemRequest
import com.kr.checkout_datasource.network.dto.moqafaa.toMokafaaRedeemResponse
import com.kr.checkout_domain.model.moqafaa.MokafaaRedeemResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MoqafaaRedeemUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {
    operator fun invoke(
        cartId: String,
       requestBody : MokafaaRedeemRequest
    ): Flow<Resource<MokafaaRedeemResponseModel>> {


        // Nothing runs until the flow is collected, and each new collector repeats the redeem
        // request.
        return flow {
            emit(Resource.Loading())

            val result = repository.redeemMoqafaa(
                cartId = cartId ,
                requestBody = requestBody)

            when (result) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success -> {
                    // A success with null data still emits Success, carrying a default-constructed
                    // model rather than null.
                    emit(Resource.Success(result.data?.toMokafaaRedeemResponse() ?: MokafaaRedeemResponseModel()))
                }

                is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

                is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
                else -> {}
            }
        }
    }
}
