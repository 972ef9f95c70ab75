/*
 * Gives the visit details screen its own entry points to destinations declared in the app-wide
 * home navigation graph, each returning a NavDirections that a caller hands to a NavController.
 * Every function forwards its arguments unchanged, in the same order, to the function of the same
 * name on HomeNavigationXmlDirections. The only logic added here is the Kotlin default values,
 * which decide what a destination receives when the caller omits an argument. The class holds no
 * state, and no call order is required.
 */
package com.kr.aldawaa.screen.clinic.visitdetails

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
class VisitDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The search and filter defaults are the four-character text "null", not a Kotlin null, so
         * a caller that omits them passes that string on as the argument value.
         */
        fun actionProductsListFragmentSelf4(
            title: String, categoryId: Int, searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo: String? = "null"
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
                title,
                categoryId,
                searchQuery,
                filterCategoryId,
                filterBrandId,
                filterPriceFrom,
                filterPriceTo
            )

        /**
         * Only productID is required. A call such as
         * actionProductsListFragmentToProductsDetails(5) sends SKU "0", name "Product name",
         * loyalty points "0" and isFromNotification false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int, productSKU: String = "0", productName: String = "Product name",
            loyaltyPoints: String = "0", isFromNotification: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
                productID, productSKU, productName, loyaltyPoints, isFromNotification
            )

        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * containGiftCardOnly defaults to false, so callers that only pass where they came from
         * get the non-gift-card path.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String, containGiftCardOnly: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
                commingfrom, containGiftCardOnly
            )

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode falls back to 0 when the caller knows only the order id.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()
        /**
         * title may be null and is forwarded as null. commingFrom is the text "not" unless given.
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
            HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * Both flags default to false, so a plain call opens the page without the share action and
         * without the embedded mode.
         */
        fun actionGlobalWebViewFragment(
            title: String, url: String, showShare: Boolean = false, isEmbedded: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(
            title, url, showShare, isEmbedded
        )

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()
        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * isGiftCardOnly has no default and must be chosen by every caller. isFromCart is false
         * unless stated.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>, isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
            data, isGiftCardOnly, isFromCart
        )

        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four strings are required and passed in order. Only entityCode has a default, 0,
         * matching actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String, orderStatus: String, type: String, method: String, entityCode: Int = 0
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId, orderStatus, type, method, entityCode
        )

    }
}
