/*
 * Turns a home product Resource event into a ProductState. Success goes only to the products
 * callback, while loading and error events are written to _homeProductState.
 */
package com.kr.ui_component.product.productlist

import android.util.Log

import com.kr.component_domain.model.product.CustomProductResponseModel
import com.kr.component_interactors.usecase.product.ProductState
import com.kr.core.Resource

/** Extension on [ProductViewModel] — handles home-list [Resource] events. */
internal fun ProductViewModel.handleHomeProductList(
    it: Resource<CustomProductResponseModel>,
    products: (ProductState) -> Unit
) {
    when (it) {
        is Resource.Success -> {
            // Success never touches _homeProductState. The caller gets a new ArrayList of the
            // products, which is empty when data or products is null.
            products.invoke(ProductState(productList = ArrayList(it.data?.products ?: listOf())))

            Log.v(
                "__cardComponent",
                "__cardComponent is ${it.data?.cardComponents} ${it.data?.products?.size}  "
            )
        }

        is Resource.ErrorArray -> {
            _homeProductState.value = ProductState(
                error = it.errorArray
            )
        }

        is Resource.Loading -> {
            _homeProductState.value = ProductState(isLoading = true)
        }

        is Resource.ErrorObject -> {
            // ErrorObject is read through errorArray, the same field the ErrorArray case uses.
            _homeProductState.value = ProductState(error = it.errorArray)
        }

        is Resource.ErrorString -> {
            _homeProductState.value = ProductState(errorsString = it.errorString)
        }

        else -> {
            // Any other Resource subtype resets the state to not loading.
            _homeProductState.value = ProductState(isLoading = false)
        }
    }
}
