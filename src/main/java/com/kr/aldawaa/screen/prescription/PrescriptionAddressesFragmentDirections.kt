/*
 * Builds the navigation requests (NavDirections) used to leave the prescription addresses screen.
 * Each request pairs a fixed action id from R.id with an arguments Bundle that is built only when
 * the arguments property is read, and the caller hands the request to a NavController. The three
 * private data classes carry the actions that need arguments. The companion's factories construct
 * those classes, or an ActionOnlyNavDirections for the account action, which takes no arguments.
 * The remaining factories pass every argument unchanged to HomeNavigationXmlDirections, so global
 * actions are also reachable from this screen's directions object.
 */
package com.kr.aldawaa.screen.prescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach every action through the companion
 * object.
 */
class PrescriptionAddressesFragmentDirections private constructor() {
  /**
   * Request to open the new address form with a title, an optional address, shipping codes, a
   * note, a gift-card flag and an address count. As a data class, two instances are equal when all
   * seven values match.
   */
  private data class ActionPrescriptionAddressesragmentToNewAddressFragment(
    public val title: String,
    public val address: Addresses?,
    public val carrierCode: String?,
    public val methodCode: String?,
    public val requestNote: String?,
    public val containGiftCardOnly: Boolean = false,
    public val addressListCount: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_prescriptionAddressesragment_to_newAddressFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never alters the
     * request or a later read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // Addresses is tested against Parcelable before Serializable, and the first match picks
        // the put method. Because the class is fixed, every read takes the same branch. A null
        // address is stored as null under "address" either way.
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          // Reached only when Addresses implements neither interface. In that case every read of
          // arguments throws, and navigating with this action fails.
          throw UnsupportedOperationException(Addresses::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys use snake case while the properties use camel case. The destination looks
        // arguments up by these exact strings, so renaming a key on one side alone loses the
        // value.
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // When a caller omits the last two parameters, the defaults store false and 0 here.
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        result.putInt("addressListCount", this.addressListCount)
        return result
      }
  }

  /**
   * Carries only the title. Its action id sends the user to the prescription list fragment.
   */
  private data class ActionPrescriptionAddressesragmentToPresListFragment(
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_prescriptionAddressesragment_to_presListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Same shape as the class above but with a different action id, so the two requests differ only
   * in their destination.
   */
  private data class ActionPrescriptionAddressesragmentToPrescriptionListViewPager(
    public val title: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_prescriptionAddressesragment_to_prescriptionListViewPager

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public
        /**
         * The return type is NavDirections, which hides the private class. Callers can read back
         * only actionId and arguments.
         */
        fun actionPrescriptionAddressesragmentToNewAddressFragment(title: String,
        address: Addresses?, carrierCode: String?, methodCode: String?, requestNote: String?,
        containGiftCardOnly: Boolean = false, addressListCount: Int = 0): NavDirections =
        ActionPrescriptionAddressesragmentToNewAddressFragment(title,
            address, carrierCode, methodCode, requestNote, containGiftCardOnly, addressListCount)

    /**
     * This action needs no arguments, so no custom class is built and only the action id is
     * wrapped.
     */
    public fun actionPrescriptionAddressesragmentToMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prescriptionAddressesragment_to_myAccountFragment)

    public
        fun actionPrescriptionAddressesragmentToPresListFragment(title: String): NavDirections =
        ActionPrescriptionAddressesragmentToPresListFragment(title)

    public
        fun actionPrescriptionAddressesragmentToPrescriptionListViewPager(title: String): NavDirections
        = ActionPrescriptionAddressesragmentToPrescriptionListViewPager(title)

    /**
     * The filter defaults are the four-letter string "null", not Kotlin null. Omitting an argument
     * therefore sends that text, while passing null explicitly sends a real null.
     */
    public fun actionProductsListFragmentSelf4(title: String, categoryId: Int, searchQuery: String?
        = "null", filterCategoryId: String? = "null", filterBrandId: String? = "null",
        filterPriceFrom: String? = "null", filterPriceTo: String? = "null"): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title,
            categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * When omitted, productSKU becomes "0" and productName becomes "Product name", and both are
     * forwarded as given.
     */
    public fun actionProductsListFragmentToProductsDetails(productID: Int, productSKU: String = "0",
        productName: String = "Product name", loyaltyPoints: String = "0", isFromNotification: Boolean
        = false): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
            productSKU, productName, loyaltyPoints, isFromNotification)

    public
        fun actionGlobalGiftsListFragment(productID: String): NavDirections =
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

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * When omitted, commingFrom becomes "not", and the title may be null.
     */
    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    public
        fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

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
     * The TotalSegment array is forwarded as is, and the delegate decides how it is stored in the
     * Bundle.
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
     * When omitted, entityCode becomes 0. The four strings are required and are forwarded in the
     * same order.
     */
    public
        fun actionGlobalDetailsAndDetailsViewPagerFragment(orderId: String, orderStatus: String,
        type: String, method: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
            orderStatus, type, method, entityCode)
  }
}
