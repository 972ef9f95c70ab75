/*
 * Turns the cart details into one scrolling list. It takes the flat entries when present and
 * otherwise flattens the grouped entryList, then draws an end-aligned button wired to onDeleteAll
 * above a lazy column. Each entry goes either to the bundle item or to the plain product item.
 * Both share the cart and shared-cart view models, the nav controller and the cart's applied
 * product promotions. A bundle item can name an entry to inspect; that entry is held in local
 * state and shown in a dialog until it is dismissed.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.ui_cart.ui.CartViewModel

/**
 * The cart's entries: a clear-all action, then one item per entry (bundles with their own item),
 * each given the reward whose source SKUs hold the entry's product.
 */
@Composable
fun CartList(
    cartViewModel: CartViewModel,
    cartDetails: CartDetailsModel,
    onDeleteAll: () -> Unit,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    siteConfigViewModel: SiteConfigViewModel,
    sharedCartViewModel: SharedCartViewModel,
    onSaveForLater: (CartDetailsModel.Entry) -> Unit,
    onFreeGift: (CartDetailsModel.Rewards) -> Unit,
    logOut: () -> Unit,
    userPreference: UserPreference
) {
    // Null means no bundle popup. A bundle item's seeBundlePopup sets it and dismissing the dialog
    // clears it. It is held with remember only, so it goes back to null when this leaves
    // composition.
    var bundleEntry by remember { mutableStateOf<CartDetailsModel.Entry?>(null) }
    // The cart's mapper fills entryList (entries grouped by shipment and product type), not entries.
    val entries = cartDetails.entries
        ?: cartDetails.entryList.orEmpty().flatMap { group -> group.values.flatMap { results -> results.flatMap { it.entries.orEmpty() } } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End
    ) {
        TextButton(onClick = onDeleteAll, content = ComposableSingletonsCartList.lambda_2)
    }
    // Bounded, as the cart screen scrolls its whole column.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 10000.dp)
    ) {
        // The index serves only to flag the last entry: with three entries lastIndex is 2, so only
        // the third item gets isLastItem true.
        itemsIndexed(entries) { index, entry ->
            if (entry.bundleGroup != null) {
                // The bundle item may hand back a null entry for the wish list; let drops it, so
                // onSaveForLater only ever receives a real entry.
                CartProductBundleItems(
                    list = cartDetails.appliedProductPromotion,
                    isLastItem = index == entries.lastIndex,
                    sharedCartViewModel = sharedCartViewModel,
                    viewModel = cartViewModel,
                    entry = entry,
                    navController = navController,
                    addProductToWishList = { it?.let(onSaveForLater) },
                    seeBundlePopup = { bundleEntry = it }
                )
            } else {
                CartProductItems(
                    list = cartDetails.appliedProductPromotion,
                    isLastItem = index == entries.lastIndex,
                    viewModel = cartViewModel,
                    entry = entry,
                    navController = navController,
                    analyticsManager = analyticsManager,
                    sharedCartViewModel = sharedCartViewModel,
                    rewards = cartDetails.rewards?.firstOrNull {
                        // The first reward whose SKU list holds this product wins: with A listing
                        // [p1] and B listing [p1, p2], p1 gets A and p2 gets B. A null SKU list
                        // counts as no match through == true.
                        it.sourceProdSkuList?.contains(entry.product?.productNumber) == true
                    },
                    addProductToWishList = onSaveForLater,
                    addFreeGift = onFreeGift,
                    logout = logOut,
                    userPreference = userPreference
                )
            }
        }
        // This trailing item is added after the entries, also when the cart has none.
        item(content = ComposableSingletonsCartList.lambda_1)
    }
    bundleEntry?.let {
        // Dismissing sets the state back to null, which removes the dialog on the next
        // recomposition.
        Dialog(onDismissRequest = { bundleEntry = null }) {
            BundlePopupView(it, cartViewModel)
        }
    }
}
