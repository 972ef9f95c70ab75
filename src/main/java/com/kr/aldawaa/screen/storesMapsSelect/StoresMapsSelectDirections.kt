/*
 * Builds the NavDirections objects for leaving the stores-map selection screen. Its one
 * screen-specific action is a private data class that packs a chosen shipping address, its
 * extension attributes, carrier and method codes, a note and a gift-card flag into a Bundle under
 * fixed keys. Every other companion function passes its arguments straight to
 * HomeNavigationXmlDirections, so those destinations and argument keys come from there. A caller
 * hands the returned object to a NavController.
 */
package com.kr.aldawaa.screen.storesMapsSelect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation.Address
import com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes
import com.kr.aldawaa.screen.cart.CartTotalResponse.TotalSegment
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers reach every action
 * through the companion object.
 */
class StoresMapsSelectDirections private constructor() {
  /**
   * Being private, this class can only be created through the companion factory, and as a data
   * class two instances with equal arguments compare equal.
   */
  private data class ActionStoresMapsSelectToViewPagerFragment(
    public val selectedShippingAddress: Address,
    public val selectedShippingAddressExtenstions: ExtensionAttributes,
    public val carrierCode: String,
    public val methodCode: String,
    public val requestNote: String,
    public val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_storesMapsSelect_to_viewPagerFragment

    /**
     * A fresh Bundle is built on every read, so changes made to a returned Bundle never reach the
     * directions object.
     */
    public override val arguments: Bundle
      /**
       * The casts below only run after the isAssignableFrom check that picks their branch has
       * passed, so the cast warning is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test runs on the declared class, not on the runtime instance, so every call takes
        // the same branch. If Address implements Parcelable it is stored with putParcelable;
        // otherwise Serializable is tried.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("selectedShippingAddress", this.selectedShippingAddress as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("selectedShippingAddress", this.selectedShippingAddress as
              Serializable)
        } else {
          // The failure surfaces when arguments is read during navigation, not when the directions
          // object is created.
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key spelling, including "Extenstions", must match what the destination reads
        // exactly, or the value will not be found there.
        if (Parcelable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
          result.putParcelable("selectedShippingAddressExtenstions", this.selectedShippingAddressExtenstions as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExtensionAttributes::class.java)) {
          result.putSerializable("selectedShippingAddressExtenstions",
              this.selectedShippingAddressExtenstions as Serializable)
        } else {
          throw UnsupportedOperationException(ExtensionAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys use snake_case, unlike the property names, so the destination must read
        // "carrier_code", "method_code" and "request_note".
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // The flag is always written, so a false default still appears in the Bundle.
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  public companion object {
    /**
     * Argument order and defaults mirror the data class, and containGiftCardOnly defaults to false
     * when omitted.
     */
    public fun actionStoresMapsSelectToViewPagerFragment(
      selectedShippingAddress: Address,
      selectedShippingAddressExtenstions: ExtensionAttributes,
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections =
        ActionStoresMapsSelectToViewPagerFragment(selectedShippingAddress,
        selectedShippingAddressExtenstions, carrierCode, methodCode, requestNote,
        containGiftCardOnly)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument Bundle.
     */
    public fun actionStoresMapsSelectToMore(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storesMapsSelect_to_more)

    /**
     * The filter defaults are the four-letter string "null", not a Kotlin null, so the receiver
     * must compare against that text to detect an unset filter.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String = "null",
      filterCategoryId: String = "null",
      filterBrandId: String = "null",
      filterPriceFrom: String = "null",
      filterPriceTo: String = "null"
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required; for example, calling with 42 alone sends SKU "0", name "Product
     * name", loyalty points "0" and isFromNotification false.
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

    public fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0):
        NavDirections = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId,
        entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * commingFrom defaults to the literal string "not" when the caller leaves it out.
     */
    public fun fromSearchtoPrescription(title: String, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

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
     * The TotalSegment array is handed over as is, without being copied here.
     */
    public fun actionGlobalCartTotalSygmentFragment(data: Array<TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * entityCode falls back to 0 when omitted, the same default as
     * actionGlobalOrderDetailsFragment.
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
