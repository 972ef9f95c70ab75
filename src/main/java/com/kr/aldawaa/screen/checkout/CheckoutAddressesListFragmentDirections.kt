/*
 * Builds navigation requests for leaving the checkout address list, either to an address form or
 * to the next checkout pager screen, plus shortcuts to app-wide actions. Two private data classes
 * each pair a fixed action id with argument values and pack those values into a Bundle only when
 * `arguments` is read. The companion factories are the only way to get these objects, since the
 * outer constructor and both data classes are private. Every other factory forwards its parameters
 * unchanged to HomeNavigationXmlDirections. Bundle keys written here must match the argument names
 * each destination reads.
 */
package com.kr.aldawaa.screen.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.models.SaveShipmentDataRequestModel
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.io.Serializable

/**
 * The private constructor means nothing creates this class, so it works only as a holder for its
 * companion factories.
 */
class CheckoutAddressesListFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode cover all seven fields, so two requests with the same
   * values compare equal.
   */
  private data class ActionCheckoutAddressesListFragmentToNewAddressFragment(
    val title: String,
    val address: Addresses?,
    val carrierCode: String?,
    val methodCode: String?,
    val requestNote: String?,
    val containGiftCardOnly: Boolean = false,
    val addressListCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutAddressesListFragment_to_newAddressFragment

    /**
     * The getter builds a fresh Bundle on every read and caches nothing, so later reads reflect
     * the same immutable fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The test is on the Addresses class, not on the value, so a null address still takes this
        // branch when Addresses is Parcelable; the nullable cast then stores null under "address".
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          // This throws on each read of `arguments`, not at construction, so an unsupported
          // Addresses type would only surface when navigation runs.
          throw UnsupportedOperationException(Addresses::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Carrier, method and note use snake_case keys while the other arguments use camelCase;
        // the receiving screen must read these exact spellings.
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // Default values false and 0 are still written, so both keys are always present in the
        // Bundle.
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        result.putInt("addressListCount", this.addressListCount)
        return result
      }
  }

  /**
   * Unlike the address-form action, every field here is non-null, so the casts below have no
   * nullable form.
   */
  private data class ActionCheckoutAddressesListFragmentToViewPagerFragment2(
    val selectedShippingAddress: SaveShipmentDataRequestModel.AddressInformation.Address,
    val selectedShippingAddressExtenstions: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes,
    val carrierCode: String,
    val methodCode: String,
    val requestNote: String,
    val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutAddressesListFragment_to_viewPagerFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check runs separately for each object argument, so the address and its
        // extension attributes may each be stored as Parcelable or Serializable independently.
        if (Parcelable::class.java.isAssignableFrom(SaveShipmentDataRequestModel.AddressInformation.Address::class.java)) {
          result.putParcelable("selectedShippingAddress", this.selectedShippingAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveShipmentDataRequestModel.AddressInformation.Address::class.java)) {
          result.putSerializable("selectedShippingAddress",
              this.selectedShippingAddress as Serializable)
        } else {
          throw UnsupportedOperationException(SaveShipmentDataRequestModel.AddressInformation.Address::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key keeps the field's spelling "Extenstions", and the destination must use the same
        // spelling to find the value.
        if (Parcelable::class.java.isAssignableFrom(SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes::class.java)) {
          result.putParcelable("selectedShippingAddressExtenstions",
              this.selectedShippingAddressExtenstions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes::class.java)) {
          result.putSerializable("selectedShippingAddressExtenstions",
              this.selectedShippingAddressExtenstions as Serializable)
        } else {
          throw UnsupportedOperationException(SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These three keys are the same ones the address-form action writes, so both destinations
        // read carrier, method and note under one set of names.
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections; its defaults, false and 0, match the
     * data class defaults.
     */
    fun actionCheckoutAddressesListFragmentToNewAddressFragment(
      title: String,
      address: Addresses?,
      carrierCode: String?,
      methodCode: String?,
      requestNote: String?,
      containGiftCardOnly: Boolean = false,
      addressListCount: Int = 0
    ): NavDirections =
        ActionCheckoutAddressesListFragmentToNewAddressFragment(title, address, carrierCode,
        methodCode, requestNote, containGiftCardOnly, addressListCount)

    /**
     * All six values are stored as given; the Bundle is not built until `arguments` is read.
     */
    fun actionCheckoutAddressesListFragmentToViewPagerFragment2(
      selectedShippingAddress: SaveShipmentDataRequestModel.AddressInformation.Address,
      selectedShippingAddressExtenstions: SaveShipmentDataRequestModel.AddressInformation.ExtensionAttributes,
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections = ActionCheckoutAddressesListFragmentToViewPagerFragment2(selectedShippingAddress,
        selectedShippingAddressExtenstions, carrierCode, methodCode, requestNote,
        containGiftCardOnly)

    /**
     * The string defaults are the four-letter text "null", not a null reference, and are forwarded
     * as that text.
     */
    fun actionProductsListFragmentSelf4(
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
     * Only productID is required; with the other defaults the SKU is "0", the name "Product name"
     * and the points "0".
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * The parameter spelling "commingfrom" is forwarded as is; only the gift-card flag has a
     * default.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
        false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * The title may be null, while commingFrom defaults to the text "not".
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Both display flags default to false, so a plain call passes only a title and a URL.
     */
    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The array of total segments is passed straight through; no copy is made in this function.
     */
    fun actionGlobalCartTotalSygmentFragment(
      data: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Four string arguments are required and entityCode defaults to 0, matching the default in
     * actionGlobalOrderDetailsFragment above.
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
