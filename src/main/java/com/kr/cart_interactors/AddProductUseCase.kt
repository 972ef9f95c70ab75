/*
 * Builds an add-product request from a product code and a quantity, calls the repository once, and
 * exposes the outcome as a cold Flow. Collectors receive Loading first and then the repository's
 * result, with a Success payload mapped through toProductResponse. Null payloads fall back to an
 * empty AddProductResponseModel, an empty ErrorResponse or an empty string.
 */
package com.kr.cart_interactors

import com.kr.cart_datasource.network.CartRepoImp
import com.kr.cart_datasource.network.dto.AddProductRequestModel
import com.kr.cart_datasource.network.dto.toProductResponse
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddProductUseCase @Inject constructor(
    private val cartRepoImp: CartRepoImp
) {

    operator fun invoke(
        cartId: String,
        userId: String,
        productCode: String,
        productQuantity: Int
    ): Flow<Resource<AddProductResponseModel>> =
        flow {

            emit(Resource.Loading())

            // The code is nested inside AddProductRequestModel.Product, and the quantity is passed
            // on as given.
            when (val result = cartRepoImp.addProduct(
                cartId, userId,
                AddProductRequestModel(AddProductRequestModel.Product(productCode), productQuantity)
            )) {
                is Resource.Loading -> emit(Resource.Loading())

                is Resource.Success ->
                    emit(Resource.Success(result.data?.toProductResponse() ?: AddProductResponseModel()))

                is Resource.ErrorArray ->
                    emit(Resource.ErrorArray(result.errorArray ?: ErrorResponse()))

                is Resource.ErrorString ->
                    emit(Resource.ErrorString(result.errorString ?: ""))
                else -> {}
            }
        }
}
