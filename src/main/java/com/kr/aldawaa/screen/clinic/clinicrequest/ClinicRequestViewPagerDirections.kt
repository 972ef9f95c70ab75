/*
 * Builds NavDirections for leaving the clinic request pager, each pairing an action id with an
 * arguments Bundle. One action leads to the clinic pharmacies screen and packs store, note and
 * appointment data into a Bundle. Another leads to the clinics screen with no arguments. Every
 * other function forwards its arguments unchanged to HomeNavigationXmlDirections for actions also
 * reachable from this screen.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ClinicRequestViewPagerDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections; being a data class, two instances with
   * the same five values are equal.
   */
  private data class ActionClinicRequestViewPagerToClinicPharmaciesFragment(
    val storeName: String,
    val note: String,
    val sotreId: Int = 0,
    val appointmentId: Int = 0,
    val patientId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_clinicRequestViewPager_to_clinicPharmaciesFragment

    /**
     * Builds a fresh Bundle on each read; its keys, including "sotreId", must match what the
     * destination reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("sotreId", this.sotreId)
        result.putString("storeName", this.storeName)
        result.putString("note", this.note)
        result.putInt("appointmentId", this.appointmentId)
        result.putInt("patientId", this.patientId)
        return result
      }
  }

  companion object {
    /**
     * storeName and note are required; sotreId, appointmentId and patientId default to 0, and that
     * 0 is still written into the bundle rather than omitted.
     */
    public fun actionClinicRequestViewPagerToClinicPharmaciesFragment(
      storeName: String,
      note: String,
      sotreId: Int = 0,
      appointmentId: Int = 0,
      patientId: Int = 0
    ): NavDirections = ActionClinicRequestViewPagerToClinicPharmaciesFragment(storeName, note,
        sotreId, appointmentId, patientId)

    /**
     * Carries only the action id, with an empty arguments bundle.
     */
    public fun actionClinicRequestViewPagerToClinicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clinicRequestViewPager_to_clinicsFragment)

    /**
     * The filter defaults are the four-letter string "null", not a null reference, so an omitted
     * filter passes that text along.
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
     * Omitted values arrive as productSKU "0", productName "Product name", loyaltyPoints "0" and
     * isFromNotification false.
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
     * From here on, each function only delegates with the same arguments, so any default declared
     * here applies when a caller omits it.
     */
    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * containGiftCardOnly defaults to false when omitted.
     */
    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode defaults to 0 when the caller has none.
     */
    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
        NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId,
        entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null; commingFrom defaults to the string "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections
        = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * showShare and isEmbedded are both false unless set.
     */
    public fun actionGlobalWebViewFragment(title: String, url: String, showShare: Boolean = false,
        isEmbedded: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The TotalSegment array is passed on as given; only isFromCart has a default.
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
     * Four strings are required; entityCode alone defaults to 0.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(orderId: String, orderStatus: String,
        type: String, method: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
        orderStatus, type, method, entityCode)
  }
}
