/*
 * Gives the wallet screen navigation actions that belong to the home navigation graph, so it can
 * open the same destinations as other screens. Each function passes its arguments unchanged to the
 * matching function of HomeNavigationXmlDirections and returns the NavDirections built there,
 * which a caller hands to a NavController. Every parameter is forwarded explicitly, so when a
 * caller leaves one out, the default written here is the value that gets sent.
 */
package com.kr.aldawaa.screen.wallet

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor means no instance is ever created; callers reach the actions only
 * through the companion object.
 */
class WalletFragmentDirections private constructor() {
  companion object {
    /**
     * The four filter and search defaults are the text "null", not Kotlin null. An omitted filter
     * therefore reaches the destination as that four-letter string, while passing null explicitly
     * sends a real null.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. Omitted fields are sent as the fixed texts "0" and "Product
     * name", and isFromNotification is sent as false.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU,
        productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * containGiftCardOnly is sent as false unless the caller sets it.
     */
    fun actionGlobalSignupVerificationFragment2(
      commingfrom: String,
      containGiftCardOnly: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * An omitted entityCode is sent as 0.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null and is forwarded as null; an omitted commingFrom is sent as "not".
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Sharing and embedded mode are both off unless the caller turns them on.
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The segment array is passed by reference, not copied; isFromCart defaults to false.
     */
    fun actionGlobalCartTotalSygmentFragment(
      data: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * As in actionGlobalOrderDetailsFragment, an omitted entityCode is sent as 0.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type,
        method, entityCode)
  }
}
