/*
 * Builds the navigation directions used to leave the new-prescription screen. Three private data
 * classes each pair a fixed action id with an argument Bundle, which is rebuilt every time
 * `arguments` is read. The companion object's factory functions are the only way to create those
 * classes. The remaining companion functions pass their arguments unchanged to
 * HomeNavigationXmlDirections, so the global actions can be reached through this object as well.
 * Callers hand the returned NavDirections to a navigation controller, which reads `actionId` and
 * `arguments`.
 */
package com.kr.aldawaa.screen.prescription.requestTypes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.RequestTypes
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.io.Serializable

/**
 * The private constructor prevents instances, so everything is reached through the companion
 * object.
 */
class NewPrescriptionFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding the same type compare equal.
   */
  private data class ActionNewPrescriptionFragmentToReadInstructionsFragment(
    val type: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_newPrescriptionFragment_to_readInstructionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null type is still written under the "type" key, as a null string value.
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionNewPrescriptionFragmentToRequestPrescriptionFragment(
    val requiredData: RequestTypes.General,
    val title: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_newPrescriptionFragment_to_requestPrescriptionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so the same branch
        // runs on every call. Parcelable is tested first, so a type implementing both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
          result.putParcelable("requiredData", this.requiredData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestTypes.General::class.java)) {
          result.putSerializable("requiredData", this.requiredData as Serializable)
        } else {
          // This is thrown lazily, when `arguments` is read, not when the direction is created.
          throw UnsupportedOperationException(RequestTypes.General::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here title travels as an Int, whereas the view-pager action below carries its title as a
        // String under the same key name.
        result.putInt("title", this.title)
        return result
      }
  }

  private data class ActionNewPrescriptionFragmentToPrescriptionListViewPager(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_newPrescriptionFragment_to_prescriptionListViewPager

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of `arguments` builds a new Bundle, so a caller can change the returned one
        // without affecting later reads.
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionNewPrescriptionFragmentToReadInstructionsFragment(type: String?): NavDirections =
        ActionNewPrescriptionFragmentToReadInstructionsFragment(type)

    fun actionNewPrescriptionFragmentToRequestPrescriptionFragment(requiredData: RequestTypes.General, title:
        Int): NavDirections = ActionNewPrescriptionFragmentToRequestPrescriptionFragment(requiredData,
        title)

    fun actionNewPrescriptionFragmentToPrescriptionListViewPager(title: String): NavDirections =
        ActionNewPrescriptionFragmentToPrescriptionListViewPager(title)

    /**
     * These defaults are the four-character text "null", not Kotlin null. Omitting the filters
     * therefore sends that literal text to the destination.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String = "null",
      filterCategoryId: String = "null",
      filterBrandId: String = "null",
      filterPriceFrom: String = "null",
      filterPriceTo: String = "null"
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title,
        categoryId, searchQuery, filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Leaving out the optional values sends "0" for the SKU and loyalty points, the text "Product
     * name", and false for the notification flag.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * containGiftCardOnly is false unless the caller passes it.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean = false):
        NavDirections = HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode falls back to 0 when omitted.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, and commingFrom defaults to the text "not".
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
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare,
        isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections = HomeNavigationXmlDirections.actionGlobalAllBranches()

    /**
     * Only productSKU has a default here ("0"); productID must always be given.
     */
    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The array is passed along as-is, and isFromCart defaults to false.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>, isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Only entityCode is optional and defaults to 0; all four strings are required.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
        orderStatus, type, method, entityCode)
  }
}
