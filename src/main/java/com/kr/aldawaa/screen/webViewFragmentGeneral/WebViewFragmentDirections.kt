/*
 * Exposes navigation actions for the web view screen by delegating to the app-wide
 * HomeNavigationXmlDirections. Every function in the companion object passes its arguments, in the
 * same order, to the same-named function there and returns the resulting NavDirections without
 * changing it. No state is kept, and no call order is required. Defaults declared here apply only
 * when a caller omits an argument, so they can differ from the defaults on the delegated function.
 */
package com.kr.aldawaa.screen.webViewFragmentGeneral

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor blocks instances, so the actions are reached only through the companion
 * object, as in WebViewFragmentDirections.actionGlobalCartFragment().
 */
class WebViewFragmentDirections private constructor() {
    companion object {
        /**
         * The five filter and search defaults are the four-character text "null", not a Kotlin
         * null. A caller that omits them forwards that text, while passing an actual null is also
         * allowed by the nullable types.
         */
        fun actionProductsListFragmentSelf4(
            title: String, categoryId: Int, searchQuery: String? = "null",
            filterCategoryId: String? = "null", filterBrandId: String? = "null",
            filterPriceFrom: String? = "null", filterPriceTo: String? = "null"
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
            title, categoryId, searchQuery, filterCategoryId, filterBrandId,
            filterPriceFrom, filterPriceTo
        )

        /**
         * Only productID is required. Omitting the rest forwards SKU "0", name "Product name",
         * loyalty points "0" and isFromNotification false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
            productID, productSKU, productName, loyaltyPoints, isFromNotification
        )

        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * containGiftCardOnly defaults to false, so only callers with a gift-card-only cart need
         * to pass it.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
            commingfrom, containGiftCardOnly
        )

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * Omitting entityCode forwards 0.
         */
        fun actionGlobalOrderDetailsFragment(
            orderId: String,
            entityCode: Int = 0
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(
            orderId, entityCode
        )

        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null and is forwarded as null. commingFrom falls back to the text "not".
         */
        fun fromSearchtoPrescription(
            title: String?,
            commingFrom: String = "not"
        ): NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(
            title, commingFrom
        )

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * Omitting the flags forwards showShare false and isEmbedded false.
         */
        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(
            title, url, showShare, isEmbedded
        )

        fun actionGlobalArbahi(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalAllBranches()

        /**
         * Omitting productSKU forwards "0", the same default used by
         * actionProductsListFragmentToProductsDetails.
         */
        fun productDetailsGift(
            productID: Int,
            productSKU: String = "0"
        ): NavDirections = HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * isGiftCardOnly has no default and must be given, while isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
            data, isGiftCardOnly, isFromCart
        )

        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four string arguments are required. Omitting entityCode forwards 0, matching
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId, orderStatus, type, method, entityCode
        )
    }
}
