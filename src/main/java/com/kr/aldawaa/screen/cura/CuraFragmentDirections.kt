/*
 * Turns navigation requests made from CuraFragment into NavDirections objects by delegating each
 * call, argument for argument, to the function of the same name on HomeNavigationXmlDirections.
 * The functions live in a companion object and keep no state between calls, so no call order
 * matters. A caller hands the returned NavDirections to a NavController. Any argument the caller
 * omits is filled in from the defaults declared here before delegation.
 */
package com.kr.aldawaa.screen.cura

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The class cannot be constructed, so the functions are reached through the class name, as in
 * CuraFragmentDirections.actionGlobalSearchFragment().
 */
public class CuraFragmentDirections private constructor() {
  public companion object {
    /**
     * Each optional filter defaults to the string "null" rather than to Kotlin null. A call given
     * just a title and categoryId therefore sends that string five times, and only an explicit
     * null argument sends a null reference.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
        searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Every argument except productID has a default. For example, a call with productID 7 sends
     * SKU "0", name "Product name", loyalty points "0" and isFromNotification false.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU,
        productName, loyaltyPoints, isFromNotification)

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * A null title is allowed, and an omitted commingFrom is sent as "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * With only a title and a url supplied, showShare and isEmbedded are both sent as false.
     */
    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    public fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The data array is passed through as given. Callers must always supply isGiftCardOnly, while
     * isFromCart defaults to false.
     */
    public
        fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,isGiftCardOnly:Boolean,isFromCart:Boolean=false):
        NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data ,isGiftCardOnly,isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * orderId, orderStatus, type and method have no defaults. An omitted entityCode is sent as 0,
     * as in actionGlobalOrderDetailsFragment.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0,
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
        orderStatus, type, method, entityCode)
  }
}
