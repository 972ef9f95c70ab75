/*
 * Supplies the products list screen's outgoing navigation actions as NavDirections factories. Only
 * toPrescription is built locally, by the private ToPrescription class, which pairs the
 * destination id R.id.to_prescription with a Bundle of its two arguments. Every other factory
 * passes its parameters unchanged and in order to the same-named function on
 * HomeNavigationXmlDirections. The private constructor leaves the companion as the only way in.
 */
package com.kr.aldawaa.screen.productsList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

class ProductsListFragmentDirections private constructor() {
    /**
     * Private, so callers can get an instance only through toPrescription. Being a data class, two
     * instances with the same title and commingFrom compare equal.
     */
    private data class ToPrescription(
        val title: String?,
        val commingFrom: String = "not"
    ) : NavDirections {
        override val actionId: Int = R.id.to_prescription

        /**
         * Computed on every read, so each access returns a new Bundle. The key for commingFrom is
         * spelled comming_from, and a null title is stored as a present key with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("comming_from", this.commingFrom)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * The "not" default matches the data class default, so leaving it out gives the same
         * arguments either way.
         */
        fun toPrescription(title: String?, commingFrom: String = "not"): NavDirections =
            ToPrescription(title, commingFrom)

        /**
         * The parameters match the ProductsListFragmentArgs constructor one for one, including the
         * "null" text defaults. A call with only title and categoryId therefore leaves the other
         * five as "null".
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
            HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
                searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

        /**
         * These defaults apply when the caller omits a value: SKU "0", name "Product name",
         * loyalty points "0" and not from a notification. All five are passed on explicitly, so
         * any defaults on the delegate are never used.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
                productSKU, productName, loyaltyPoints, isFromNotification)

        /**
         * productID is a String here, while productDetailsGift and
         * actionProductsListFragmentToProductsDetails take an Int.
         */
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
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
                containGiftCardOnly)

        fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * Unlike toPrescription, this is not built locally. It forwards the title and the same
         * "not" default to HomeNavigationXmlDirections.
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
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
                isEmbedded)

        fun actionGlobalArbahi(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalAllBranches()

        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The TotalSegment array is handed on as given. isGiftCardOnly has no default, so every
         * caller must supply it.
         */
        fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
                isFromCart)

        fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four string parameters are required and positional, so callers must keep
         * orderStatus, type and method in the declared order. entityCode defaults to 0, as in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
                orderStatus, type, method, entityCode)
    }
}
