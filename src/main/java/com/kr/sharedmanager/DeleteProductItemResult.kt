/*
 * Maps each Resource emitted by a delete request onto one of two view-model state holders and the
 * global loader. The free-gift state is chosen only when isDeleteFreeGift is exactly true. The
 * loader is shown only for a regular Loading result, and every other branch except a free-gift
 * Loading hides it. onLoaded runs only on success.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import okhttp3.ResponseBody

/**
 * Updates the delete cart item states and the loader for each result of deleting a cart item.
 */
private suspend fun SharedCartViewModel.handleDeleteProductItemResult(
    resource: Resource<ResponseBody>,
    isDeleteFreeGift: Boolean?,
    onLoaded: () -> Unit
) {
    when (resource) {
        is Resource.ErrorArray -> {
            // A null flag counts as false, so results with an unknown flag go to the regular
            // delete state.
            if (isDeleteFreeGift == true) {
                deleteFreeGiftCartItemState.value =
                    GenericResponseState(error = resource.errorArray)
            } else {
                deleteCartItemState.value =
                    GenericResponseState(error = resource.errorArray)
            }
            Log.v("cart ", "deleteCartItem-> error is ${resource.errorArray}")
            LoaderManager.showLoader(false)
        }

        is Resource.ErrorObject -> {
            Log.v("cart ", "deleteCartItem-> error is ErrorObject")
            LoaderManager.showLoader(false)
        }

        is Resource.Loading -> {
            // A free-gift delete sets its loading state but never shows the global loader.
            if (isDeleteFreeGift == true) {
                deleteFreeGiftCartItemState.value = GenericResponseState(isLoading = true)
            } else {
                deleteCartItemState.value = GenericResponseState(isLoading = true)
                LoaderManager.showLoader(true)
            }
        }

        is Resource.Success -> {
            if (isDeleteFreeGift == true) {
                deleteFreeGiftCartItemState.value =
                    GenericResponseState(response = resource.data)
            } else {
                deleteCartItemState.value =
                    GenericResponseState(response = resource.data)
            }
            Log.v(
                "cart ",
                "deleteCartItem-> success is ${deleteCartItemState.value} , result $resource"
            )
            // The callback runs after the state holder has the response, so it sees the updated
            // state, and it runs before the loader is hidden.
            onLoaded()
            LoaderManager.showLoader(false)
        }

        is Resource.ErrorString -> {
            LoaderManager.showLoader(false)
        }

        else -> {
            Log.v("cart ", "deleteCartItem-> else is $resource")
            LoaderManager.showLoader(false)
        }
    }
}
