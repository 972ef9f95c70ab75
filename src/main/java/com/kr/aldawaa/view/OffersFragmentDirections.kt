/*
 * Provides the offers screen's navigation actions. Each call is forwarded, argument for argument
 * and in the same order, to the matching factory on HomeNavigationXmlDirections, and the
 * NavDirections it builds is returned. The class holds no state. Defaults declared here apply only
 * when a caller leaves an argument out, so the shared factory always receives explicit values.
 */
package com.kr.aldawaa.view

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor keeps the class from being instantiated, so every action is reached
 * through the companion, as in OffersFragmentDirections.actionGlobalCartFragment().
 */
class OffersFragmentDirections private constructor() {
    companion object {
        /**
         * The filter defaults are the text "null", not a Kotlin null, so an omitted filter is
         * forwarded as that string. The parameter types are nullable, so a caller may still pass a
         * real null.
         */
        fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo: String? = "null"
        ): NavDirections =
                HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

        /**
         * Only productID is required. For example, actionProductsListFragmentToProductsDetails(42)
         * forwards 42, "0", "Product name", "0" and false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections =
                HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU, productName, loyaltyPoints, isFromNotification)

        /**
         * Here productID is a String, while the product detail actions take an Int.
         */
        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
                HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * commingfrom has no default and must always be given, while containGiftCardOnly falls
         * back to false.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ): NavDirections =
                HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
                HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null and is passed through unchanged, and commingFrom becomes "not" when it
         * is omitted.
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
                HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections = HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections =
                HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()
        fun actionGlobalAllBranches(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
                HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The caller's TotalSegment array reference is forwarded without a copy. isGiftCardOnly
         * has no default, while isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

        fun actionGlobalStoresMapBranches(type: String): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)
        }

        fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * orderId, orderStatus, type and method are all Strings, so arguments given in the wrong
         * order still compile. entityCode defaults to 0, as it does in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(orderId: String, orderStatus: String, type: String, method: String, entityCode: Int =0):NavDirections=
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type, method, entityCode)

    }
}
