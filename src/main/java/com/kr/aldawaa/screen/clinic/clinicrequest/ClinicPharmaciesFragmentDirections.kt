/*
 * Builds the navigation actions that leave the clinic pharmacies screen. One action belongs only
 * to this screen. A private data class supplies its action id and packs its four arguments into a
 * Bundle. Every other factory passes its parameters unchanged to HomeNavigationXmlDirections, so
 * those shared actions can be reached through this class as well. Callers receive only
 * NavDirections, which carries an actionId and an arguments Bundle.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor stops instances; everything is reached through the companion object.
 */
class ClinicPharmaciesFragmentDirections private constructor() {
  /**
   * Kept private so callers only ever see it as NavDirections. Being a data class, two actions
   * with equal arguments compare equal.
   */
  private data class ActionClinicPharmaciesFragmentToClinicRequestViewPager(
    val appointmentIdForUpdate: Int = 0,
    val patientIdForUpdate: Int = 0,
    val pharmacyIdForUpdate: Int = 0,
    val pharmacyNameForUpdate: String = "-"
  ) : NavDirections {
    override val actionId: Int = R.id.action_clinicPharmaciesFragment_to_clinicRequestViewPager

    /**
     * Builds a new Bundle on every read. All four keys are always written, defaults included, so
     * the destination receives 0 ids and the name "-" when the caller supplies nothing.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("appointmentIdForUpdate", this.appointmentIdForUpdate)
      result.putInt("patientIdForUpdate", this.patientIdForUpdate)
      result.putInt("pharmacyIdForUpdate", this.pharmacyIdForUpdate)
      result.putString("pharmacyNameForUpdate", this.pharmacyNameForUpdate)
      return result
    }
  }

  public companion object {
    /**
     * Calling this with no arguments navigates with ids of 0 and the name "-".
     */
    public fun actionClinicPharmaciesFragmentToClinicRequestViewPager(
      appointmentIdForUpdate: Int = 0,
      patientIdForUpdate: Int = 0,
      pharmacyIdForUpdate: Int = 0,
      pharmacyNameForUpdate: String = "-"
    ): NavDirections =
        ActionClinicPharmaciesFragmentToClinicRequestViewPager(appointmentIdForUpdate,
        patientIdForUpdate, pharmacyIdForUpdate, pharmacyNameForUpdate)

    /**
     * The nullable filters default to the four-letter text "null", not to a null reference. The
     * target screen therefore receives a non-null string unless the caller passes null explicitly.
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
     * Only productID is required; the other parameters keep the defaults shown here.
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

    /**
     * commingfrom has no default and must always be supplied; containGiftCardOnly defaults to
     * false.
     */
    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null. commingFrom defaults to "not".
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Both flags default to false, so only title and url are required.
     */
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
     * The TotalSegment array is handed on as the same reference; isFromCart defaults to false.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(`data`, isGiftCardOnly,
        isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Four strings are required; only entityCode defaults, to 0.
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
