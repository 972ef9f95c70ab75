/*
 * Gathers, in the companion object of a class that cannot be instantiated, the navigation actions
 * reachable from the all-branches screen. Each function returns a NavDirections and does no work
 * of its own. It forwards its arguments, in the same order, to the function of the same name on
 * HomeNavigationXmlDirections and only adds Kotlin default values for the optional ones.
 */
package com.kr.aldawaa.screen.allBranches

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

class AllBranchesDirections private constructor() {
    companion object {

        /**
         * searchQuery and the four filters default to the text "null", not a Kotlin null, so
         * actionProductsListFragmentSelf4("Vitamins", 12) forwards "Vitamins", 12 and five copies
         * of that text.
         */
        fun actionProductsListFragmentSelf4(
            title: String, categoryId: Int,
            searchQuery: String = "null",
            filterCategoryId: String = "null",
            filterBrandId: String = "null",
            filterPriceFrom: String = "null",
            filterPriceTo: String = "null"
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
                title, categoryId, searchQuery,
                filterCategoryId, filterBrandId,
                filterPriceFrom, filterPriceTo
            )


        /**
         * Only productID is required. Arguments go on by position, so swapping productSKU and
         * loyaltyPoints would not cause a type error, since both are String; each would land in
         * the other's slot.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
                productID,
                productSKU,
                productName,
                loyaltyPoints, isFromNotification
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
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
                commingfrom,
                containGiftCardOnly
            )

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode defaults to 0 when the caller has none.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * commingFrom defaults to the text "not".
         */
        fun fromSearchtoPrescription(title: String, commingFrom: String = "not"): NavDirections =
                HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * showShare and isEmbedded are both Boolean and default to false, so their order here must
         * match the target's, or the two flags would be silently swapped.
         */
        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        fun actionGlobalArbahi(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalArbahi()


        fun actionGlobalAllBranches(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)


        /**
         * The TotalSegment array is passed on as given; only isFromCart has a default, false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
                data, isGiftCardOnly,
                isFromCart
            )


        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)


        fun actionGlobalCuraEntryFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()
        /**
         * orderId, orderStatus, type and method are all String and are forwarded by position, so
         * their order must match the target's; entityCode defaults to 0.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0,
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
