/*
 * Builds NavDirections objects for the actions the medical checkout screen can take. Only the
 * first factory is local: it wraps the action id
 * R.id.action_CheckoutMedicalFragment_to_HomeFragment and carries no arguments. Every other
 * factory passes its arguments unchanged to the factory of the same name on
 * HomeNavigationXmlDirections. The default values declared here therefore apply only when a caller
 * here leaves an argument out. The private constructor leaves the companion object as the only way
 * to use the class.
 */
package com.kr.aldawaa.screen.medicalconsultation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

class CheckoutMedicalFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds the action id and an empty arguments bundle, so the
     * destination receives nothing.
     */
    fun actionCheckoutMedicalFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CheckoutMedicalFragment_to_HomeFragment)

    /**
     * The nullable filters default to the four-letter text "null", not to a null value, so callers
     * that omit them forward that string.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required; the text defaults "0", "Product name" and "0" and the false flag
     * are forwarded as given.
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
     * commingfrom is required, while containGiftCardOnly defaults to false.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode falls back to 0 when callers give only the order id.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null but has no default, so callers must pass it explicitly; commingFrom
     * defaults to "not".
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Both flags default to false, so a plain call passes only the title and url.
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The segment array is passed through as given; isGiftCardOnly must always be supplied, and
     * isFromCart defaults to false.
     */
    fun actionGlobalCartTotalSygmentFragment(
      data: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data,
        isGiftCardOnly, isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The four strings are required and only entityCode has a default, which is 0.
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
