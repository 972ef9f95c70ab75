/*
 * Draws one lazy-grid cell from a shared item list, choosing the layout by the item's subtype. A
 * ProductList item that carries a product becomes a 185 dp wide ProductItemView, which receives
 * the constructor's callbacks and view models. For a CardList item, the media and link URLs of its
 * banners are collected into two parallel lists and shown in a 185 dp ListItemCardSlider that uses
 * the wishlist view model's image loader. Any other subtype, or a ProductList without a product,
 * draws nothing.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ListItemNew
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.featureCard.ListItemCardSlider
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel

// Renders one grid cell: a product card or a banner slider.
class ProductsGridListItemContent(
    private val items: List<ListItemNew>,
    private val navController: NavController,
    private val analyticsManager: AnalyticsManager,
    private val sharedCartViewModel: SharedCartViewModel,
    private val isWishList: Boolean?,
    private val onClickProduct: (String) -> Unit,
    private val userPreference: UserPreference,
    private val wishlistBtnClicked: (String) -> Unit,
    private val notifyMeBtn: (String,Boolean) -> Unit,
    private val comeFromSearch: Boolean?,
    private val fromList: Boolean?,
    private val fromPages: Boolean?,
    private val logout: () -> Unit,
    private val deleteWishListViewModel: DeleteWishListViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // index must lie in 0 until items.size, because get throws IndexOutOfBoundsException
        // otherwise.
        val listItemNew = items.get(index)
        if (listItemNew is ListItemNew.ProductList) {
            val productSummery = listItemNew.productList
            // A ProductList whose productList is null produces an empty cell, with no Box at all.
            if (productSummery != null) {
                Box(modifier = Modifier.width(185.dp).wrapContentHeight()) {
                    // remember, keyed on notifyMeBtn, keeps the same wrapper lambda across
                    // recompositions until that callback changes, so ProductItemView gets a stable
                    // argument.
                    val notifyMe = remember(notifyMeBtn) {
                        { s: String, b: Boolean -> notifyMeBtn(s, b) }
                    }
                    // The logout wrapper is cached the same way and is rebuilt only when logout
                    // changes.
                    val onLogout = remember(logout) {
                        { logout() }
                    }
                    // Arguments are positional, so their order must match ProductItemView's
                    // parameter list; the nulls and the no-op Int lambda leave those inputs unset
                    // for this cell.
                    ProductItemView(
                        navController,
                        analyticsManager,
                        sharedCartViewModel,
                        null,
                        productSummery,
                        isWishList,
                        null,
                        onClickProduct,
                        userPreference,
                        wishlistBtnClicked,
                        notifyMe,
                        { _: Int -> },
                        null,
                        null,
                        null,
                        null,
                        null,
                        comeFromSearch,
                        null,
                        null,
                        fromList,
                        fromPages,
                        onLogout
                    )
                }
            }
        } else if (listItemNew is ListItemNew.CardList) {
            Log.v("wishlistnew", "isss " + listItemNew.componentData)
            // The two lists stay index-aligned: each banner adds one entry to both, so banners A
            // and B give [A.media, B.media] and [A.link, B.link].
            val mediaUrls = ArrayList<String>()
            val linkUrls = ArrayList<String>()
            // A null componentData or a null banners list leaves both lists empty, and the slider
            // is still drawn.
            listItemNew.componentData?.banners?.let { banners ->
                for (banner in banners) {
                    mediaUrls.add(banner.mediaUrl)
                    linkUrls.add(banner.linkUrl)
                }
            }
            Box(modifier = Modifier.width(185.dp)) {
                // userType is read from the shared cart view model's state during composition; the
                // final empty lambda gives the slider a no-op callback.
                ListItemCardSlider(
                    navController,
                    sharedCartViewModel.userType.value,
                    mediaUrls,
                    linkUrls,
                    deleteWishListViewModel.imageLoader,
                    { }
                )
            }
        }
    }
}
