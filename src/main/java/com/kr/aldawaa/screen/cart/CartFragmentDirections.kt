/*
 * Builds the NavDirections used to leave the cart screen, each pairing a navigation action id with
 * a Bundle of its arguments for a NavController. Three cart actions are private data classes whose
 * arguments getter builds a fresh Bundle on every read. The shipping-step shortcut carries no
 * arguments, so it uses ActionOnlyNavDirections. Every other factory forwards its parameters
 * unchanged to HomeNavigationXmlDirections, so callers reach global actions through this type. The
 * private constructor leaves the companion object as the only entry point.
 */
package com.kr.aldawaa.screen.cart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.Gift
import com.kr.aldawaa.models.CartResponseModelNew.Item.ExtensionAttributes.GiftChildren
import com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment

/**
 * The private constructor means no instance can be created; only the companion factories are
 * callable.
 */
class CartFragmentDirections private constructor() {
  /**
   * Callers see only the NavDirections interface, because this class is private and is returned by
   * actionCartFragmentToGiftsCartSelect.
   */
  private data class ActionCartFragmentToGiftsCartSelect(
    public val giftLimit: Int,
    public val giftArray: Array<Gift>,
    public val itemId: String,
    public val giftArrayChildren: Array<GiftChildren>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cartFragment_to_giftsCartSelect

    /**
     * A getter rather than a stored Bundle, so each read yields a new Bundle that reflects the
     * current field values, and one caller's changes cannot leak into another's.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("giftLimit", this.giftLimit)
        // Both gift arrays go in as Parcelable arrays under these exact keys, so the receiving
        // screen must read them back under the same names and element types.
        result.putParcelableArray("giftArray", this.giftArray)
        result.putString("itemId", this.itemId)
        result.putParcelableArray("giftArrayChildren", this.giftArrayChildren)
        return result
      }
  }

  /**
   * Here isFromCart defaults to false, so actionCartFragmentToCartTotalSygmentFragment(segments,
   * true) yields a Bundle with isFromCart=false, data=segments and isGiftCardOnly=true.
   */
  private data class ActionCartFragmentToCartTotalSygmentFragment(
    public val data: Array<TotalSegment>,
    public val isGiftCardOnly: Boolean,
    public val isFromCart: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cartFragment_to_cartTotalSygmentFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The order of the puts has no effect, because Bundle entries are looked up by key.
        result.putBoolean("isFromCart", this.isFromCart)
        result.putParcelableArray("data", this.data)
        result.putBoolean("isGiftCardOnly", this.isGiftCardOnly)
        return result
      }
  }

  /**
   * Carries the chosen shipping carrier and method onward to address selection.
   * containGiftCardOnly defaults to false when the caller omits it.
   */
  private data class ActionCartFragmentToCheckoutAddressesListFragment(
    public val carrierCode: String,
    public val methodCode: String,
    public val requestNote: String,
    public val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cartFragment_to_checkoutAddressesListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // These three keys are snake_case while the Kotlin names are camelCase, so the destination
        // must read carrier_code, method_code and request_note literally.
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  public companion object {
    /**
     * Uses ActionOnlyNavDirections because this action passes no arguments, so its Bundle is
     * empty.
     */
    public fun actionCartFragmentToShippingWayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_shippingWayFragment)

    public fun actionCartFragmentToGiftsCartSelect(
      giftLimit: Int,
      giftArray: Array<Gift>,
      itemId: String,
      giftArrayChildren: Array<GiftChildren>
    ): NavDirections = ActionCartFragmentToGiftsCartSelect(giftLimit, giftArray, itemId,
        giftArrayChildren)

    public fun actionCartFragmentToCartTotalSygmentFragment(
      data: Array<TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = ActionCartFragmentToCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

    public fun actionCartFragmentToCheckoutAddressesListFragment(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections = ActionCartFragmentToCheckoutAddressesListFragment(carrierCode, methodCode,
        requestNote, containGiftCardOnly)

    /**
     * Each omitted optional filter defaults to the four-letter text "null", not to a null
     * reference, and is passed on as that text.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null"
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * The defaults are the strings "0" for productSKU and loyaltyPoints and "Product name" for
     * productName, so only productID is required.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    /**
     * Takes productID as a String, whereas the product-details factories above and below take an
     * Int.
     */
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

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
        NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * Omitting commingFrom forwards the text "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"):
        NavDirections = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * Takes the same parameters as actionCartFragmentToCartTotalSygmentFragment but delegates to
     * the global action, so the two may resolve to different action ids in the graph.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      data: Array<TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * entityCode defaults to 0 here, as in actionGlobalOrderDetailsFragment. The four string
     * parameters are all required and are forwarded in the same order.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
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
