/*
 * Builds the navigation actions that lead away from the shipping-way screen, packing each
 * destination's arguments into a Bundle under fixed string keys. Four private NavDirections data
 * classes each pair an action id from R.id with an arguments getter that copies their fields into
 * a Bundle. Companion functions construct these classes and return them typed only as
 * NavDirections. The remaining companion functions forward their parameters, with the same
 * defaults, to HomeNavigationXmlDirections.
 */
package com.kr.aldawaa.screen.checkout.shippingway

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.models.Addresses
import com.kr.aldawaa.screen.cart.CartTotalResponse
import java.io.Serializable

/**
 * The private constructor prevents instances, so every action is obtained through the companion
 * functions.
 */
class ShippingWayFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same field values are equal. The Bundle keys mix
   * snake_case ("carrier_code") with camelCase ("containGiftCardOnly"), so a receiver must read
   * back exactly these strings.
   */
  private data class ActionShippingWayFragmentToCheckoutAddressesListFragment(
    val carrierCode: String,
    val methodCode: String,
    val requestNote: String,
    val containGiftCardOnly: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_shippingWayFragment_to_checkoutAddressesListFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        // A new Bundle is built on each read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // The flag is written even when it is false, so the key is always present in the Bundle.
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  /**
   * Carries the same three route fields as the addresses-list action, plus a title and the
   * isfrommore flag.
   */
  private data class ActionShippingWayFragmentToStoresMapsSelect(
    val carrierCode: String,
    val methodCode: String,
    val requestNote: String,
    val title: String,
    val isfrommore: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_shippingWayFragment_to_storesMapsSelect

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // Bundle entries are looked up by key, so the order of these puts has no effect.
        result.putBoolean("isfrommore", this.isfrommore)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * The route fields are nullable here. A null value is still written under its key as a null
   * entry rather than being left out.
   */
  private data class ActionShippingWayFragmentToNewAddressFragment(
    val title: String,
    val address: Addresses?,
    val carrierCode: String?,
    val methodCode: String?,
    val requestNote: String?,
    val containGiftCardOnly: Boolean = false,
    val addressListCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_shippingWayFragment_to_newAddressFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // This tests the Addresses class itself, not the address value. For example, with a
        // Parcelable Addresses and a null address, the first branch runs and stores null under
        // "address".
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          // This branch is reached only if Addresses implements neither interface. In that case,
          // every read of arguments throws instead of returning a Bundle.
          throw UnsupportedOperationException(Addresses::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        // When the caller omits addressListCount, the default of 0 is stored.
        result.putInt("addressListCount", this.addressListCount)
        return result
      }
  }

  /**
   * This has the same fields and Bundle layout as ActionShippingWayFragmentToNewAddressFragment,
   * but a different action id. Which class is used therefore decides which navigation action is
   * looked up.
   */
  private data class ShippingToNewAddressFragment(
    val title: String,
    val address: Addresses?,
    val carrierCode: String?,
    val methodCode: String?,
    val requestNote: String?,
    val containGiftCardOnly: Boolean = false,
    val addressListCount: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.shipping_to_newAddressFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Addresses::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        } else {
          throw UnsupportedOperationException(Addresses::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        result.putInt("addressListCount", this.addressListCount)
        return result
      }
  }

  /**
   * The companion functions are the only public way to get these actions.
   */
  companion object {
    /**
     * The return type hides the private class, so callers can only pass the result to navigation
     * or read actionId and arguments.
     */
    fun actionShippingWayFragmentToCheckoutAddressesListFragment(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      containGiftCardOnly: Boolean = false
    ): NavDirections =
        ActionShippingWayFragmentToCheckoutAddressesListFragment(carrierCode, methodCode,
        requestNote, containGiftCardOnly)

    fun actionShippingWayFragmentToStoresMapsSelect(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      title: String,
      isfrommore: Boolean = false
    ): NavDirections = ActionShippingWayFragmentToStoresMapsSelect(carrierCode, methodCode,
        requestNote, title, isfrommore)

    /**
     * Both address-form actions take the same parameters, so choosing between this function and
     * shippingToNewAddressFragment selects only the action id.
     */
    fun actionShippingWayFragmentToNewAddressFragment(
      title: String,
      address: Addresses?,
      carrierCode: String?,
      methodCode: String?,
      requestNote: String?,
      containGiftCardOnly: Boolean = false,
      addressListCount: Int = 0
    ): NavDirections = ActionShippingWayFragmentToNewAddressFragment(title, address, carrierCode,
        methodCode, requestNote, containGiftCardOnly, addressListCount)

    fun shippingToNewAddressFragment(
      title: String,
      address: Addresses?,
      carrierCode: String?,
      methodCode: String?,
      requestNote: String?,
      containGiftCardOnly: Boolean = false,
      addressListCount: Int = 0
    ): NavDirections = ShippingToNewAddressFragment(title, address, carrierCode, methodCode,
        requestNote, containGiftCardOnly, addressListCount)

    /**
     * These defaults are the four-character text "null", not a Kotlin null. For example, a call
     * without searchQuery forwards the string "null".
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
     * If the caller omits them, the forwarded values are SKU "0", name "Product name" and loyalty
     * points "0".
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false
    ): NavDirections = HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    /**
     * The product ID is forwarded here as a String, while the product-details actions take an Int.
     */
    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * The flag defaults to false, the same default used by the local address actions.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String,
        containGiftCardOnly: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode defaults to 0 when the caller omits it.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections = HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * title may be null, and commingFrom defaults to "not".
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    /**
     * Both flags default to false, so a plain call passes only a title and a URL.
     */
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
     * productSKU defaults to "0", the same default as actionProductsListFragmentToProductsDetails.
     */
    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The TotalSegment array is forwarded as given. Only isFromCart has a default.
     */
    fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    /**
     * type is forwarded unchanged and has no default.
     */
    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Four string identifiers are required here, and only entityCode falls back to 0.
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
