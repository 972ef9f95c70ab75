/*
 * Exposes the navigation actions reachable from the tracking map screen as NavDirections
 * factories. Each function forwards its arguments, in the same order, to the matching function of
 * HomeNavigationXmlDirections, so the action id and the argument bundle come from there. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

class TrackingMapFragmentDirections private constructor() {
    companion object {
        /**
         * searchQuery and the four filter parameters default to the four-letter string "null", not
         * to a null reference, so a caller that omits them forwards that text.
         */
        fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo:String? = "null"
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
                searchQuery,filterCategoryId,filterBrandId,filterPriceFrom,filterPriceTo)

        /**
         * Only productID is required, and omitted values forward the literal defaults. For
         * example, actionProductsListFragmentToProductsDetails(5) passes "0", "Product name", "0"
         * and false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
                productSKU,productName,loyaltyPoints,isFromNotification)

        fun actionGlobalGiftsListFragment(
            productID: String
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * Arguments are forwarded by position, so commingfrom must stay before containGiftCardOnly
         * to match the target's order. containGiftCardOnly defaults to false.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
                containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * When the caller gives only orderId, entityCode defaults to 0.
         */
        fun actionGlobalOrderDetailsFragment(
            orderId: String,
            entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()
        /**
         * title may be null and is forwarded as it is, and commingFrom defaults to the string
         * "not".
         */
        fun fromSearchtoPrescription(title: String?,commingFrom: String = "not"): NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(title,commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
                isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(
            productID: Int,
            productSKU: String = "0"
        ): NavDirections =HomeNavigationXmlDirections.productDetailsGift(productID,productSKU)

        /**
         * This takes an Array, not a List, matching the target's parameter type. isGiftCardOnly
         * has no default, while isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

        fun actionGlobalStoresMapBranches(type: String): NavDirections = HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four strings are required and forwarded in the order orderId, orderStatus, type,
         * method. Swapping two of these same-typed arguments at a call site still compiles but
         * sends the wrong values. entityCode defaults to 0.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type, method, entityCode)

    }
}
