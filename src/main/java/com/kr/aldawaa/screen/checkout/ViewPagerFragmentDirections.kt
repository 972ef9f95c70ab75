/*
 * Builds the navigation directions for leaving the checkout view pager. Each companion function
 * returns a NavDirections, whose action id and argument Bundle a NavController consumes. Three
 * routes are private data classes that pack their constructor values into a Bundle. The
 * home-fragment route carries no arguments, and the remaining functions only forward to
 * HomeNavigationXmlDirections, so the shared global actions can also be reached from here. No
 * state is kept; each call creates a new immutable object.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor makes the companion object the only entry point, so the class itself is
 * never instantiated.
 */
class ViewPagerFragmentDirections private  constructor() {
  /**
   * As a data class, two instances holding equal values compare equal; the factory returns it only
   * as NavDirections, so callers never see this type.
   */
  private data class ActionViewPagerFragmentToCheckoutAddressesListFragment(
    val carrierCode: String,
    val methodCode: String,
    val requestNote: String,
    val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    /**
     * This id must name an action available from this fragment in the navigation graph, or the
     * NavController cannot resolve it when navigating.
     */
    override val actionId: Int = R.id.action_viewPagerFragment_to_checkoutAddressesListFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads. The keys must equal the destination's argument names, which mix snake_case such
        // as carrier_code with camelCase containGiftCardOnly.
        val result = Bundle()
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  private data class ActionViewPagerFragmentToStoresMapsSelect2(
    val carrierCode: String,
    val methodCode: String,
    val requestNote: String,
    val title: String,
    val isfrommore: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewPagerFragment_to_storesMapsSelect2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // Bundle entries are keyed, not ordered, so writing title after the flag changes nothing.
        result.putBoolean("isfrommore", this.isfrommore)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionViewPagerFragmentToWebViewPayment(
    val url: String,
    val newCartId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewPagerFragment_to_webViewPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both strings are stored exactly as given, and the URL is not checked here.
        result.putString("url", this.url)
        result.putString("newCartId", this.newCartId)
        return result
      }
  }

  companion object {
    /**
     * containGiftCardOnly falls back to false when omitted; the value is always passed on, so the
     * data class default is not used on this path.
     */
    fun actionViewPagerFragmentToCheckoutAddressesListFragment(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections = ActionViewPagerFragmentToCheckoutAddressesListFragment(
        carrierCode,
        methodCode,
        requestNote,
        containGiftCardOnly
    )

    fun actionViewPagerFragmentToStoresMapsSelect2(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      title: String,
      isfrommore: Boolean = false
    ): NavDirections = ActionViewPagerFragmentToStoresMapsSelect2(
        carrierCode,
        methodCode,
        requestNote,
        title,
        isfrommore
    )

    /**
     * ActionOnlyNavDirections sends only the action id, with an empty argument Bundle.
     */
    fun actionViewPagerFragmentToHomeFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewPagerFragment_to_homeFragment2)

    fun actionViewPagerFragmentToWebViewPayment(url: String, newCartId: String): NavDirections =
        ActionViewPagerFragmentToWebViewPayment(url, newCartId)

    /**
     * The filter defaults are the four-letter text "null", not a Kotlin null, so the destination
     * receives that text unless a caller passes null explicitly.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title,
        categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Omitted arguments fall back to placeholder values, for example productSKU "0", productName
     * "Product name" and loyaltyPoints "0".
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID, productSKU, productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * commingfrom is passed through unchanged, and containGiftCardOnly defaults to false, matching
     * the checkout addresses route.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
        false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, while commingFrom defaults to the text "not" when omitted.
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
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url,
        showShare, isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The array of total segments is handed over as is; how it is written into the Bundle is left
     * to HomeNavigationXmlDirections.
     */
    fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data,
        isGiftCardOnly, isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * entityCode defaults to 0, the same default that actionGlobalOrderDetailsFragment uses.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
        orderId, orderStatus, type, method, entityCode)
  }
}
