/*
 * Builds Navigation component directions for the wish-list screen. A private NavDirections class
 * carries the prescription action, and the companion object's factories either build it or forward
 * their arguments unchanged to HomeNavigationXmlDirections. Callers pass the result to a
 * NavController. No state is kept between calls, so the factories can be called in any order.
 */
package com.kr.aldawaa.screen.myWishList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor means callers use only the companion factories and never create an
 * instance of this outer class.
 */
class MyFavouritFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same title and commingFrom compare equal. The title
   * may be null.
   */
  private data class FromWishtoPrescription(
    val title: String?,
    val commingFrom: String = "not"
  ) : NavDirections {
    override val actionId: Int = R.id.from_wishto_prescription

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that changes the returned Bundle does
        // not affect later reads. The keys "comming_from" and "title" must match the argument
        // names that the destination reads. For example, fromWishtoPrescription(null) gives
        // comming_from="not" and a null title.
        val result = Bundle()
        result.putString("comming_from", this.commingFrom)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, so the private class stays hidden from callers.
     */
    fun fromWishtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        FromWishtoPrescription(title, commingFrom)

    /**
     * The filter defaults are the four-letter text "null", not Kotlin null. A caller that omits
     * them forwards that literal string.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title,
        categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. The other arguments use the defaults written here before being
     * forwarded.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID, productSKU, productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * There is no explicit return type, so it is inferred from the forwarded
     * HomeNavigationXmlDirections call.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
        false) = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not") =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int) =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ) = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    fun actionGlobalArbahi() = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches() = HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0") =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The TotalSegment array is forwarded as given, together with both flags. isFromCart is false
     * unless the caller sets it.
     */
    fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false,
    ) = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(`data`, isGiftCardOnly,
        isFromCart)

    fun actionGlobalStoresMapBranches(type: String) =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment() = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * entityCode defaults to 0 when the caller leaves it out, as it does in
     * actionGlobalOrderDetailsFragment.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0,
    ) = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
        orderStatus, type, method, entityCode)
  }
}
