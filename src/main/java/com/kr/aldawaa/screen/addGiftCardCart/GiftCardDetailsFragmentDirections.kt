/*
 * Gives the gift-card details screen its own names for navigation actions. Every function in the
 * companion builds a NavDirections by passing its arguments, in the same order, to the matching
 * function of HomeNavigationXmlDirections, and returns that result. Nothing here holds state or
 * navigates; the caller hands the returned NavDirections to navigation itself. Default argument
 * values are the only thing this class adds.
 */
package com.kr.aldawaa.screen.addGiftCardCart

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class GiftCardDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The search and filter arguments default to the four-letter text "null", not a Kotlin
         * null. A call that omits them forwards that string, while passing null explicitly
         * forwards a real null.
         */
        fun actionProductsListFragmentSelf4(title: String, categoryId: Int, searchQuery : String? = "null", filterCategoryId : String? = "null",filterBrandId : String? = "null"
                                            ,filterPriceFrom : String? = "null",filterPriceTo : String? = "null") : NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
            title,categoryId,searchQuery,filterCategoryId,filterBrandId,filterPriceFrom,filterPriceTo)

        /**
         * Omitted arguments forward "0" for the SKU and loyalty points, "Product name" as the name
         * and false for isFromNotification. A call with only productID = 5 builds the action with
         * (5, "0", "Product name", "0", false).
         */
        fun actionProductsListFragmentToProductsDetails(productID: Int, productSKU: String = "0", productName: String = "Product name", loyaltyPoints: String = "0", isFromNotification: Boolean = false): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,productSKU,productName,loyaltyPoints,isFromNotification)

        fun actionGlobalGiftsListFragment(productID: String): NavDirections = HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * containGiftCardOnly defaults to false, so callers that only name commingfrom forward
         * false.
         */
        fun actionGlobalSignupVerificationFragment2(commingfrom: String,containGiftCardOnly : Boolean = false): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        fun actionGlobalOrderDetailsFragment(orderId : String, entityCode : Int = 0) : NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment() : NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * title may be null, and commingFrom defaults to "not".
         */
        fun fromSearchtoPrescription(title : String?, commingFrom: String = "not") : NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(title,commingFrom)

        fun actionGlobalFilterFragment(categoryId : Int) : NavDirections = HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        fun actionGlobalWebViewFragment(title : String, url : String , showShare : Boolean = false, isEmbedded: Boolean = false) : NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title,url,showShare,isEmbedded)

        fun actionGlobalArbahi() : NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches() : NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(productID : Int, productSKU : String = "0") : NavDirections = HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The segment array and isGiftCardOnly must be supplied; only isFromCart has a default,
         * false.
         */
        fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>, isGiftCardOnly : Boolean, isFromCart: Boolean = false): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,isFromCart)

        fun actionGlobalStoresMapBranches(type: String): NavDirections = HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four string arguments must be supplied, and entityCode defaults to 0, as in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(orderId: String, orderStatus: String, type: String, method: String, entityCode: Int = 0) : NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,orderStatus,type,method,entityCode)

    }
}
