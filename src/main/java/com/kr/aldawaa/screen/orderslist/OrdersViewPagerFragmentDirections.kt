/*
 * Builds navigation directions for the orders view pager screen by forwarding each call, argument
 * for argument, to the function of the same name in HomeNavigationXmlDirections and returning its
 * result. Nothing is stored between calls. Every argument is passed on explicitly, so any defaults
 * the delegate declares never apply through these functions; only the defaults written here do.
 */
package com.kr.aldawaa.screen.orderslist

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor blocks instances, so callers reach the functions through the companion,
 * as in OrdersViewPagerFragmentDirections.actionGlobalCartFragment().
 */
class OrdersViewPagerFragmentDirections private constructor() {
  companion object {
    /**
     * The filter defaults are the four-letter text "null", not Kotlin null. A call with only title
     * and categoryId therefore forwards that text five times, while an explicit null argument
     * forwards a real null.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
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
     * Omitted arguments are filled in here before forwarding. For example, calling with productID
     * 12 alone sends 12, "0", "Product name", "0" and false.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID,
        productSKU,
        productName,
        loyaltyPoints,
        isFromNotification
      )

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * When containGiftCardOnly is omitted it is forwarded as false.
     */
    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * When entityCode is omitted it is forwarded as 0.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * The title may be null and is forwarded unchanged. commingFrom falls back to the text "not"
     * when omitted.
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"):
        NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Both flags are forwarded as false unless the caller sets them.
     */
    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url,
        showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The segment array is handed on as given, without being wrapped first. isGiftCardOnly has no
     * default and must always be supplied.
     */
    public fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The four text arguments have no defaults, and only entityCode falls back to 0.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
        orderId, orderStatus, type, method, entityCode)
  }
}
