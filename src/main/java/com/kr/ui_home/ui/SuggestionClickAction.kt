/*
 * Handles a tap on a search suggestion: ordinary products open their detail screen by product
 * number, while gift-card products raise the buy-gift-card flag instead. A search-item analytics
 * event is sent afterwards in both cases.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.core.Screens

class SuggestionClickAction(
    private val suggestionProduct: ProductModel,
    private val navController: NavController,
    private val searchValue: MutableState<TextFieldData>,
    private val analyticsManager: AnalyticsManager,
    private val openBuyGiftCardState: MutableState<Boolean>,
    private val searchTypeEvent: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Either marker picks the gift-card branch: isGiftCardProduct true, or a false or null
        // flag with productNumber "GIFTCARD".
        if (suggestionProduct.isGiftCardProduct != true && suggestionProduct.productNumber != "GIFTCARD") { //This is additional check for GiftCard product
            navController.navigate(
                "${Screens.PRODUCT_DETAILS_SCREEN.name}?productNumber=${suggestionProduct.productNumber}"
            )
        } else {
            openBuyGiftCardState.value = true
        }

        // Null product fields and a null search type are sent as empty strings.
        analyticsManager.searchItemClickEvent(
            sku = suggestionProduct.productNumber ?: "",
            productName = suggestionProduct.productName ?: "",
            search_term = searchValue.value.text,
            searhType = searchTypeEvent.value ?: ""
        )
    }
}
