/*
 * Builds the NavDirections objects that the clinic list screen hands to a NavController to move to
 * other destinations. Three private data classes each pair one fixed action id from R.id with an
 * argument Bundle. That Bundle is built afresh on every read of arguments. Instances can only be
 * made through the companion's factory functions, because both the outer constructor and the
 * nested classes are private. The remaining companion functions pass their arguments unchanged to
 * HomeNavigationXmlDirections, so global actions are reached from this screen through the same
 * object.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

class ClinicsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same five values compare equal and hash alike.
   * storeName and note have no default, while the three ids fall back to 0.
   */
  private data class ActionClinicsFragmentToClinicPharmaciesFragment(
    val storeName: String,
    val note: String,
    val sotreId: Int = 0,
    val appointmentId: Int = 0,
    val patientId: Int = 0
  ) : NavDirections {
    /**
     * Every instance of this class reports the same action id; only the arguments differ between
     * instances.
     */
    override val actionId: Int = R.id.action_clinicsFragment_to_clinicPharmaciesFragment

    /**
     * Each read creates a new Bundle, so editing one returned Bundle never changes what a later
     * read returns. Each key is the property name spelled exactly as declared, and the receiving
     * destination reads its values by those same strings.
     */
    override val arguments: Bundle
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

  private data class ActionClinicsFragmentToVisitDetailsFragment(
    val visitId: Int = 0
  ) : NavDirections {
    /**
     * The action id is fixed here too; only visitId varies, and it defaults to 0 when the caller
     * omits it.
     */
    override val actionId: Int = R.id.action_clinicsFragment_to_visitDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("visitId", this.visitId)
        return result
      }
  }

  /**
   * Every parameter has a default, so a call with no arguments yields all three ids as 0 and the
   * pharmacy name as "-".
   */
  private data class ActionClinicsFragmentToClinicRequestViewPager2(
    val appointmentIdForUpdate: Int = 0,
    val patientIdForUpdate: Int = 0,
    val pharmacyIdForUpdate: Int = 0,
    val pharmacyNameForUpdate: String = "-"
  ) : NavDirections {
    override val actionId: Int = R.id.action_clinicsFragment_to_clinicRequestViewPager2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("appointmentIdForUpdate", this.appointmentIdForUpdate)
        result.putInt("patientIdForUpdate", this.patientIdForUpdate)
        result.putInt("pharmacyIdForUpdate", this.pharmacyIdForUpdate)
        // Only the name is a string; the other three values go in with putInt, so the destination
        // must read them as Int.
        result.putString("pharmacyNameForUpdate", this.pharmacyNameForUpdate)
        return result
      }
  }

  /**
   * The first three functions wrap the private classes above. Every later function forwards its
   * arguments unchanged to HomeNavigationXmlDirections and returns that result.
   */
  companion object {
    /**
     * Arguments are passed positionally in declared order, so reordering parameters here or in the
     * data class would put values under the wrong keys.
     */
    fun actionClinicsFragmentToClinicPharmaciesFragment(
      storeName: String,
      note: String,
      sotreId: Int = 0,
      appointmentId: Int = 0,
      patientId: Int = 0
    ): NavDirections = ActionClinicsFragmentToClinicPharmaciesFragment(storeName, note, sotreId,
        appointmentId, patientId)

    fun actionClinicsFragmentToVisitDetailsFragment(visitId: Int = 0): NavDirections =
        ActionClinicsFragmentToVisitDetailsFragment(visitId)

    fun actionClinicsFragmentToClinicRequestViewPager2(
      appointmentIdForUpdate: Int = 0,
      patientIdForUpdate: Int = 0,
      pharmacyIdForUpdate: Int = 0,
      pharmacyNameForUpdate: String = "-"
    ): NavDirections = ActionClinicsFragmentToClinicRequestViewPager2(appointmentIdForUpdate,
        patientIdForUpdate, pharmacyIdForUpdate, pharmacyNameForUpdate)

    /**
     * The five optional string filters default to the literal text "null", not to a null
     * reference. For example, omitting searchQuery passes the four-letter string onward.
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
     * Only productID is required; the SKU defaults to "0", the name to "Product name" and loyalty
     * points to "0", all as strings.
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

    fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, and commingFrom defaults to the string "not" when omitted.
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
     * The TotalSegment array reference is passed straight through, and isFromCart defaults to
     * false.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Four string identifiers are required; entityCode alone has a default, which is 0.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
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
