/*
 * Maps each Resource result of a cart-quantity request onto SharedCartViewModel's quantity state
 * and cart count. Success stores the response and copies its total quantity into the count. An
 * array error stores the error and sets the count to the failure marker. Loading and the other
 * error types only update the loading flag.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.components.GenericResponseState
import com.kr.components.util.InstabugAttributeManager
import com.kr.core.Resource

internal class QuantityResponseHandler(
    private val userId:String,
    private val viewModel: SharedCartViewModel,
    private val cartId: String
) {
    suspend operator fun invoke(resource: Resource<GetCartQuantityResponseModel>) {
        Log.v("cart->", "->user" + userId)
        when (resource) {
            is Resource.Success -> {
                viewModel._getQuantity.value =
                    GenericResponseState(response = resource.data)
                // Reads the total back from the state just written. A missing total becomes 0,
                // which keeps it apart from the -1 failure marker.
                viewModel._cartCount.value =
                    viewModel._getQuantity.value?.response?.totalQuantity ?: 0
                InstabugAttributeManager.setInstabugCartData(
                    cartId,
                    "from getQuantity $userId"
                )
                Log.e(
                    "cart->{" + userId + "}"," totalQuantity viewModel: " +
                            viewModel._getQuantity.value?.response?.totalQuantity +
                            " , " +
                            viewModel._cartCount.value
                )

            }

            is Resource.ErrorArray -> {
                viewModel._getQuantity.value =
                    GenericResponseState(error = resource.errorArray)
                Log.v("cart->error", "->user" + userId + "," + viewModel._getQuantity.value.toString())
                // -1 marks a failed quantity lookup
                viewModel._cartCount.value = -1
            }

            is Resource.Loading -> {
                // Only the array error branch changes the cart count, so loading and the remaining
                // branches leave the last count in place.
                viewModel._getQuantity.value = GenericResponseState(isLoading = true)
            }

            is Resource.ErrorObject -> {
                viewModel._getQuantity.value = GenericResponseState(isLoading = false)
            }

            is Resource.ErrorString -> {
                viewModel._getQuantity.value = GenericResponseState(isLoading = false)
            }

            else -> {
                viewModel._getQuantity.value = GenericResponseState(isLoading = false)
            }
        }
    }
}
