/*
 * Builds the NavDirections objects used to navigate away from the new-address screen. A private
 * data class holds the arguments for the one action specific to this screen and turns them into a
 * Bundle under fixed string keys whenever its arguments are read. The outer constructor is
 * private, so the companion object's factory methods are the only way to get directions. Every
 * other companion method passes its arguments unchanged to HomeNavigationXmlDirections, which lets
 * this screen reach the shared graph's actions through one class.
 */
package com.kr.aldawaa.screen.newaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.SaveShipmentDataRequestModel.AddressInformation
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.io.Serializable

public class NewAddressFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same six field values are equal. Its actionId is
   * the same for every instance; only the Bundle contents differ.
   */
  private data class ActionNewAddressToViewpager2(
    public val selectedShippingAddress: AddressInformation.Address,
    public val selectedShippingAddressExtenstions: AddressInformation.ExtensionAttributes,
    public val carrierCode: String,
    public val methodCode: String,
    public val requestNote: String,
    public val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newAddress_to_viewpager2

    /**
     * A custom getter, so a new Bundle is built on every read rather than cached when the object
     * is created.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The test looks at the declared class, not at the runtime object. Parcelable is checked
      // first, so a type that implements both interfaces is stored with putParcelable. The cast
      // that follows cannot fail once the check passes.
      if (Parcelable::class.java.isAssignableFrom(AddressInformation.Address::class.java)) {
        result.putParcelable("selectedShippingAddress", this.selectedShippingAddress as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressInformation.Address::class.java)) {
        result.putSerializable("selectedShippingAddress", this.selectedShippingAddress as
            Serializable)
      } else {
        // This is thrown only when arguments is read, not when the object is constructed. A
        // directions object can therefore be created without error and fail later, at navigation
        // time.
        throw UnsupportedOperationException(AddressInformation.Address::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Same Parcelable-then-Serializable choice as for the address, stored under its own key. The
      // key's spelling must match the name the receiving screen reads, exactly as written.
      if (Parcelable::class.java.isAssignableFrom(AddressInformation.ExtensionAttributes::class.java)) {
        result.putParcelable("selectedShippingAddressExtenstions",
            this.selectedShippingAddressExtenstions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressInformation.ExtensionAttributes::class.java)) {
        result.putSerializable("selectedShippingAddressExtenstions",
            this.selectedShippingAddressExtenstions as Serializable)
      } else {
        throw UnsupportedOperationException(AddressInformation.ExtensionAttributes::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // These keys are snake_case while the properties are camelCase. The receiver must read
      // "carrier_code", "method_code" and "request_note", not the property names.
      result.putString("carrier_code", this.carrierCode)
      result.putString("method_code", this.methodCode)
      result.putString("request_note", this.requestNote)
      // Written even when it is the default false, so the Bundle always contains this key.
      result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
      return result
    }
  }

  public companion object {
    /**
     * The only public way to build the private action. If containGiftCardOnly is omitted, the
     * Bundle carries false.
     */
    public fun actionNewAddressToViewpager2(
      selectedShippingAddress: AddressInformation.Address,
      selectedShippingAddressExtenstions: AddressInformation.ExtensionAttributes,
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections = ActionNewAddressToViewpager2(selectedShippingAddress,
        selectedShippingAddressExtenstions, carrierCode, methodCode, requestNote,
        containGiftCardOnly)

    /**
     * The defaults are the four-character string "null", not a null reference. Calling with only
     * title and categoryId forwards that text for all five optional filters.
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
     * With only productID given, this forwards "0" for the SKU, "Product name" for the name, "0"
     * for loyalty points and false for isFromNotification.
     */
    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    public fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    public fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    public fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly:
        Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections
        = HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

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
     * The array is handed on as is, together with both flags; isFromCart is false unless given.
     */
    public fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data,
        isGiftCardOnly, isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * entityCode falls back to 0 when the caller passes only the four strings.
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
