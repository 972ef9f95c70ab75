/*
 * Wraps the repository's pickup-city lookup in a cold Flow that emits Loading and then one mapped
 * result. The cities DTO is converted to domain City objects. Each new collection repeats the
 * repository call, because nothing is cached.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toCities
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.City
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckoutCitiesUseCase @Inject constructor(
    private val repository: CheckoutRepoImp,
) {

    operator fun invoke(
        userType: String,
        cartId: String,
    ): Flow<Resource<List<City>>> =
        flow {
            // Emitted before the suspending call so a collector can show progress while the
            // request runs.
            emit(Resource.Loading())
            // Null payloads become an empty ErrorResponse, an empty string or an empty list, so
            // collectors never get null inside these states. Any other Resource subtype emits
            // nothing after Loading.
            when (val response = repository.getCitiesForPickup(userType, cartId)) {
                is Resource.ErrorArray -> emit(
                    Resource.ErrorArray(response.errorArray ?: ErrorResponse())
                )

                is Resource.ErrorString -> emit(
                    Resource.ErrorString(response.errorString ?: "")
                )

                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(
                    Resource.Success(
                        response.data?.toCities() ?: emptyList()
                    )
                )
                else -> {}
            }
        }

}
