/*
 * Gives the gift card history screen its navigation actions, each of which builds its
 * NavDirections by passing every argument unchanged to the function of the same name on
 * HomeNavigationXmlDirections. The private constructor leaves the companion functions as the only
 * entry points, so callers use them like static factories. Nothing here checks or transforms
 * arguments: Kotlin fills in default values before the call is forwarded, and the shared graph's
 * own argument definitions decide what is accepted. The returned directions are what a
 * NavController takes to perform the move.
 */
package com.kr.aldawaa.screen.giftCardListNew

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

class GiftCardHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * Omitted filter parameters default to the four-letter text "null", not to a Kotlin null.
         * The destination therefore gets a non-null string unless a caller passes null explicitly.
         */
        fun actionProductsListFragmentSelf4(
            title: String,
            categoryId: Int,
            searchQuery: String? = "null",
            filterCategoryId: String? = "null",
            filterBrandId: String? = "null",
            filterPriceFrom: String? = "null",
            filterPriceTo: String? = "null"
        ): NavDirections {
            return HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)
        }

        /**
         * Only productID is required and the rest fall back to placeholders. For example, a call
         * with 42 forwards (42, "0", "Product name", "0", false).
         */
        fun actionProductsListFragmentToProductsDetails(
            productID: Int,
            productSKU: String = "0",
            productName: String = "Product name",
            loyaltyPoints: String = "0",
            isFromNotification: Boolean = false
        ): NavDirections {
            return HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU, productName, loyaltyPoints, isFromNotification)
        }

        fun actionGlobalGiftsListFragment(productID: String): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)
        }

        fun actionGlobalCartFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCartFragment()
        }

        fun actionGlobalShippingWayFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalShippingWayFragment()
        }

        /**
         * containGiftCardOnly falls back to false when the caller gives only the origin string.
         */
        fun actionGlobalSignupVerificationFragment2(
            commingfrom: String,
            containGiftCardOnly: Boolean = false
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)
        }

        fun actionGlobalCartDetailsSummary(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()
        }

        /**
         * entityCode falls back to 0 when it is not given.
         */
        fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)
        }

        fun actionGlobalSearchFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalSearchFragment()
        }

        /**
         * title may be null, and commingFrom falls back to "not".
         */
        fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections {
            return HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)
        }

        fun actionGlobalFilterFragment(categoryId: Int): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)
        }

        /**
         * Both flags default to false, so only title and url have to be supplied.
         */
        fun actionGlobalWebViewFragment(
            title: String,
            url: String,
            showShare: Boolean = false,
            isEmbedded: Boolean = false
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)
        }

        fun actionGlobalArbahi(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalArbahi()
        }

        fun actionGlobalAllBranches(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalAllBranches()
        }

        fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections {
            return HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)
        }

        /**
         * The segment array is forwarded as the same reference. isGiftCardOnly has no default,
         * while isFromCart falls back to false.
         */
        fun actionGlobalCartTotalSygmentFragment(
            `data`: Array<CartTotalResponse.TotalSegment>,
            isGiftCardOnly: Boolean,
            isFromCart: Boolean = false
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)
        }

        fun actionGlobalStoresMapBranches(type: String): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)
        }

        fun actionGlobalCuraEntryFragment(): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()
        }

        /**
         * All four strings are required, and entityCode falls back to 0 as it does in
         * actionGlobalOrderDetailsFragment.
         */
        fun actionGlobalDetailsAndDetailsViewPagerFragment(
            orderId: String,
            orderStatus: String,
            type: String,
            method: String,
            entityCode: Int = 0
        ): NavDirections {
            return HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type, method,
                    entityCode)
        }
    }
}
