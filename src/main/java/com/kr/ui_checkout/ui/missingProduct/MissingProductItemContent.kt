/*
 * Renders one alternative product as a fixed-width card through ProductItemView, using an empty
 * ProductModel when the item or its target is null. User actions flow back only by writing the
 * caller's MutableState holders: clicks set the selection, wishlist taps open a login dialog for
 * guests or mark the product as a favourite, and notify-me opens or closes a bottom sheet.
 */
package com.kr.ui_checkout.ui.missingProduct

import android.util.Log
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView

/**
 * Instances are invoked as composable lambdas; the caller supplies every dependency and state
 * holder, and this class keeps no state of its own.
 */
class MissingProductItemContent(
    private val item: ValidationMissingProductResponseModel.Alternative.AlternativeItem?,
    private val navController: NavController,
    private val analyticsManager: AnalyticsManager,
    private val sharedCartViewModel: SharedCartViewModel,
    private val selectedProduct: MutableState<ProductModel>,
    private val userPreference: UserPreference,
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel>,
    private val itemToCart: MutableState<Int>,
    private val logout: () -> Unit,
    private val isGuest: Boolean?,
    private val selectedProductId: MutableState<String>,
    private val btnFav: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading selectedProduct.value during composition makes a new selection recompose this
        // card with the updated selected product.
        ProductItemView(
            navController = navController,
            analyticsManager = analyticsManager,
            sharedCartViewModel = sharedCartViewModel,
            modifier = Modifier.width(185.dp),
            product = (item?.target ?: ProductModel()),
            isMissingProduct = true,
            onClickItem = {
                selectedProduct.value = it
                Log.v("selectedProduct", "${selectedProduct.value.productNumber}")
            },
            userPreference = userPreference,
            wishlistBtnClicked = {
                if (isGuest == true) isLoginDilogShow.value = true
                else {
                    // The id comes from this item's target, not from the product the callback
                    // reports, and a null isGuest is treated as a signed-in user.
                    selectedProductId.value = "${item?.target?.productNumber}";
                    btnFav.value = true
                }
            },
            notifyMe = { pro, isClick: Boolean ->
                if (isClick) {
                    // The sheet product is written only on open, so closing leaves
                    // bottomSheetProduct holding the last product shown.
                    isShowBottomSheetView.value = true
                    bottomSheetProduct.value = pro
                } else isShowBottomSheetView.value = false
            },
            itemCount = { itemToCart.value = it },
            selected = selectedProduct.value,
            logOut = logout
        )
    }
}
