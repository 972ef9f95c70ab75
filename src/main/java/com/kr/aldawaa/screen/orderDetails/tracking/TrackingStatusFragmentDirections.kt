/*
 * Exposes, for the tracking status screen, a set of navigation actions that each return the
 * NavDirections built by the same-named function of HomeNavigationXmlDirections, with every
 * argument passed through unchanged. The class holds no state and cannot be instantiated, so
 * callers use only the companion functions. Default argument values are written again on this
 * side. A caller that omits an argument therefore gets the value written in this file, whatever
 * default the target function declares.
 */
package com.kr.aldawaa.screen.orderDetails.tracking

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class TrackingStatusFragmentDirections private constructor() {
    companion object {
        /**
         * searchQuery and the four filter arguments default to the four-letter text "null", not a
         * null reference, so an omitted filter reaches the destination as that string.
         */
        fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo: String? = "null",
        ): NavDirections {
            return HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
                title = title,
                categoryId = categoryId,
                searchQuery = searchQuery,
                filterCategoryId = filterCategoryId,
                filterBrandId = filterBrandId,
                filterPriceFrom = filterPriceFrom,
                filterPriceTo = filterPriceTo
            )
        }

        /**
         * Only productID is required; an omitted SKU becomes "0", the name "Product name", loyalty
         * points "0", and isFromNotification false.
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false,
        ): NavDirections {
            return HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
                productID = productID,
                productSKU = productSKU,
                productName = productName,
                loyaltyPoints = loyaltyPoints,
                isFromNotification = isFromNotification
            )
        }

        fun actionGlobalGiftsListFragment(productID: String): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID = productID)
        }

        fun actionGlobalCartFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCartFragment()
        }

        fun actionGlobalShippingWayFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalShippingWayFragment()
        }

        /**
         * commingfrom is forwarded exactly as given, while containGiftCardOnly stays false unless
         * the caller sets it.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false,
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
                commingfrom = commingfrom,
                containGiftCardOnly = containGiftCardOnly
            )
        }

        fun actionGlobalCartDetailsSummary(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()
        }

        /**
         * entityCode falls back to 0 when the caller supplies only the order id.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(
                orderId = orderId,
                entityCode = entityCode
            )
        }

        fun actionGlobalSearchFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalSearchFragment()
        }

        /**
         * title may be null and is forwarded as null; commingFrom defaults to the text "not".
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections {
            return HomeNavigationXmlDirections.fromSearchtoPrescription(
                title = title,
                commingFrom = commingFrom
            )
        }

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId = categoryId)
        }

        /**
         * Both flags default to false, so a call with only title and url passes them with
         * showShare and isEmbedded off.
         */
        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false,
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalWebViewFragment(
                title = title,
                url = url,
                showShare = showShare,
                isEmbedded = isEmbedded
            )
        }

        fun actionGlobalArbahi(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalArbahi()
        }

        fun actionGlobalAllBranches(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalAllBranches()
        }

        /**
         * productSKU defaults to "0", the same default used by
         * actionProductsListFragmentToProductsDetails.
         */
        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections {
            return HomeNavigationXmlDirections.productDetailsGift(productID = productID, productSKU = productSKU)
        }

        /**
         * The caller's array is handed on here as is; isGiftCardOnly must always be given, while
         * isFromCart defaults to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            `data`: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false,
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
                `data` = `data`,
                isGiftCardOnly = isGiftCardOnly,
                isFromCart = isFromCart
            )
        }

        fun actionGlobalStoresMapBranches(type: String): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type = type)
        }

        fun actionGlobalCuraEntryFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()
        }

        /**
         * All four string arguments are required; only entityCode has a default, 0, as in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0,
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
                orderId = orderId,
                orderStatus = orderStatus,
                type = type,
                method = method,
                entityCode = entityCode
            )
        }
    }
}
