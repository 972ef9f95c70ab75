/*
 * Runs repository.removeMoqafaa for a cart inside a cold flow of Resource states, emitting Loading
 * before the call and one mapped result after it. The response maps to the same
 * MokafaaRedeemResponseModel as redeem, through toMokafaaRedeemResponse.
 */
package com.kr.checkout_interactors.usecase.moqafaa

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.moqafaa.toMokafaaRedeemResponse
import com.kr.checkout_domain.model.moqafaa.MokafaaRedeemResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MoqafaaRemoveUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {
    operator fun invoke(cartId: String): Flow<Resource<MokafaaRedeemResponseModel>> {

        return  flow {
            emit(Resource.Loading())

            val result = repository.removeMoqafaa(cartId = cartId )

            // Result subtypes not matched here fall into the empty else branch, so the collector
            // sees only the initial Loading.
            when (result) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success -> {
                    emit(Resource.Success(result.data?.toMokafaaRedeemResponse() ?: MokafaaRedeemResponseModel()))
                }

                is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

                is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
                else -> {}
            }
        }
    }
}
