/*
 * Provides the navigation actions this screen can start, each built by passing its arguments
 * unchanged and in the same order to the matching function of HomeNavigationXmlDirections. The
 * defaults declared here apply when a caller from this screen leaves out an argument. Every
 * function returns a NavDirections value for a NavController to navigate with.
 */
package com.kr.aldawaa.screen.orderDetails

import androidx.navigation.NavDirections

import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor stops instances being made, so callers reach every action through the
 * companion, for example DetailsAndDetailsViewPagerFragmentDirections.actionGlobalCartFragment().
 */
public class DetailsAndDetailsViewPagerFragmentDirections private constructor() {
  public companion object {
    /**
     * The four filter arguments and searchQuery default to the four-letter string "null", not to a
     * null reference, so a caller that leaves them out sends that text on.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
    ): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionProductsListFragmentSelf4(
      title,
      categoryId,
      searchQuery,
      filterCategoryId,
      filterBrandId,
      filterPriceFrom,
      filterPriceTo,
    )

    /**
     * Only productID is required; leaving out the rest sends SKU "0", the name "Product name", "0"
     * loyalty points and isFromNotification false.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
      productID,
      productSKU,
      productName,
      loyaltyPoints,
      isFromNotification,
    )

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalGiftsListFragment(
      productID,
    )

    public fun actionGlobalCartFragment(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * containGiftCardOnly defaults to false, so a caller only needs to name where the flow comes
     * from.
     */
    public fun actionGlobalSignupVerificationFragment2(
      commingfrom: String,
      containGiftCardOnly: Boolean = false,
    ): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(
      commingfrom,
      containGiftCardOnly,
    )

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode falls back to 0 when the caller gives only the order id.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(
      orderId,
      entityCode,
    )

    public fun actionGlobalSearchFragment(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, while commingFrom defaults to the string "not" when left out.
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections
        = com.kr.aldawaa.HomeNavigationXmlDirections.fromSearchtoPrescription(
      title,
      commingFrom,
    )

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalFilterFragment(
      categoryId,
    )

    /**
     * Both flags default to false, so a plain call passes only a title and a url.
     */
    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalWebViewFragment(
      title,
      url,
      showShare,
      isEmbedded,
    )

    public fun actionGlobalArbahi(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.productDetailsGift(
      productID,
      productSKU,
    )

    /**
     * The segment array is passed on without copying or checking, and isFromCart defaults to
     * false. The backticks around data only quote the identifier, and callers still use the name
     * data.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false,
    ): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(
      data,
      isGiftCardOnly,
      isFromCart,
    )

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalStoresMapBranches(
      type,
    )

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Reopens this same screen with a new order. Only entityCode has a default, 0, and method is
     * backtick-quoted the same way as data above.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      `method`: String,
      entityCode: Int = 0,
    ): NavDirections =
        com.kr.aldawaa.HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId,
      orderStatus,
      type,
      method,
      entityCode,
    )
  }
}
