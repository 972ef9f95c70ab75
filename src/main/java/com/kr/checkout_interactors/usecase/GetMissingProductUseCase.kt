/*
 * Wraps the repository's missing-product check for a cart in a cold Flow that emits Loading first,
 * then one Success mapped to the domain model or the repository's error with non-null fallbacks.
 */
package com.kr.checkout_interactors.usecase

import com.kr.checkout_datasource.CheckoutRepoImp
import com.kr.checkout_datasource.network.dto.tomissingProductResponse
import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMissingProductUseCase@Inject constructor(
    private val repository: CheckoutRepoImp,
) {

    /**
     * Each collection of the returned flow runs the repository call again.
     */
    operator fun invoke(
        cartId: String,
        userType: String,
    ): Flow<Resource<ValidationMissingProductResponseModel>> = flow {
        emit(Resource.Loading())
        // A null body yields a default ValidationMissingProductResponseModel(). Unmatched Resource
        // types such as ErrorObject emit nothing more, so collectors see only Loading.
        when (val response = repository.getMissingProduct(cartId, userType)) {
            is Resource.Success -> emit(Resource.Success(response.data?.tomissingProductResponse()?:ValidationMissingProductResponseModel()))
            is Resource.ErrorArray -> emit(Resource.ErrorArray(response.errorArray ?: ErrorResponse()))
            is Resource.ErrorString -> emit(Resource.ErrorString(response.errorString ?: ""))
            is Resource.Loading -> emit(Resource.Loading())
            else -> {}
        }

    }

}
