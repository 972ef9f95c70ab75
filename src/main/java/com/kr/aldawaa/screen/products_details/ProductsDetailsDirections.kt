/*
 * Supplies the navigation actions available from the product details screen as NavDirections
 * factories. Two actions, to the prescription screen and to product reviews, are built here by
 * private classes that pair a destination action id with a Bundle of arguments. Every other
 * factory forwards its arguments unchanged to HomeNavigationXmlDirections. Callers only see the
 * NavDirections interface, so the concrete classes stay hidden.
 */
package com.kr.aldawaa.screen.products_details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion's functions as the only way to use this class.
 */
class ProductsDetailsDirections private constructor() {
    /**
     * title may be null and is then stored as a null string; commingFrom defaults to "not".
     */
    private data class FromDetailstoPrescription(
        val title: String?,
        val commingFrom: String = "not"
    ) : NavDirections {
        override val actionId: Int = R.id.from_detailsto_prescription

        /**
         * The getter builds a new Bundle on every read. The value of commingFrom is written under
         * the key "comming_from" rather than the property name, so the receiving side must read
         * that key.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("comming_from", this.commingFrom)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * The product id travels as a String here, defaulting to "0", while ProductsDetailsArgs holds
     * it as an Int.
     */
    private data class ActionProductDetailsToProductReviewsFragment(
        val productId: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_productDetails_to_productReviewsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    /**
     * Only the first two functions use the classes above; the rest delegate to
     * HomeNavigationXmlDirections with the same parameters and defaults.
     */
    companion object {
        fun fromDetailstoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
                FromDetailstoPrescription(title, commingFrom)

        fun actionProductDetailsToProductReviewsFragment(productId: String = "0"): NavDirections =
                ActionProductDetailsToProductReviewsFragment(productId)

        /**
         * The filter and search defaults are the four-letter text "null", not a Kotlin null, so
         * the receiver gets a non-empty string when a filter is not given.
         */
        fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String = "null",
            filterCategoryId: String = "null",
            filterBrandId: String = "null",
            filterPriceFrom: String = "null",
            filterPriceTo: String = "null"
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
                  filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

        /**
         * The defaults match the ProductsDetailsArgs constructor. Calling with only a product id,
         * for example 42, passes SKU "0", name "Product name", points "0" and false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU,
                  productName, loyaltyPoints, isFromNotification)

        /**
         * productID is a String in this action, unlike the Int used by the details screen.
         */
        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
                HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

        fun actionGlobalShippingWayFragment(): NavDirections =
                HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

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
         * Takes the same parameters and defaults as fromDetailstoPrescription, but is built by
         * HomeNavigationXmlDirections instead of the local class.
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
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

        fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

        fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

        /**
         * Takes only the id and the SKU, with the same "0" SKU default as the details arguments.
         */
        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
                HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * The total segments are passed as an array. isGiftCardOnly has no default, unlike
         * isFromCart.
         */
        fun actionGlobalCartTotalSygmentFragment(
            `data`: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
                  isFromCart)

        fun actionGlobalStoresMapBranches(type: String): NavDirections =
                HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * All four string parameters must be given; entityCode defaults to 0, as in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
                  orderStatus, type, method, entityCode)
    }
}
