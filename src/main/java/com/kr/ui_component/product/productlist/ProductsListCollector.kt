/*
 * Collects the home product flow for one uid and turns each Resource into a ProductState that the
 * view model stores under that uid. Success and every error case go through
 * updateProductsStoresAndReturn together with onLoaded. Loading and unknown events go only to
 * updateProductsStores. The uid held here is the raw value given to collectProductsList, not the
 * trimmed form sent to the use-case.
 */
package com.kr.ui_component.product.productlist

import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.component_interactors.usecase.product.ProductState
import com.kr.core.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ProductsListCollector(
    private val model: ProductViewModel,
    private val uid: String,
    private val onLoaded: (ProductState) -> Unit
) : FlowCollector<Resource<CustomProductResponseModel>> {
    override suspend fun emit(it: Resource<CustomProductResponseModel>) {
        when (it) {
            is Resource.Success -> {
                // Copies the products into a new ArrayList, using an empty list when data or
                // products is null.
                val response = ProductState(productList = ArrayList(it.data?.products ?: listOf()))
                model.updateProductsStoresAndReturn(uid, response, onLoaded)
            }

            is Resource.Loading -> {
                val response = ProductState(isLoading = true)
                // Loading is stored without onLoaded, so the caller only receives results and
                // errors.
                model.updateProductsStores(uid, response)
            }

            is Resource.ErrorArray -> {
                val response = ProductState(error = it.errorArray)
                model.updateProductsStoresAndReturn(uid, response, onLoaded)
            }

            is Resource.ErrorObject -> {
                // ErrorObject is read through errorArray, just as ErrorArray is.
                val response = ProductState(error = it.errorArray)
                model.updateProductsStoresAndReturn(uid, response, onLoaded)
            }

            is Resource.ErrorString -> {
                val response = ProductState(errorsString = it.errorString)
                model.updateProductsStoresAndReturn(uid, response, onLoaded)
            }

            else -> {
                val response = ProductState(isLoading = false)
                model.updateProductsStores(uid, response)
            }
        }
    }
}
