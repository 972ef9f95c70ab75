/*
 * Lists the navigation actions that can be taken from the order details screen. Each function
 * passes its arguments, in the same order, to the function of the same name on
 * HomeNavigationXmlDirections and returns the NavDirections that function builds. The only logic
 * kept here is the default values, which let callers leave arguments out. Callers give the result
 * to a NavController to move to the target screen.
 */
package com.kr.aldawaa.screen.orderDetails

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor blocks instances, so the actions are reached only through the companion
 * object.
 */
class OrderDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The defaults for searchQuery and the filter arguments are the four-character text
         * "null", not Kotlin null. A caller that leaves them out therefore sends that literal
         * string to the products list. A caller that passes real null sends a different value.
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
            title,
            categoryId,
            searchQuery,
            filterCategoryId,
            filterBrandId,
            filterPriceFrom,
            filterPriceTo
        )

        /**
         * Only productID is required. If the caller gives no other values, the target gets SKU
         * "0", the placeholder name "Product name", loyalty points "0" and isFromNotification
         * false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
            productID,
            productSKU,
            productName,
            loyaltyPoints,
            isFromNotification
        )

        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
            commingfrom,
            containGiftCardOnly
        )

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * The default entityCode of 0 matches the default in OrderDetailsFragmentArgs. Calling
         * this with only an order id gives the same arguments as an explicit 0.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * The title may be null. commingFrom defaults to the text "not" when the caller leaves it
         * out.
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
            HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(
            title,
            url,
            showShare,
            isEmbedded
        )

        fun actionGlobalArbahi(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The array of total segments is passed on as it is, along with the gift-card-only flag.
         * isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
            data,
            isGiftCardOnly,
            isFromCart
        )

        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * Four string arguments are required here. entityCode defaults to 0, as in the order
         * details action above.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
                orderId,
                orderStatus,
                type,
                method,
                entityCode
            )
    }
}
