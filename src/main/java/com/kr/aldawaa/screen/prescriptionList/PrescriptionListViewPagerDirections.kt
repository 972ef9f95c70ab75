/*
 * Supplies the navigation targets reachable from the prescription list pager as NavDirections
 * objects that a NavController can navigate with. One action is local: a private data class
 * carries its destination id and packs its two arguments into a Bundle, and the first companion
 * factory builds it. Every other factory forwards its arguments and defaults unchanged to the
 * matching HomeNavigationXmlDirections call, so this screen can reach the home graph's global
 * destinations through one entry point.
 */
package com.kr.aldawaa.screen.prescriptionList

import android.os.Bundle

import androidx.navigation.NavDirections

import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor means no instances exist; callers use only the companion object's
 * factories.
 */
public class PrescriptionListViewPagerDirections private constructor() {
  /**
   * As a data class it gets equals and hashCode from title and commingFrom, so two directions
   * built with the same arguments compare equal.
   */
  private data class ActionPrescriptionListViewPagerToNewPrescriptionFragment(
    public val title: String?,
    public val commingFrom: String = "not"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_prescriptionListViewPager_to_newPrescriptionFragment

    /**
     * The getter builds a fresh Bundle on each read, so a caller that changes one returned Bundle
     * does not affect later reads. The keys must match the argument names the destination
     * declares, or it will not find the values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the "not" default this key always holds a non-null string; title, by contrast, may
        // be stored as null.
        result.putString("comming_from", this.commingFrom)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory that builds the local action, and its "not" default matches the
     * data class's own default.
     */
    public fun actionPrescriptionListViewPagerToNewPrescriptionFragment(title: String?,
        commingFrom: String = "not"): NavDirections =
        ActionPrescriptionListViewPagerToNewPrescriptionFragment(title, commingFrom)

    /**
     * Each filter default is the four-letter text "null", not Kotlin null, so the destination
     * receives that text unless the caller passes a real null.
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
     * When only productID is given, the details screen receives SKU "0", name "Product name",
     * loyalty points "0" and isFromNotification false.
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

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    public fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
        NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId,
        entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * Takes the same arguments as the local prescription action but resolves through the home
     * graph instead of this screen's own action id.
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
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The segment array is handed on as is; this factory neither copies nor checks it.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      data: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data,
        isGiftCardOnly, isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * entityCode falls back to 0 when omitted, the same default used by
     * actionGlobalOrderDetailsFragment.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus,
        type, method, entityCode)
  }
}
