/*
 * Exposes, for the branch details sheet, the navigation actions of the home navigation graph. Each
 * function passes its arguments unchanged to the function of the same name on
 * HomeNavigationXmlDirections and returns the NavDirections built there. No state is kept, and the
 * private constructor means the class is used only through its companion. Defaults in these
 * signatures apply when a caller leaves out an argument, and the value is then passed on
 * explicitly, so the target's own defaults are not the ones used.
 */
package com.kr.aldawaa.screen.storesMapsBranches

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

class BranchDetailsBottomSheetDirections private constructor() {
  companion object {
    /**
     * The four filter values and searchQuery default to the four-letter text "null", not a null
     * reference, so an omitted filter arrives as that string.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String = "null",
      filterCategoryId: String = "null",
      filterBrandId: String = "null",
      filterPriceFrom: String = "null",
      filterPriceTo: String = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
        searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Omitted product fields fall back to fixed values: SKU "0", name "Product name", loyalty
     * points "0" and isFromNotification false.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * Only commingfrom is required; containGiftCardOnly falls back to false.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode falls back to 0 when the caller passes only the order id.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * commingFrom falls back to the text "not" when omitted.
     */
    fun fromSearchtoPrescription(title: String, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * title and url are required, while showShare and isEmbedded both fall back to false.
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * isGiftCardOnly has no default and must always be given, while isFromCart falls back to
     * false.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

    /**
     * type is required and forwarded as given; no default is offered.
     */
    fun actionGlobalStoresMapBranches(type : String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Four string arguments are required, and entityCode falls back to 0, as in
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
