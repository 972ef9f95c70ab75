/*
 * Builds navigation actions for the invoice screen. One method builds an action locally from a
 * resource id alone. Every other method passes its arguments unchanged, in the same order, to the
 * matching HomeNavigationXmlDirections factory. Callers can therefore reach those shared actions
 * through this class.
 */
package com.kr.aldawaa.screen.prescription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor blocks instances, so every entry point lives in the companion object.
 */
class InvoiceFragmentDirections private constructor() {
    companion object {
        /**
         * Uses ActionOnlyNavDirections, so the action carries only its id and an empty argument
         * bundle.
         */
        fun actionInoviceFragmentToPrescriptionAddressesragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inoviceFragment_to_prescriptionAddressesragment)

        /**
         * The optional filters default to the four-character text "null", not to Kotlin null.
         * Leaving one out sends that text, while passing null explicitly sends a real null.
         */
        fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo: String? = "null"
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
            title = title,
            categoryId = categoryId,
            searchQuery = searchQuery,
            filterCategoryId = filterCategoryId,
            filterBrandId = filterBrandId,
            filterPriceFrom = filterPriceFrom,
            filterPriceTo = filterPriceTo
        )

        /**
         * Only productID is required. For example, a call with 42 alone sends SKU "0", name
         * "Product name", loyalty points "0" and a notification flag of false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
            productID = productID,
            productSKU = productSKU,
            productName = productName,
            loyaltyPoints = loyaltyPoints,
            isFromNotification = isFromNotification
        )

        /**
         * The product id here is a String, while the product details actions take an Int.
         */
        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * Both values are passed by position, so their order must match the delegate's parameters.
         * containGiftCardOnly is false when omitted.
         */
        fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean = false): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode becomes 0 when the caller leaves it out.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null. commingFrom falls back to the literal "not".
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
            HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * With only title and url given, both showShare and isEmbedded are sent as false.
         */
        fun actionGlobalWebViewFragment(title: String, url: String, showShare: Boolean = false, isEmbedded: Boolean = false): NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

        /**
         * productSKU defaults to "0", the same default the product details action uses.
         */
        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The segment array is passed through as given. isGiftCardOnly has no default, so every
         * caller must state it, while isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

        /**
         * type is forwarded as given, with no check made here.
         */
        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four String arguments are passed by position. Swapping orderStatus, type or method
         * would still compile but send the wrong values. entityCode defaults to 0.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(orderId: String, orderStatus: String, type: String, method: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type, method, entityCode)
    }
}
