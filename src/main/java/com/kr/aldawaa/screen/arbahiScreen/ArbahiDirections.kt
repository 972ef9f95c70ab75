/*
 * Re-exports navigation actions from HomeNavigationXmlDirections for the Arbahi screen. Each
 * function takes the same arguments as its counterpart there, applies its own default values, and
 * returns the NavDirections that counterpart builds. The class holds no state and cannot be
 * instantiated. Callers use the companion functions and hand the result to a NavController.
 */
package com.kr.aldawaa.screen.arbahiScreen

import androidx.navigation.NavDirections

import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the class as a namespace for the companion functions only.
 */
class ArbahiDirections private constructor() {
  companion object {
    /**
     * The search and filter defaults are the literal text "null", not a Kotlin null. A caller that
     * omits them passes that four-character string.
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
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. Omitted arguments fall back to "0" for SKU and loyalty points,
     * "Product name" for the name and false for isFromNotification.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU,
        productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * commingfrom is passed on unchanged, and containGiftCardOnly defaults to false.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
        false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode defaults to 0 when the caller does not supply one.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, and commingFrom defaults to the text "not".
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * showShare and isEmbedded both default to false, so a call with only title and url passes
     * false for both.
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The total segments are passed as an array. isGiftCardOnly must be given, while isFromCart
     * defaults to false.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * All four string arguments are required, and only entityCode has a default, which is 0.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus,
        type, method, entityCode)
  }
}
