/*
 * Shows a promotion's linked products in a dialog, grouped under each promotion key, and lets the
 * user change offer quantities or save one product to a wishlist. While showDialog is true, a
 * LaunchedEffect fetches every linked product id through ProductViewModel and publishes the
 * results into a snapshot map keyed by promotion key. The dialog body reads that map to draw a
 * header and an OfferProductsList for each key. The plus and minus callbacks keep addGiftToCart
 * current, and a wishlist tap shows CreateWishlistScreen until one of its callbacks clears the
 * flag. Cancel reloads the cart, calls onCancel once that load finishes, and closes the dialog.
 */
package com.kr.ui_productdetails.ui.components.offerDialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomDialog
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen

@SuppressLint("SuspiciousIndentation")
@Composable
fun OffersDialog(potentialPromotion: ProductModel.PotentialPromotion, sharedCartViewModel: SharedCartViewModel, analyticsManager: AnalyticsManager, navController: NavController, userPreference: UserPreference, showDialog:MutableState<Boolean>, wishlistBtnClicked: (ProductModel) -> Unit, onClickProduct: (ProductModel) -> Unit, onCancel: () -> Unit = {}, logout: () -> Unit) {
    val ctx = LocalContext.current
    val productViewModel = hiltViewModel<ProductViewModel>()
    // Each preference flow starts at an empty string, so the first composition sees that value
    // until the flow emits; cartId is read later by the cancel action.
    val authType = userPreference.authType().collectAsState("")
    val cartGuid = userPreference.cartGuid().collectAsState("")
    val cartId = userPreference.cartCode().collectAsState("")
    val productListsOffer = remember { mutableStateListOf<ProductModel>() }

    // Holds each promotion key's fetched products; a value is replaced with a new list rather than
    // mutated, so the snapshot map records a change and recomposes the body.
    val mapSapproductListsOffer = remember { mutableStateMapOf<String,List<ProductModel>>() }
    val addGiftToCart = remember { mutableStateListOf<ProductModel>() }
    // This flag is restored after a configuration change, but selectedProductToWishlist uses plain
    // remember and is not.
    val btnWishOneProduct = rememberSaveable { mutableStateOf(false) }
    val selectedProductToWishlist = remember {
        mutableStateOf(ProductModel())
    }
    // The loading effect and the dialog exist only while showDialog is true; setting it to false
    // removes both and cancels the effect if it is still running.
    if (showDialog.value){

        // Load the details of the products linked to each promotion key
        LaunchedEffect(showDialog.value) {
            productListsOffer.clear()
            // A null linkedProductMap is treated as empty, and an entry with a null key is grouped
            // under an empty key, which the body shows without a header.
            for (map in potentialPromotion.linkedProductMap ?: emptyList()) {
                val key = map?.linkedProductValue?.key?:""
                val productlist = map?.linkedProductValue?.values
                if (productlist != null) {

                    // Each key gets its own accumulator, and each non-null product returned by the
                    // callback publishes a copy of it: after two of three fetches complete, the
                    // key's list holds two products.
                    val productListForKey = ArrayList<ProductModel>()
                    for (productId in productlist) {
                        if (productId != null) {
                            productViewModel.getProductDetailsById(
                                productId
                            ) { product ->
                                if (product != null) {
                                    productListForKey.add(product)
                                    mapSapproductListsOffer[key] =
                                        productListForKey.toList() // Update with partial results
                                }
                            }
                        }
                    }
                }
            }
        }

        CustomDialog(
            title = potentialPromotion.name,
            cancel = {
                sharedCartViewModel.getCartDetails(cartId = cartId.value, userId = "current", isUpdte = false,
                    onLoaded = { onCancel() })
                showDialog.value=false
            },
            view = {
                Box(contentAlignment = Alignment.TopStart) {
                    // The product lists can be longer than the dialog, so the column scrolls.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.verticalScroll(rememberScrollState())) {
                        mapSapproductListsOffer.forEach { (key, products) ->
                            if (products.isNotEmpty()){
                                // The header is skipped for a blank key, but that key's products
                                // are still listed.
                                if(key.isNotBlank()) Text(modifier = Modifier.padding(start = 16.dp, end = 8.dp), text = key, style = MaterialTheme.typography.titleSmall, color = primaryColor)

                                OfferProductsList(
                                    list = products,
                                    navController = navController,
                                    userPreference = userPreference,
                                    sharedCartViewModel = sharedCartViewModel,
                                    analyticsManager = analyticsManager,
                                    onClickProduct = { product ->
                                        onClickProduct(product)
                                    },
                                    wishlistBtnClicked = {
                                        wishlistBtnClicked(it)
                                        btnWishOneProduct.value = true
                                        selectedProductToWishlist.value = it

                                    },
                                    onclickPlus = { product ->
                                        val productTemp = addGiftToCart.find { prod -> prod.productNumber == product.productNumber }
                                        if(productTemp!=null) productTemp.qty+=1 else {
                                            // On the first tap a product with qty 0 is set to 1
                                            // and added; later taps find it by productNumber and
                                            // increment it, so a second tap gives 2.
                                            if(product.qty==0) product.qty=1
                                            addGiftToCart.add(product)
                                        }
                                    },
                                    onclickMinus = { product ->
                                        val productTemp = addGiftToCart.find { prod -> prod.productNumber == product.productNumber }
                                        if(productTemp!=null){
                                            // A tap on a product that is not in the list does
                                            // nothing; a product whose qty reaches zero or below
                                            // is removed.
                                            productTemp.qty-=1
                                            if(productTemp.qty<=0) addGiftToCart.remove(productTemp)
                                        }
                                    },
                                    logout = {
                                        logout()
                                    }
                                )
                            }
                        }
                    }


                    // This path copies the selected product into the list shape that
                    // CreateWishlistScreen takes and passes its code separately.
                    if(btnWishOneProduct.value){
                        val productNumberList: ArrayList<String> = ArrayList()
                        val selectedProducts: ArrayList<ProductModel> = ArrayList()
                        val brand = ProductModel.Brand(name = selectedProductToWishlist.value.brand?.name)
                        // The copy keeps only the name, url and brand name, and its productNumber
                        // is left empty. The real number goes into productNumberList, which stays
                        // empty if the product has none.
                        selectedProducts.add(ProductModel(productName = selectedProductToWishlist.value.productName, productNumber = "", url = selectedProductToWishlist.value.url, brand = brand))
                        selectedProductToWishlist.value.productNumber?.let { productNumberList.add(it) }

                        // A successful add, or any hide callback that reports true, clears the
                        // flag and removes this screen on the next recomposition.
                        CreateWishlistScreen(product = selectedProducts, productCodes = productNumberList, analyticsManager = analyticsManager,
                            productAddedToWishList = {btnWishOneProduct.value = false  },
                            hideUserWishlistBottomSheet = {
                                if(it) btnWishOneProduct.value = false },
                            hideAddTitleBottomSheet = {
                                if(it) btnWishOneProduct.value = false },
                            hideChooseIconBottomSheet = {
                                if(it) btnWishOneProduct.value = false})

                    }
                }
                            }
        )
    }
}
