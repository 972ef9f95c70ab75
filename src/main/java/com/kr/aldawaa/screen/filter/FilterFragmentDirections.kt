/*
 * Lists the navigation actions the filter screen can start. Each is a companion function that
 * forwards its arguments unchanged to the function of the same name on HomeNavigationXmlDirections
 * and returns that NavDirections. The private constructor leaves only these companion calls. The
 * default values declared here are what a caller gets when it omits an argument, since they are
 * always passed on explicitly.
 */
package com.kr.aldawaa.screen.filter

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

class FilterFragmentDirections private constructor() {
    companion object {
        /**
         * The optional filters default to the four-letter text "null", not a Kotlin null, so a
         * call with only title and categoryId sends that text for searchQuery and for each filter
         * value.
         */
        public fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo: String? = "null"
        ): NavDirections =
                HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
                        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

        /**
         * Only productID is required; for example, actionProductsListFragmentToProductsDetails(42)
         * sends SKU "0", name "Product name", loyalty points "0" and isFromNotification false.
         */
        public fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections =
                HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU,
                        productName, loyaltyPoints, isFromNotification)

        public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
                HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        public fun actionGlobalCartFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCartFragment()

        public fun actionGlobalShippingWayFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * commingfrom has no default; containGiftCardOnly defaults to false.
         */
        public fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
                false): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
                containGiftCardOnly)

        public fun actionGlobalCartDetailsSummary(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode falls back to 0 when omitted, matching the same fallback in
         * actionGlobalDetailsAndDetailsViewPagerFragment.
         */
        public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
                HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        public fun actionGlobalSearchFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null here, while commingFrom defaults to the text "not".
         */
        public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
                HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        /**
         * Opens a filter destination with an Int categoryId, the same single argument
         * FilterFragmentArgs holds.
         */
        public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
                HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        public fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        public fun actionGlobalArbahi(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalArbahi()

        public fun actionGlobalAllBranches(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalAllBranches()

        public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
                HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The total segments travel as an Array rather than a List; isGiftCardOnly has no default
         * and must always be given, while isFromCart defaults to false.
         */
        public fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
                isFromCart)

        public fun actionGlobalStoresMapBranches(type: String): NavDirections =
                HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        public fun actionGlobalCuraEntryFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * All four strings are required; only entityCode has a default, which is 0.
         */
        public fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
                orderStatus, type, method, entityCode)
    }
}
