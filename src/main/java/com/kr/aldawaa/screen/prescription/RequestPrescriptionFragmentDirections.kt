/*
 * Builds the NavDirections used to navigate away from the prescription request screen. Two actions
 * belong to this screen and carry only an action ID. Every other function forwards its arguments
 * unchanged to HomeNavigationXmlDirections, reusing the graph's global actions. Defaults declared
 * here apply only to callers that go through this object, so changing one does not alter the
 * graph's own defaults.
 */
package com.kr.aldawaa.screen.prescription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion functions as the only entry point, so no instance
 * is ever created.
 */
class RequestPrescriptionFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action ID with an empty argument bundle, so the
     * destination receives no arguments through this route.
     */
    fun actionRequestPrescriptionFragmentToInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestPrescriptionFragment_to_invoiceFragment)

    fun actionRequestPrescriptionFragmentToPrescriptionAddressesragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestPrescriptionFragment_to_prescriptionAddressesragment)

    /**
     * Each optional filter defaults to the four-character string "null", not to Kotlin null, so an
     * omitted filter reaches the destination as that text rather than as a missing value.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
        title,
        categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom,
        filterPriceTo)

    /**
     * @param productID Product ID of product
     * @param productSKU Product SKU of product
     * @param productName  Name of product
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    /**
     * @param productID product id
     */
    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    /**
     * Global actions such as this one take no arguments, so the call simply returns the shared
     * graph's directions.
     */
    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * Only commingfrom is required and containGiftCardOnly falls back to false, so
     * actionGlobalSignupVerificationFragment2("cart") forwards ("cart", false).
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
        false): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
        commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * @param entityCode default is 0
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * @param commingFrom default is not
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    /**
     * categoryId is forwarded without checks, so any Int, including 0 or a negative value, reaches
     * the filter destination.
     */
    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * @param showShare default is false
     * @param isEmbedded default is false
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title,
        url,
        showShare,
        isEmbedded)

    fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    /**
     * productSKU falls back to "0", as in the product-details action, so productDetailsGift(5)
     * forwards (5, "0").
     */
    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * @param data the pass data of total sygments
     * @param isFromCart default is false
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
     * The four strings are required and only entityCode has a default, 0, matching
     * actionGlobalOrderDetailsFragment; the arguments are forwarded in declaration order.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
        orderId, orderStatus, type, method, entityCode)
  }
}
