/*
 * Fetches checkout stores near a latitude and longitude through the repository, emitting Loading
 * and then the result converted to domain stores.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.toStores
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoresByLocationCheckoutUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(
        userType: String,
        cartId: String,
        lat: Double,
        lng: Double
    ): Flow<Resource<List<Store>>> = flow {

        emit(Resource.Loading())

        // The result type is inferred from the repository. ErrorObject and any other unmatched
        // variant emit nothing beyond the first Loading.
        when (val res = repository.getStoresByLocation(userType, cartId, lat, lng)) {

            is Resource.Loading -> {
                emit(Resource.Loading())
            }

            is Resource.Success -> {
                emit(Resource.Success(res.data?.toStores() ?: emptyList()))
            }

            is Resource.ErrorArray -> {
                // Null error payloads become an empty ErrorResponse here, or an empty string
                // below, so the emitted error variants never carry null.
                emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
            }

            is Resource.ErrorString -> {
                emit(Resource.ErrorString(res.errorString ?: ""))
            }
            else -> {}
        }
    }
}
