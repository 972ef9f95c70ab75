package com.kr.ui_checkout.ui.missingProduct

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.checkout_domain.model.ValidationMissingProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.secondaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel

/**
 * Renders one missing-product alternative card. Every MutableState here is passed by reference to
 * the card content, so a write made inside one card is seen by every card built from this
 * instance.
 */
class MissingProductItem(
    private val items: List<*>,
    private val selectedProduct: MutableState<ProductModel>,
    private val navController: NavController,
    private val analyticsManager: AnalyticsManager,
    private val sharedCartViewModel: SharedCartViewModel,
    private val userPreference: UserPreference,
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel?>,
    private val itemToCart: MutableState<Int>,
    private val logout: () -> Unit,
    private val dirty: Int,
    private val isGuest: Boolean?,
    private val selectedProductId: MutableState<String>,
    private val btnFav: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Each element must be an Alternative_2 or null. Any other type throws ClassCastException,
        // and an index outside items throws IndexOutOfBoundsException.
        val item =
            items[index] as ValidationMissingProductResponseModel.Alternative.Alternative_2?
        val currentProduct = selectedProduct.value
        // The alternative matching the currently selected product gets a highlighted border.
        val isSelected =
            currentProduct.productNumber?.let { productNumber ->
                productNumber ==
                    item?.target?.productNumber
            } == true
        val border =
            when {
                isSelected ->
                    BorderStroke(
                        2.dp,
                        secondaryColor,
                    )

                else -> null
            }
        Surface(
            modifier = Modifier.width(185.dp).wrapContentHeight(),
            shape = RoundedCornerShape(20.dp),
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
            border = border,
            content = {
                MissingProductContent(
                    item = item,
                    navController = navController,
                    analyticsManager = analyticsManager,
                    sharedCartViewModel = sharedCartViewModel,
                    selectedProduct = selectedProduct,
                    userPreference = userPreference,
                    isShowBottomSheetView = isShowBottomSheetView,
                    bottomSheetProduct = bottomSheetProduct,
                    itemToCart = itemToCart,
                    logout = logout,
                    dirty = dirty,
                    isGuest = isGuest,
                    selectedProductId = selectedProductId,
                    btnFav = btnFav,
                    isLoginDilogShow = isLoginDilogShow,
                )
            },
        )
    }
}
