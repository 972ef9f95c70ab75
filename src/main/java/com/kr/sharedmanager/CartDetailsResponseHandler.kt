/*
 * Turns each Resource result of a cart-details request into updates on SharedCartViewModel's state
 * holders and UI side effects. A single invoke call branches on the result type. Success writes
 * the cart state, the whole-response state, the counts and the distinct product numbers. It then
 * reports rewards and emptiness through the constructor callbacks and may open a free-gift prompt.
 * An array error records the error and may recreate the cart, and loading marks the response as
 * loading unless this is an update. Every branch except loading hides the global loader.
 */
package com.kr.sharedmanager

import android.util.Log
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components.util.InstabugAttributeManager
import com.kr.core.CallCartDetails
import com.kr.core.Resource
import com.kr.sharedmanager.SharedCartViewModel.CartListState

/**
 * isUpdte matters only in the loading branch, where true leaves the whole-response state
 * untouched. callDetailsFrom and currentAddedProduct drive only the free-gift check, and a null
 * setPaymentMethod is skipped.
 */
internal class CartDetailsResponseHandler(
    private val isUpdte: Boolean,
    private val viewModel: SharedCartViewModel,
    private val cartId: String,
    private val isDataEmpty: (Boolean) -> Unit,
    private val onLoaded: (List<CartDetailsModel.Rewards>?) -> Unit,
    private val callDetailsFrom: String,
    private val currentAddedProduct: String?,
    private val userId: String,
    private val setPaymentMethod: (() -> Unit)?,
) {
    suspend operator fun invoke(
        resource: Resource<CartDetailsModel>
    ) {
        Log.v(
            "cart",
            " cartItems cartVM-> success " + resource + "  " + resource?.data?.totalItems
        )
        when (resource) {
            is Resource.Success -> {
                Log.v(
                    "cart",
                    " cartItems cartVM-> success " + isUpdte + " " + resource.data?.totalItems.toString()
                )
                (viewModel._cartWholeResponse.value).isLoading = false

                InstabugAttributeManager.setInstabugCartData(
                    cartId,
                    "from get cart details"
                )
                // A success counts as a filled cart when data is present and entryList is either
                // null or non-empty. For example, entryList = [] goes to Empty with
                // isDataEmpty(true), while entryList = null goes to CartListData.
                if (resource.data != null && (resource.data?.entryList == null || !resource.data?.entryList.isNullOrEmpty())) {
                    if (resource.data != null) {
                        viewModel._cartDetails.value =
                            CartListState.CartListData(resource.data!!)
                        // A cart with nothing to pay still needs a payment method selected
                        if ((viewModel._cartDetails.value
                                    as CartListState.CartListData).data?.amountPayable?.value == 0.0
                        ) {
                            setPaymentMethod?.invoke()
                        }
                    }
                    viewModel._cartWholeResponse.value =
                        GenericResponseState(response = resource.data)
                    // Both counts fall back to 0 when totalUnitCount is missing.
                    viewModel.totalCartQty.value = resource.data?.totalUnitCount ?: 0
                    Log.v("_cartCOunt", resource.data?.totalUnitCount.toString())
                    viewModel._cartCount.value = resource.data?.totalUnitCount ?: 0
                    resource.data?.entryList?.forEach { item ->
                            item.forEach { (key, value) ->
                                Log.d("MapKey", "Key: $key")
                                Log.d("MapValue", "Value: " + value?.firstOrNull()?.entries?.size)

                            }
                        }
                    // Walks each map in entryList, each value list and each entry, collecting
                    // product numbers; entries without one are skipped.
                    val tempList = ArrayList<String>()
                    resource.data?.entryList?.forEach { entry ->
                        entry.forEach { (_, valueList) ->
                            valueList?.forEach { responseData ->
                                responseData.entries?.forEach { entryItem ->
                                    entryItem?.product?.productNumber?.let { tempList.add(it) }
                                }
                            }
                        }
                    }
                    // Duplicates are removed in first-seen order, so [A, B, A] becomes [A, B].
                    viewModel.productCodes.value = ArrayList(tempList.distinct())
                    Log.v("ProductCodes", viewModel.productCodes.value.toString())
                    // The cast holds because this branch has just stored CartListData in
                    // _cartDetails.
                    onLoaded((viewModel._cartDetails.value as CartListState.CartListData).data?.rewards)
                    viewModel._cartCount.value = resource.data?.totalUnitCount ?: 0

                    // Emptiness is reported after all state updates: false here and true in the
                    // else branch.
                    isDataEmpty(false)
                } else {
                    viewModel._cartDetails.value = CartListState.Empty
                    viewModel._cartWholeResponse.value =
                        GenericResponseState(response = resource.data)
                    isDataEmpty(true)
                }
                // Offer the free gift whose source products include the product just added
                if (callDetailsFrom == CallCartDetails.OTHER.from) {
                    var listFiltered: List<CartDetailsModel.Rewards>? = null
                    // Runs after both the filled and the empty branch, and does nothing unless
                    // rewards exist and a non-empty added-product code was passed.
                    if (viewModel.cartWholeResponse.value?.response?.rewards?.isNotEmpty() == true) {

                        if (currentAddedProduct?.isNotEmpty() == true) {
                            listFiltered = viewModel.cartWholeResponse.value?.response?.rewards?.filter {
                                it?.sourceProdSkuList?.contains(currentAddedProduct) ?: false
                            }
                            if (!listFiltered.isNullOrEmpty()) {
                                // When several rewards match, the first one in response order is
                                // selected.
                                viewModel.selectedReward.value = listFiltered[0]
                                viewModel.showFreeGiftDialog.value = true
                            }
                        }
                    }
                }
                // The loader is hidden only after all success handling, including the gift check.
                LoaderManager.showLoader(false)
            }

            is Resource.ErrorArray -> {

                Log.v("cart", " cartItems cartVM-> error " + resource.errorArray)
                // The error replaces the whole-response state, so any earlier response held there
                // is dropped.
                viewModel._cartWholeResponse.value =
                    GenericResponseState(error = resource.errorArray)
                LoaderManager.showLoader(false)
                // Only the first error in the array is checked, and both its type and its reason
                // must match before the cart is recreated.
                val errorResponse = resource.errorArray
                // The cart no longer exists on the server, so a new one is created
                if (errorResponse?.errors?.firstOrNull()?.type?.contains("CartError") == true &&
                    errorResponse?.errors?.firstOrNull()?.reason?.contains("notFound") == true
                ) {
                    viewModel.createCart(
                        userType = userId,
                        isCartDeleted = null
                    )
                }
            }

            is Resource.Loading -> {
                // Loader visibility is not changed while loading.
                if (!isUpdte) {
                    viewModel._cartWholeResponse.value = GenericResponseState(isLoading = true)
                }
            }

            is Resource.ErrorObject -> {
                // Object, string and other results only hide the loader, so the cart state keeps
                // its previous values.
                LoaderManager.showLoader(false)
            }

            is Resource.ErrorString -> {
                LoaderManager.showLoader(false)
            }

            else -> {
                LoaderManager.showLoader(false)

            }
        }
    }
}
