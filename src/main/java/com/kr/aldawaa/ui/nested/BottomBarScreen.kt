/*
 * Lists the fixed set of bottom-bar destinations. Each pairs a label string resource, a route and
 * a drawable icon. Because the class is sealed, a when over it can cover every destination without
 * an else branch.
 */
package com.kr.aldawaa.ui.nested

import androidx.annotation.DrawableRes
import com.kr.components.R
import com.kr.core.Screens

/**
 * Label strings come from the components module's resources, while the icons come from the app's
 * own resources.
 */
sealed class BottomBarScreen(
    val name: Int,
    val path: String,
    @DrawableRes val  icon: Int
) {
    object Home: BottomBarScreen(
        name = R.string.home,
        path = Screens.HOME_SCREEN.name,
        icon = com.kr.aldawaa.R.drawable.ic_home
    )

    object Shop: BottomBarScreen(
        name = R.string.shop,
        path = Screens.SHOP_SCREEN.name,
        icon = com.kr.aldawaa.R.drawable.ic_shop
    )


    object Cart: BottomBarScreen(
        name = R.string.cart,
        path = Screens.CART_SCREEN.name,
        icon = com.kr.aldawaa.R.drawable.ic_cart
    )

    object Offers: BottomBarScreen(
        name = R.string.offers,
        path = Screens.OFFER_SCREEN.name,
        icon = com.kr.aldawaa.R.drawable.ic_offers
    )

    object Services: BottomBarScreen(
        name = R.string.service,
        path = Screens.SERVICES_SCREEN.name,
        icon = com.kr.aldawaa.R.drawable.ic_services
    )
}
