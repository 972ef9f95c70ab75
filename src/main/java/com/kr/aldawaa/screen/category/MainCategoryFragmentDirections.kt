/*
 * Supplies the navigation actions that the main category screen can take: each companion function
 * builds a NavDirections value naming an action and carrying its arguments. Only toSubCategory
 * builds its own action. Every other function passes its parameters unchanged to the function of
 * the same name on HomeNavigationXmlDirections, so the home graph's actions can be reached from
 * this screen under the same names. The private constructor keeps the class from being created,
 * and no state is held between calls.
 */
package com.kr.aldawaa.screen.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

class MainCategoryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle, so the
     * sub-category destination receives no arguments from this call.
     */
    public fun toSubCategory(): NavDirections = ActionOnlyNavDirections(R.id.to_subCategory)

    /**
     * The filter defaults are the four-letter text "null", not a Kotlin null. A call that gives
     * only title and categoryId therefore forwards "null" as text for all five optional strings.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. A call such as (42) forwards SKU "0", name "Product name",
     * loyalty points "0" and false for the notification flag.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID, productSKU, productName, loyaltyPoints, isFromNotification)

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * The spelling commingfrom is kept as it stands. containGiftCardOnly is false unless the
     * caller sets it.
     */
    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode is 0 when the caller leaves it out, so most callers pass only orderId.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
        NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null and is forwarded as null. commingFrom defaults to the text "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections
        = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The TotalSegment array is passed as given, so the receiving screen gets these same elements.
     * isGiftCardOnly has no default and must always be supplied.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      data: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The first four arguments are required strings. Only entityCode has a default, which is 0.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type,
        method, entityCode)
  }
}
