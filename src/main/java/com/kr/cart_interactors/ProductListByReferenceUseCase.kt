/*
 * Turns one repository request for a cart's products by reference type into a cold Flow of
 * Resource values. Each collection emits Loading, calls the repository once, then re-emits its
 * outcome with the DTO mapped to the domain model and nulls replaced by defaults.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.toProductListByReferenceModel
import com.kr.cart_domain.model.ProductListByReferenceModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductListByReferenceUseCase @Inject constructor(private val cartRepoImp: CartRepoImp) {
    operator fun invoke(
        userId: String,
        cartId: String,
        isFilterPurchased: Boolean,
        referenceType: String
    ): Flow<Resource<ProductListByReferenceModel>> = flow {
        // Emitted before the suspending call so collectors see a loading state while the request
        // runs.
        emit(Resource.Loading())
        when (val result = cartRepoImp.getProductListByReference(userId,cartId,isFilterPurchased,referenceType)) {
            is Resource.Loading -> {
                // If the repository itself returns Loading, collectors receive Loading twice and
                // nothing after it.
                emit(Resource.Loading())
            }
            is Resource.Success -> {
                // A Success with null data still becomes Success, carrying an empty default model
                // rather than null.
                emit(Resource.Success(result.data?.toProductListByReferenceModel() ?: ProductListByReferenceModel()))
            }
            is Resource.ErrorArray -> {
                emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))
            }
            is Resource.ErrorString -> {
                // A null message becomes an empty string, and any other Resource subtype hits the
                // empty else, ending the flow after Loading.
                emit(Resource.ErrorString(result.errorString ?: ""))
            }
            else -> {}
        }
    }
}
