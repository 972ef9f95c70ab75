/*
 * Shows a dialog where the user picks reward products, either free gifts or discounted items, and
 * then adds the picks to the cart. Product details for each SKU in the reward are loaded into
 * productList. The plus and minus callbacks from FreeGiftProductList keep addGiftToCart, with a
 * quantity per product, in step with the remain and selected counters. Cancelling or confirming
 * calls SharedCartViewModel with either the cartCode and "current" or the cartGuid and
 * "anonymous", chosen by the stored auth type. A separate flag swaps in a wishlist flow for a
 * single product.
 */
package com.kr.ui_component.product.free_gift

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.PopupLoader
import com.kr.components.ui.BTNSTATE
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import com.kr.ui_component.R

/**
 * rewardCount only seeds the remain counter. showDialog belongs to the caller, and this code sets
 * it to false on cancel and after each add completes. onCancel runs only when getCartDetails
 * reports empty data through isDataEmpty.
 */
@Composable
fun FreeGiftProductsPopup(
    rewardCount: Int,
    reward: CartDetailsModel.Rewards?,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavController,
    userPreference: UserPreference,
    showDialog: MutableState<Boolean>,
    wishlistBtnClicked: (ProductModel) -> Unit,
    onClickProduct: (ProductModel) -> Unit,
    onCancel: () -> Unit = {},
) {
    var context = LocalContext.current
    val model: ProductViewModel = hiltViewModel()
    // The three preference flows hold the empty initial value until their first emission. userType
    // picks the when branch, and with it the cart key and the cart type string, in both the cancel
    // handler and the confirm handler.
    val userType = userPreference.authType().collectAsState("")
    val cartGuid = userPreference.cartGuid().collectAsState("")
    val cartId = userPreference.cartCode().collectAsState("")
    // isLoading starts true so the dialog is not composed before the first product load has been
    // started.
    var isLoading = remember {
        mutableStateOf(true)
    }
    val productList = remember {
        mutableStateListOf<ProductModel>()
    }
    // remember has no key here, so remain is seeded once from rewardCount. A later rewardCount
    // does not reset it while this composable stays in composition.
    val remain = remember {
        mutableStateOf(rewardCount)
    }
    // selected goes up by one on each plus and down by one on each minus, and never drops below 0.
    val selected = remember {
        mutableStateOf(0)
    }
    // addGiftToCart holds the chosen products, at most one entry per productNumber, and each
    // entry's qty is what gets sent to addProduct on confirm.
    val addGiftToCart = remember {
        mutableStateListOf<ProductModel>()
    }
    // rememberSaveable keeps the wishlist flag across configuration changes. While the flag is
    // true, CreateWishlistScreen is composed inside the dialog.
    val btnWishOneProduct = rememberSaveable {
        mutableStateOf(false)
    }
    val selectedProduct = remember {
        mutableStateOf(ProductModel())
    }
    // productDetails is read only for its isLoading flag, which drives the PopupLoader at the end
    // of the dialog.
    val productDetails: ProductDetailsState =
        model.productDetailsState.collectAsState().value

    // The effect is keyed on productSkuList, so it reruns when the SKU list changes. The list is
    // cleared first so that products from an earlier reward do not linger. A null reward leaves
    // the list empty.
    LaunchedEffect(reward?.productSkuList) {
        isLoading.value = true
        productList.clear()
        // One request is made per SKU, and the callback appends only non-null results. The order
        // of productList therefore follows the order in which the callbacks arrive.
        reward?.productSkuList?.forEach { productNumber ->
            model.getProductDetailsById(productNumber) {

                it?.let { it1 ->
                    productList.add(it1)
                }
            }
        }

        // This is set once the loop has issued a request for every SKU. productList keeps filling
        // as the callbacks deliver products.
        isLoading.value = false
    }

    // The dialog is composed only while the caller's flag is true and loading has been marked
    // done.
    if (showDialog?.value == true && !isLoading.value) {

        // freeGift takes precedence over isDiscountPopup, and if neither is set the title is
        // empty. For example, freeGift with remain 2 gives the choose_free_gift text followed by
        // "( 2 " plus the gift_remainig text and " ) ".
        val title: String =
            if (reward?.freeGift == true) stringResource(R.string.choose_free_gift) + " ( ${remain.value} ${
                stringResource(R.string.gift_remainig)
            } ) " else if (reward?.isDiscountPopup == true) stringResource(R.string.discount_title_msg) + " ( ${remain.value} ${
                stringResource(R.string.item_remainig)
            } ) " else ""


        val subTitle: String =
            if (reward?.freeGift == true) stringResource(R.string.sub_title_free_gift) else if (reward?.isDiscountPopup == true) stringResource(
                R.string.sub_title_discount
            ) else ""

        // Cancel refreshes the cart so that it reflects the server state, then hides the dialog.
        // The hide happens whatever the user type is and does not wait for the refresh to return.
        CustomDialog(title = title, description = subTitle, cancel = {
            when (userType.value) {
                PreferencesDataStore.Types.USER.name -> {
                    sharedCartViewModel.getCartDetails(
                        null,
                        cartId.value,
                        "current",
                        false,
                        null,
                        null,
                        isDataEmpty = {
                            onCancel.invoke()
                        },
                    )

                }

                PreferencesDataStore.Types.CLIENT.name -> {
                    sharedCartViewModel.getCartDetails(
                        null,
                        cartGuid.value,
                        "anonymous",
                        false,
                        null,
                        null,
                        isDataEmpty = {
                            onCancel.invoke()
                        },
                    )
                }

            }
            showDialog.value = false
        }, view = {
            Log.v("current_productList", productList.size.toString())

          Box(contentAlignment = Alignment.TopStart) {
                Column(
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    FreeGiftProductList(
                        list = productList,
                        navController = navController,
                        userPreference = userPreference,
                        sharedCartViewModel = sharedCartViewModel,
                        analyticsManager = analyticsManager,
                        onClickProduct = {
                            onClickProduct(it)
                        },
                        wishlistBtnClicked = {
                            wishlistBtnClicked(it)
                            btnWishOneProduct.value = true
                            selectedProduct.value = it
                        },
                        onclickPlus = { tempProduct ->
                            val productFound =
                                addGiftToCart.firstOrNull { it.productNumber == tempProduct.productNumber }
                            if (productFound?.productNumber.isNullOrEmpty() || productFound == null) {
                                // A product added for the first time gets qty 1 if it arrives with
                                // qty 0, and otherwise keeps the qty it arrives with. For example,
                                // qty 0 becomes 1, while qty 3 stays 3 and the next plus finds it
                                // and makes it 4.
                                if (tempProduct.qty == 0) {
                                    tempProduct.qty = tempProduct.qty.plus(1)
                                }
                                addGiftToCart.add(tempProduct)
                                Log.v("productFound_inPlusAdd", tempProduct.qty.toString())
                            } else {
                                // Plus on a product that is already chosen increments the stored
                                // entry, not tempProduct.
                                productFound?.qty = productFound.qty.plus(1)
                                Log.v("productFound_inPlus", productFound?.qty.toString())
                            }
                            if (remain.value > 0) {
                                var oldquantity = remain.value
                                oldquantity--
                                remain.value = oldquantity
                            }
                            var oldSelected = selected.value
                            oldSelected++
                            selected.value = oldSelected
                        },
                        onclickMinus = { tempProduct ->
                            val productFound =
                                addGiftToCart.firstOrNull { it.productNumber == tempProduct.productNumber }
                            if (productFound?.productNumber.isNullOrEmpty() || productFound == null) {
                                // Here the product was not found by productNumber. remove compares
                                // by equality and does nothing if no equal element is present.
                                addGiftToCart.remove(tempProduct)
                                Log.v("productFound2=0_inminus", tempProduct.qty.toString())
                            } else {
                                // The found entry's qty drops by one and is removed when it
                                // reaches 0. For example, qty 2 becomes 1 and stays, and qty 1
                                // becomes 0 and is removed.
                                productFound?.qty = productFound.qty.minus(1)
                                if (productFound?.qty == 0) {
                                    addGiftToCart.remove(tempProduct)
                                    Log.v("productFound=0_inminus", productFound?.qty.toString())
                                }
                            }
                            var oldquantity = remain.value
                            oldquantity++
                            remain.value = oldquantity

                            if (selected.value > 0) {
                                var oldSelected = selected.value
                                oldSelected--
                                selected.value = oldSelected
                            }
                        },
                        remain = remain.value, rewards = reward
                    )


                    // The button is marked ACTIVE only when remain is exactly 0. Its click does
                    // nothing if addGiftToCart is empty.
                    CustomOutlinedButton(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                        contentText = stringResource(id = R.string.add_btn_free),
                        onClick = {
                            if (addGiftToCart?.isNotEmpty() == true
                            ) {
                                // Each chosen product that has a non-null productNumber gets its
                                // own addProduct call with its qty. Each onLoaded then refreshes
                                // the cart and hides the dialog, so N products lead to N adds and
                                // N refreshes.
                                addGiftToCart?.forEach { tempProductModel ->
                                    when (userType.value) {
                                        PreferencesDataStore.Types.USER.name -> {
                                            tempProductModel?.let {
                                                it.productNumber?.let { it1 ->
                                                    sharedCartViewModel.addProduct(cartId.value,
                                                        "current",
                                                        it1,
                                                        it.qty,
                                                        onLoaded = { addtoCart ->
                                                            sharedCartViewModel.getCartDetails(
                                                                null,
                                                                cartId.value,
                                                                "current",
                                                                false,
                                                                null,
                                                                null,
                                                                isDataEmpty = { it1 ->
                                                                    onCancel.invoke()
                                                                },
                                                            )
                                                            showDialog.value = false

                                                        })
                                                }
                                            }
                                        }

                                        // The CLIENT branch mirrors the USER branch but uses
                                        // cartGuid and "anonymous" for both the add and the
                                        // refresh.
                                        PreferencesDataStore.Types.CLIENT.name -> {
                                            tempProductModel?.let {
                                                it.productNumber?.let { it1 ->
                                                    sharedCartViewModel.addProduct(cartGuid.value,
                                                        "anonymous",
                                                        it1,
                                                        it.qty,
                                                        onLoaded = { addtoCart ->
                                                            sharedCartViewModel.getCartDetails(
                                                                null,
                                                                cartGuid.value,
                                                                "anonymous",
                                                                false,
                                                                null,
                                                                null,
                                                                isDataEmpty = { it1 ->
                                                                    onCancel.invoke()
                                                                },
                                                            )
                                                            showDialog.value = false
                                                        })
                                                }
                                            }
                                        }
                                    }


                                }
                            }
                        },
                        statue = if (remain.value == 0) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE)
                }

                // This composes on top of the list while the flag is set. It is cleared by
                // productAddedToWishList, or by any of the three hide callbacks when they pass
                // true.
                if (btnWishOneProduct.value) {
                    var productNumbers = arrayListOf<String>()
                    var createSelectedProduct = arrayListOf<ProductModel>()
                    // The model passed on is rebuilt from the tapped product and keeps only its
                    // name, brand name and url. The product number travels separately in
                    // productNumbers.
                    val productModel = ProductModel(
                        null,
                        null,
                        null,
                        selectedProduct.value.productName,
                        null,
                        "",
                        brand = ProductModel.Brand(name = selectedProduct.value.brand?.name),
                        url = selectedProduct.value.url
                    )
                    createSelectedProduct.add(productModel)
                    // If the tapped product has no productNumber, productCodes is passed as an
                    // empty list.
                    selectedProduct.value.productNumber?.let {
                        productNumbers.add(it)
                    }
                    CreateWishlistScreen(product = createSelectedProduct,
                        analyticsManager = analyticsManager,
                        productAddedToWishList = {
                            btnWishOneProduct.value = false
                        },
                        hideUserWishlistBottomSheet = {
                            if (it) btnWishOneProduct.value = false
                        },
                        productCodes = productNumbers,
                        hideAddTitleBottomSheet = {
                            if (it) btnWishOneProduct.value = false
                        },
                        hideChooseIconBottomSheet = {
                            if (it) btnWishOneProduct.value = false
                        })
                }
                // The loader is drawn last inside the Box so it overlays the list and the button
                // while the view model reports a detail load in progress.
                PopupLoader(
                    isLoading = productDetails.isLoading, imageLoader = model.imageLoader
                )
            }

        })
    }
}
