/*
 * Supplies navigation actions for CuraEntryFragment by forwarding to HomeNavigationXmlDirections.
 * Each function passes its arguments in the same order to the function of the same name there and
 * returns that NavDirections unchanged. The destinations and argument bundles are therefore
 * defined by HomeNavigationXmlDirections, and this class only adds Kotlin default values for the
 * optional parameters. Callers use it through the companion object, as in
 * CuraEntryFragmentDirections.actionGlobalCartFragment(), and it cannot be instantiated.
 */
package com.kr.aldawaa.screen.more

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion object as the only way in.
 */
class CuraEntryFragmentDirections private constructor() {
    companion object {
        /**
         * The filter and search defaults are the four-letter string "null", not a Kotlin null, so
         * a caller that omits them passes that text to the destination; only title and categoryId
         * are required.
         */
        fun actionProductsListFragmentSelf4(
            title: String, categoryId: Int, searchQuery: String? = "null",
            filterCategoryId: String? = "null", filterBrandId: String? = "null",
            filterPriceFrom: String? = "null", filterPriceTo: String? = "null"
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
                title, categoryId, searchQuery, filterCategoryId,
                filterBrandId, filterPriceFrom, filterPriceTo)

        /**
         * Only productID is required; for example, calling with productID 12 alone sends
         * productSKU "0", productName "Product name", loyaltyPoints "0" and isFromNotification
         * false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int, productSKU: String = "0", productName: String = "Product name",
            loyaltyPoints: String = "0", isFromNotification: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
                productSKU, productName, loyaltyPoints, isFromNotification)

        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * containGiftCardOnly defaults to false, so callers only name it for gift-card-only flows.
         */
        fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean = false): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode defaults to 0 when only an order id is known;
         * actionGlobalDetailsAndDetailsViewPagerFragment uses the same default.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title is nullable but has no default, so callers must pass it, even as null; commingFrom
         * defaults to the text "not".
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections = HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * Both flags default to false, so a call with only a title and url gets neither sharing
         * nor the embedded mode.
         */
        fun actionGlobalWebViewFragment(
            title: String, url: String, showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections = HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * isGiftCardOnly must be given explicitly, while isFromCart defaults to false; the segment
         * array is handed on as received.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data : Array<CartTotalResponse.TotalSegment>, isGiftCardOnly: Boolean, isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data , isGiftCardOnly, isFromCart)

        fun actionGlobalStoresMapBranches(type: String):  NavDirections = HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        /**
         * Points back to CuraEntryFragment itself, through the same global action that other
         * screens can use to reach it.
         */
        fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * Four string arguments are required; only entityCode is optional, defaulting to 0.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String, orderStatus: String, type: String, method: String, entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type, method, entityCode)
    }
}
