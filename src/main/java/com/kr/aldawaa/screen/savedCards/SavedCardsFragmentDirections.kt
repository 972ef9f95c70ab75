/*
 * Gives the saved cards screen navigation actions; every function forwards to the matching
 * HomeNavigationXmlDirections function and returns the NavDirections it builds. The arguments keep
 * the same order, and these functions add default values so callers can leave out the optional
 * ones. Nothing here holds state or depends on call order.
 */
package com.kr.aldawaa.screen.savedCards

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor means this class is never created; callers use the companion functions
 * on the class name.
 */
class SavedCardsFragmentDirections private constructor() {
    companion object {
        /**
         * The five search and filter arguments default to the four-letter string "null", not to a
         * Kotlin null, so a caller who leaves them out passes that string through.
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
            HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery
                    , filterCategoryId, filterBrandId,filterPriceFrom
                    ,filterPriceTo)

        /**
         * Only productID is required; by default the SKU and loyalty points are "0", the name is a
         * placeholder text and isFromNotification is false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,productSKU,productName,loyaltyPoints,isFromNotification)

        /**
         * The product ID is a String here, while the product details actions take an Int.
         */
        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)


        fun actionGlobalCartFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartFragment()


        fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * containGiftCardOnly defaults to false when only the origin string is given.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * entityCode defaults to 0 when only the order ID is known.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId,entityCode)

        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null, and commingFrom defaults to the string "not".
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
            HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * Both flags default to false, so a call with only a title and a URL passes false, false.
         */
        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url,showShare,isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalAllBranches()

        /**
         * When the SKU is left out it defaults to "0", the same default the products details
         * action uses.
         */
        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The segment array is passed on as given; isGiftCardOnly must be supplied, and isFromCart
         * defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false,
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()


        /**
         * The five values go through in this order, and entityCode defaults to 0, as it does in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(orderId: String, orderStatus:String, type: String, method: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type,method,entityCode)
    }
}
