/*
 * Fetches checkout stores for an area code through the repository and exposes the result as a
 * flow: Loading first, then the mapped outcome.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.GetStoresByAreaCheckoutRespModel
import com.kr.checkout_datasource.network.dto.toStores
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import com.kr.core_domain.model.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoresByAreaCheckoutUseCase @Inject constructor(
    private val repository: CheckoutRepoImp
) {
    operator fun invoke(userType: String, cartId: String, areaCode: String): Flow<Resource<List<Store>>> =
        flow {
            emit(Resource.Loading())
            // Only Loading, Success, ErrorArray and ErrorString are matched. Any other variant,
            // such as ErrorObject, falls to the empty else, and the flow completes after the first
            // Loading.
            when (val res: Resource<GetStoresByAreaCheckoutRespModel> =
                repository.getCheckoutStoresByArea(userType, cartId, areaCode)) {

                is Resource.Loading -> emit(Resource.Loading())
                is Resource.Success -> emit(Resource.Success(res.data?.toStores() ?: emptyList()))
                is Resource.ErrorArray -> emit(Resource.ErrorArray(res.errorArray ?: ErrorResponse()))
                is Resource.ErrorString -> emit(Resource.ErrorString(res.errorString ?: ""))
                else -> {}
            }
        }
}
