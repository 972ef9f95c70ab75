/*
 * Loads time slots for a cart as a cold flow that emits Loading, then one result built from the
 * repository's Resource. Success data becomes a list through toSlotsModel, and error payloads are
 * re-wrapped with non-null defaults. Any other Resource type hits the empty else, so the flow ends
 * after Loading.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toSlotsModel
import com.kr.checkout_domain.model.TimeSlots
import com.kr.core.ErrorResponse
import com.kr.core.LoginErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTimeSlotsUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(cartId: String, userType: String): Flow<Resource<List<TimeSlots>>> = flow {
        emit(Resource.Loading())
        when (val result = repository.getTimeSlots(userType, cartId)) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // Null data gives an empty list, so collectors treat a missing body the same as
                // having no slots.
                val slots = result.data?.toSlotsModel() ?: emptyList()
                emit(Resource.Success(slots))
            }
            is Resource.ErrorArray -> emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(result.errorString ?: ""))
            is Resource.ErrorObject -> emit(Resource.ErrorObject(result.errorObject ?: LoginErrorResponse()))
            else -> {}
        }
    }
}
