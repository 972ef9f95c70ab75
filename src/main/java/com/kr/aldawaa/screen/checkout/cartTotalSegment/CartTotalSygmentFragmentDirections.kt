/*
 * Builds NavDirections objects for the actions reachable from one destination, and the private
 * constructor leaves the companion's factory functions as the only way in. The action to the
 * checkout addresses list is built here by a private data class that packs three strings and a
 * gift-card flag into a Bundle. The shipping-way action carries only an action id. Every other
 * factory forwards its parameters and defaults unchanged to the function of the same name in
 * HomeNavigationXmlDirections. Each returned object exposes an actionId and an arguments Bundle
 * for a navigation call.
 */
package com.kr.aldawaa.screen.checkout.cartTotalSegment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment

class CartTotalSygmentFragmentDirections private constructor() {
  /**
   * This is the value type for the addresses-list action, and as a data class, two instances
   * holding the same four values are equal.
   */
  private data class ActionCartTotalSygmentFragmentToCheckoutAddressesListFragment(
    public val carrierCode: String,
    public val methodCode: String,
    public val requestNote: String,
    public val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cartTotalSygmentFragment_to_checkoutAddressesListFragment

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle do not affect later
     * reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The three strings use snake_case keys while the flag uses a camelCase key, and the
        // receiving destination must read exactly these keys.
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  public companion object {
    public
    /**
     * ActionOnlyNavDirections supplies the action id with an empty arguments Bundle.
     */
    fun actionCartTotalSygmentFragmentToShippingWayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartTotalSygmentFragment_to_shippingWayFragment)

    /**
     * containGiftCardOnly defaults to false, so a call with only the three strings still produces
     * a Bundle holding containGiftCardOnly = false.
     */
    public fun actionCartTotalSygmentFragmentToCheckoutAddressesListFragment(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections =
        ActionCartTotalSygmentFragmentToCheckoutAddressesListFragment(carrierCode, methodCode,
        requestNote, containGiftCardOnly)

    /**
     * The search and filter defaults are the four-character string "null", not a null reference,
     * so an omitted argument is forwarded as that text.
     */
    public
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
        searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    public
    /**
     * Omitted arguments forward placeholder defaults: SKU "0", name "Product name", loyalty points
     * "0" and isFromNotification false.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    public
    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public
    fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

    public
    fun actionGlobalShippingWayFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * The origin string is forwarded as given, and containGiftCardOnly defaults to false, as in
     * the addresses-list action.
     */
    public fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly:
        Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public
    fun actionGlobalCartDetailsSummary(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode defaults to 0 when it is omitted.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public
    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, and commingFrom defaults to the string "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"):
        NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public
    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    public
    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    public
    fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

    public
    /**
     * productSKU defaults to "0" when only the product id is given.
     */
    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The parameters, including the false default for isFromCart, match the fields of
     * CartTotalSygmentFragmentArgs.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data,
        isGiftCardOnly, isFromCart)

    public
    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public
    fun actionGlobalCuraEntryFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * The four strings are required and forwarded in the same order, and entityCode defaults to 0.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus,
        type, method, entityCode)
  }
}
