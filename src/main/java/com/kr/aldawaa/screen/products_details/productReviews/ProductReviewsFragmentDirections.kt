/*
 * Exposes navigation actions for the product reviews screen by forwarding each call to the
 * same-named function in HomeNavigationXmlDirections, which returns the NavDirections. Parameters
 * and defaults are passed through unchanged and nothing else is added. So what a destination
 * receives depends only on what the caller passes here.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor stops instances from being made, so callers use the companion members
 * instead.
 */
class ProductReviewsFragmentDirections private constructor() {
    companion object {
        /**
         * The filter parameters default to the literal text "null", not to Kotlin null, so a
         * caller that omits them passes a four-character string. Passing null explicitly gives the
         * receiver a different value.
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
         * Only productID is required. Omitted fields arrive as "0", "Product name", "0" and false,
         * so the destination sees placeholder text rather than an absent value.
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

        fun actionGlobalGiftsListFragment(
            productID: String
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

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
         * entityCode defaults to 0 when the caller has only the order id.
         */
        fun actionGlobalOrderDetailsFragment(
            orderId: String,
            entityCode: Int = 0
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null, while commingFrom falls back to the text "not" when omitted.
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
            HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(
            categoryId: Int
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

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
         * The TotalSegment array is forwarded as given. isGiftCardOnly has no default, so each
         * caller must state it, while isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
            data, isGiftCardOnly, isFromCart
        )

        fun actionGlobalStoresMapBranches(
            type: String
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four string identifiers are required and forwarded in the same order. entityCode
         * defaults to 0, as in actionGlobalOrderDetailsFragment.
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
