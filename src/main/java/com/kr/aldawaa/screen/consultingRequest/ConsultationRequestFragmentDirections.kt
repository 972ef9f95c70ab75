/*
 * Exposes the consulting-request screen's navigation actions as factory functions. Each one passes
 * its arguments unchanged to the function of the same name in HomeNavigationXmlDirections and
 * returns the resulting NavDirections. The class holds no state and cannot be instantiated. A
 * caller builds a NavDirections here and hands it to a NavController, and the default values
 * declared here apply whenever the caller leaves an argument out.
 */
package com.kr.aldawaa.screen.consultingRequest

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion object as the only entry point, so calls read as
 * ConsultationRequestFragmentDirections.actionX(...).
 */
class ConsultationRequestFragmentDirections private constructor() {
    companion object {
        /**
         * Each filter argument defaults to the four-character text "null", not a null reference. A
         * call giving only title and categoryId therefore passes that text for searchQuery and all
         * four filter values.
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
            title, categoryId, searchQuery, filterCategoryId,
            filterBrandId, filterPriceFrom, filterPriceTo
        )

        /**
         * Only productID is required: for example, a call with 42 forwards 42, "0", "Product
         * name", "0" and false.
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
         * commingfrom has no default and is passed as given, while containGiftCardOnly falls back
         * to false.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String, containGiftCardOnly: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)


        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode becomes 0 when a caller supplies only orderId.
         */
        fun actionGlobalOrderDetailsFragment(
            orderId: String,
            entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)


        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title is nullable and forwarded as is, while commingFrom falls back to the text "not".
         */
        fun fromSearchtoPrescription(
            title: String?, commingFrom: String = "not"
        ): NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(
            title, commingFrom
        )

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * Both flags default to false, so a call with only title and url passes showShare and
         * isEmbedded as false.
         */
        fun actionGlobalWebViewFragment(
            title: String, url: String, showShare: Boolean = false, isEmbedded: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()
        fun actionGlobalAllBranches(
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

        /**
         * productSKU defaults to "0", the same default used by
         * actionProductsListFragmentToProductsDetails.
         */
        fun productDetailsGift(
            productID: Int, productSKU: String = "0"
        ): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * isGiftCardOnly must be given while isFromCart defaults to false; the segment array is
         * forwarded as received.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

        fun actionGlobalStoresMapBranches(
            type: String
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four required strings are forwarded in the order orderId, orderStatus, type, method,
         * and entityCode defaults to 0 as in actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
                orderId, orderStatus, type, method, entityCode
            )

    }
}
