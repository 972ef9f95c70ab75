/*
 * Gives this screen typed navigation actions to destinations shared across the home graph. Each
 * function only forwards its arguments, unchanged and in the same order, to the matching
 * HomeNavigationXmlDirections function and returns its NavDirections. The private constructor
 * means callers reach these only through the companion object, for example
 * CartDetailsSummaryDirections.actionGlobalCartFragment(). Default values here mirror those of the
 * forwarded calls, so omitting an argument has the same result on both paths.
 */
package com.kr.aldawaa.screen.cartDetailsSummary

import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

class CartDetailsSummaryDirections private constructor() {
  companion object {
    /**
     * The filter defaults are the four-letter text "null", not a Kotlin null. Omitting searchQuery
     * therefore passes that text, while passing null explicitly passes a real null.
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
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. For example, productDetails(5) sends SKU "0", name "Product
     * name", points "0" and isFromNotification false.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * containGiftCardOnly defaults to false, so callers must set it explicitly to mark a
     * gift-card-only flow.
     */
    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode defaults to 0 when the caller has no entity to pass.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title is nullable but has no default, so callers must always supply it, even as null.
     * commingFrom defaults to the text "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Both flags default to false, so a bare call with only a title and url gets neither share nor
     * embedded behaviour.
     */
    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The array reference is forwarded as is. isGiftCardOnly has no default, but isFromCart
     * defaults to false.
     */
    public fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>, isGiftCardOnly:
        Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Four strings are required and are passed positionally, so swapping two of them still
     * compiles; only entityCode has a default, which is 0.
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
