/*
 * Builds the navigation directions used to leave the doctor profile screen. Most functions pass
 * their arguments unchanged to the matching function in HomeNavigationXmlDirections, so their
 * defaults are filled in here before forwarding. The one exception is the checkout action, which
 * is built directly from its action id. The private constructor means callers only use the
 * companion functions.
 */
package com.kr.aldawaa.screen.medicalconsultation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * No instance can be created; every direction is reached through the companion object.
 */
class DoctorProfileFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
     * checkout destination receives no arguments from this call.
     */
    fun actionDoctorProfileFragmentToCheckoutMedicalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_DoctorProfileFragment_to_CheckoutMedicalFragment)

    /**
     * When the filters are omitted, the default is the four-character string "null", not a null
     * reference, so that text is what gets forwarded. An explicit null from the caller is passed
     * on as null.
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
        categoryId,
        searchQuery,
        filterCategoryId,
        filterBrandId,
        filterPriceFrom,
        filterPriceTo
    )

    /**
     * Only productID is required. If omitted, the SKU becomes "0", the name "Product name",
     * loyalty points "0", and the notification flag false, and these are forwarded.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID,
        productSKU,
        productName,
        loyaltyPoints,
        isFromNotification
    )

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * When a caller gives only where it comes from, containGiftCardOnly is forwarded as false.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
            containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * An omitted entityCode is forwarded as 0.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * The title may be null and is passed through as is. An omitted commingFrom becomes the string
     * "not".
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
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The total segment array is handed over without copying here. isGiftCardOnly has no default,
     * while isFromCart falls back to false.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
            isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The four strings are required. As in actionGlobalOrderDetailsFragment, an omitted entityCode
     * becomes 0.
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
