/*
 * Builds NavDirections for the actions that leave the home screen, and callers reach them only
 * through the companion factory functions. Actions whose ids come straight from R.id are built
 * here. Argument-free ones use ActionOnlyNavDirections, and those with arguments use private data
 * classes that pack a Bundle. All other factories forward their arguments unchanged to
 * HomeNavigationXmlDirections. Each result exposes an actionId that selects the destination and an
 * arguments Bundle that fills it.
 */
package com.kr.aldawaa.screen.landingScreen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor means the class is never instantiated; the companion is the only entry
 * point.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Holds the new-prescription action's arguments. Being a data class, two instances with the same
   * title and origin compare equal.
   */
  private data class ActionHomeFragmentToNewPrescriptionFragment(
    public val title: String?,
    public val commingFrom: String = "not"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_newPrescriptionFragment

    /**
     * The getter builds a new Bundle on every read, so edits to one returned Bundle don't reach
     * later reads. The keys "comming_from" and "title" must match the argument names the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comming_from", this.commingFrom)
        // title is nullable, and putString stores the null under the key rather than leaving the
        // key out.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Takes a non-null title only. Unlike the prescription action, it carries no origin argument, so
   * its Bundle holds a single key.
   */
  private data class ActionHomeFragmentToPrescriptionListViewPager(
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_prescriptionListViewPager

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * Action-only directions carry an empty arguments Bundle, so only the id is needed.
     */
    public fun actionHomeFragmentToOrdersViewPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_ordersViewPagerFragment)

    /**
     * commingFrom defaults to the literal string "not". For example, calling with just a title
     * yields a Bundle whose "comming_from" entry is "not".
     */
    public fun actionHomeFragmentToNewPrescriptionFragment(title: String?,
        commingFrom: String = "not"): NavDirections =
        ActionHomeFragmentToNewPrescriptionFragment(title, commingFrom)

    public fun actionHomeFragmentToPrescriptionListViewPager(title: String): NavDirections =
        ActionHomeFragmentToPrescriptionListViewPager(title)

    public fun actionHomeFragmentToClinicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_clinicsFragment)

    public fun actionMyAccountFragmentToCuraEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_curaEntryFragment)

    /**
     * The filter defaults are the four-letter string "null", not a null reference. Because the
     * types are nullable, a caller may also pass a real null explicitly.
     */
    public fun actionProductsListFragmentSelf4(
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
     * Only productID is required. productSKU and loyaltyPoints are strings that default to "0",
     * and isFromNotification defaults to false.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(
        productID, productSKU, productName, loyaltyPoints, isFromNotification)

    /**
     * From here on, every factory passes its arguments unchanged to HomeNavigationXmlDirections.
     * The defaults written here apply only when the caller omits an argument.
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

    /**
     * entityCode defaults to 0 when the caller gives only the orderId.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * This mirrors the local prescription action's parameters and "not" default, but it builds its
     * directions through HomeNavigationXmlDirections.
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The total segments travel as an array, and isGiftCardOnly must be supplied. isFromCart
     * defaults to false.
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
     * All four strings are required, and entityCode defaults to 0, as in the order-details action.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(
        orderId, orderStatus, type, method, entityCode)
  }
}
