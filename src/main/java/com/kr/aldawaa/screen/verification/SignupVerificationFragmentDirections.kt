/*
 * Builds the NavDirections used to leave the signup verification screen. Only the
 * checkout-addresses action is built here: a private data class packs the carrier, method, request
 * note and gift-card flag into a Bundle alongside that action's id. Every other function forwards
 * its arguments and defaults unchanged to HomeNavigationXmlDirections and returns that result.
 * Callers use only the companion functions, because the class itself cannot be constructed.
 */
package com.kr.aldawaa.screen.verification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class SignupVerificationFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances with the same four values are equal. Navigation
     * reads only actionId and arguments from it.
     */
    private data class
            ActionSignupVerificationFragment2ToCheckoutAddressesListFragment(
        val carrierCode: String,
        val methodCode: String,
        val requestNote: String,
        val containGiftCardOnly: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_signupVerificationFragment2_to_checkoutAddressesListFragment
        // Each access builds a new Bundle. The keys are snake_case rather than the property names,
        // so the destination must read "carrier_code", "method_code" and "request_note"; for
        // example, carrierCode "x" is stored as carrier_code = "x".
        override val arguments: Bundle
                get() {
            val result = Bundle()
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // The flag is written even when it holds its false default, so the key is always present
        // in the Bundle.
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
            return result
        }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the private class never appears in
         * the caller's types.
         */
        public fun actionSignupVerificationFragment2ToCheckoutAddressesListFragment(
            carrierCode: String,
            methodCode: String,
            requestNote: String,
            containGiftCardOnly: Boolean = false
        ):
                NavDirections =
            ActionSignupVerificationFragment2ToCheckoutAddressesListFragment(carrierCode,
                methodCode, requestNote, containGiftCardOnly)

        /**
         * The filter defaults are the four-letter text "null", not Kotlin null, and they are
         * passed on as text.
         */
        public fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String = "null",
            filterCategoryId: String = "null",
            filterBrandId: String = "null",
            filterPriceFrom: String = "null",
            filterPriceTo: String = "null"
        ): NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
                searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

        /**
         * The defaults "0" and "Product name" are passed through unchanged when the caller omits
         * them.
         */
        public fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ):
                NavDirections =
            HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
                productSKU, productName, loyaltyPoints, isFromNotification)

        /**
         * These forwarders add nothing beyond the delegate call, so the argument order must match
         * HomeNavigationXmlDirections.
         */
        public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

        public fun actionGlobalCartFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartFragment()

        public fun actionGlobalShippingWayFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

        /**
         * The parameters mirror the two properties of SignupVerificationFragmentArgs, including
         * the false default for containGiftCardOnly.
         */
        public fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ):
                NavDirections =
            HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
                containGiftCardOnly)

        public fun actionGlobalCartDetailsSummary(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

        /**
         * When the caller omits entityCode, 0 is forwarded.
         */
        public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
                NavDirections =
            HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

        public fun actionGlobalSearchFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalSearchFragment()

        /**
         * commingFrom defaults to the text "not".
         */
        public fun fromSearchtoPrescription(title: String, commingFrom: String = "not"):
                NavDirections =
            HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

        public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
            HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

        /**
         * showShare and isEmbedded both default to false, so a bare title and URL give a page with
         * neither flag set.
         */
        public fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ):
                NavDirections =
            HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
                isEmbedded)

        public fun actionGlobalArbahi(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalArbahi()

        public fun actionGlobalAllBranches(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalAllBranches()

        /**
         * productSKU defaults to "0", the same default as
         * actionProductsListFragmentToProductsDetails.
         */
        public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
            HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

        /**
         * Unlike the other gift-card flags in this class, isGiftCardOnly has no default and must
         * always be given. The data array is forwarded unchanged as the same reference.
         */
        public fun actionGlobalCartTotalSygmentFragment(
            data: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ):
                NavDirections =
            HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
                isFromCart)

        /**
         * type is forwarded as given, with no default.
         */
        public fun actionGlobalStoresMapBranches(type: String): NavDirections =
            HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

        public fun actionGlobalCuraEntryFragment(): NavDirections =
            HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

        /**
         * The four strings are required and are passed in this order. entityCode defaults to 0, as
         * in actionGlobalOrderDetailsFragment.
         */
        public fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ):
                NavDirections =
            HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
                orderStatus, type, method, entityCode)
    }
}
