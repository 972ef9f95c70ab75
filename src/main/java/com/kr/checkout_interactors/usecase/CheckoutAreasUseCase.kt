/*
 * Loads pickup areas for a cart and city through the repository and streams them as a cold Flow of
 * Resource. It emits Loading, then the single result, with DTOs converted to domain Area objects
 * by toAreas.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toAreas
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class CheckoutAreasUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        userType: String,
        cartId: String,
        cityCode: String

    ) = flow<Resource<List<Area>>> {
        emit(Resource.Loading())
        val result = repository.getAreasForPickup(userType, cartId, cityCode)
        when (result) {
            is Resource.Loading -> emit(Resource.Loading())
            is Resource.Success -> {
                // Null data yields an empty list, so collectors see Success with no areas rather
                // than null.
                emit(Resource.Success(result.data?.toAreas() ?: emptyList()))
            }

            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(@Suppress("KotlinConstantConditions") result.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                // A null message is forwarded as an empty string.
                emit(Resource.ErrorString(@Suppress("KotlinConstantConditions") result.errorString ?: ""))
            }
            else -> {}
        }
    }


}
