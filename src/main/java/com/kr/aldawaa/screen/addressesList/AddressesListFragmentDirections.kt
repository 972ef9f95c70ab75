/*
 * Builds the Navigation component directions used to leave the addresses list screen. The action
 * to the new-address screen is built here by a private data class that packs its arguments into a
 * Bundle under fixed keys. Every other factory forwards its arguments, with the same defaults, to
 * HomeNavigationXmlDirections, so callers here can reach the shared global actions. The returned
 * NavDirections goes to a NavController, which reads its actionId and arguments.
 */
package com.kr.aldawaa.screen.addressesList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.io.Serializable

@Suppress("NAME_SHADOWING", "UNUSED")
public class AddressesListFragmentDirections private constructor() {
  /**
   * The private constructor stops anyone creating an instance, so these factories are the only
   * entry points.
   */
  public companion object {
    /**
     * When a caller omits the last two arguments, they default to false and 0. They are still
     * written into the Bundle, so the receiving screen always finds both keys.
     */
    public fun actionAddressesListToNewAddressFragment(
      title: String,
      address: Addresses?,
      carrierCode: String?,
      methodCode: String?,
      requestNote: String?,
      containGiftCardOnly: Boolean = false,
      addressListCount: Int = 0
    ): NavDirections = ActionAddressesListToNewAddressFragment(title, address, carrierCode,
        methodCode, requestNote, containGiftCardOnly, addressListCount)

    /**
     * The string defaults are the four-letter text "null", not a null reference. They are passed
     * on unchanged, so the receiving screen must compare against that text.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String = "null",
      filterCategoryId: String = "null",
      filterBrandId: String = "null",
      filterPriceFrom: String = "null",
      filterPriceTo: String = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId,
        searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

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

    public fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly:
        Boolean = false): NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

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

    public fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    public fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The array is handed on as given, with no copy made here.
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

  /**
   * Being a data class, two instances with the same seven values are equal and share a hashCode.
   */
  private data class ActionAddressesListToNewAddressFragment(
    val title: String,
    val address: Addresses?,
    val carrierCode: String?,
    val methodCode: String?,
    val requestNote: String?,
    val containGiftCardOnly: Boolean = false,
    val addressListCount: Int = 0
  ) : NavDirections {
    /**
     * The resource id must match an action reachable from the current destination, or
     * NavController rejects the navigation.
     */
    override val actionId: Int = R.id.action_addressesList_to_newAddressFragment

    /**
     * Each read of this property builds a new Bundle, so changing one returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      // The check is made on the declared class Addresses, not on the value. A null address still
      // takes the matching branch and is stored as null under "address". Parcelable is tested
      // first, so a class implementing both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
        result.putParcelable("address", this.address as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
        result.putSerializable("address", this.address as Serializable?)
      } else {
        // This exception is thrown only when arguments is read, not when the directions object is
        // created.
        throw UnsupportedOperationException(Addresses::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // These three keys are snake_case, while the rest are camelCase. The destination must read
      // exactly these spellings, and a null value is stored as null.
      result.putString("carrier_code", this.carrierCode)
      result.putString("method_code", this.methodCode)
      result.putString("request_note", this.requestNote)
      // For example, a call that leaves out both trailing arguments produces
      // containGiftCardOnly=false and addressListCount=0 in the Bundle.
      result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
      result.putInt("addressListCount", this.addressListCount)
      return result
    }
  }
}
