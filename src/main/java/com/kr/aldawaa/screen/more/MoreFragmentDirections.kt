/*
 * Builds the NavDirections objects a NavController follows from the account screen. Actions with
 * arguments are private data classes that write their constructor values into a Bundle under fixed
 * string keys. Argument-free actions use ActionOnlyNavDirections, which carries only the action
 * id. The factories from actionProductsListFragmentSelf4 onward pass their arguments unchanged to
 * HomeNavigationXmlDirections, so this screen reaches those shared actions through the same class.
 * A caller gets an object from a companion function and hands it to navigate, and the destination
 * reads the values back by the same keys.
 */
package com.kr.aldawaa.screen.more

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.HomeNavigationXmlDirections
import com.kr.aldawaa.R
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor allows no instances, so the companion functions are the only way to
 * obtain these directions.
 */
class MoreFragmentDirections private constructor() {
  /**
   * Holds the arguments for the stores-map selection action. The three code and note values use
   * snake_case keys, while title and isfrommore use keys that match their property names. A
   * destination reading any other spelling would not find the value.
   */
  private data class ActionMyAccountFragmentToStoresMapsSelect(
    val carrierCode: String,
    val methodCode: String,
    val requestNote: String,
    val title: String,
    val isfrommore: Boolean = false,
  ) : NavDirections {
    /**
     * The action id is set in the class body, not the constructor, so data-class equality and copy
     * look only at the five argument values.
     */
    override val actionId: Int = R.id.action_myAccountFragment_to_storesMapsSelect

    /**
     * The getter builds a new Bundle on every read, so a caller that changes the returned Bundle
     * does not affect later reads.
     */
    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("carrier_code", this.carrierCode)
        result.putString("method_code", this.methodCode)
        result.putString("request_note", this.requestNote)
        // A call such as actionMyAccountFragmentToStoresMapsSelect("a", "b", "c", "t") leaves
        // isfrommore at its default, so this writes false.
        result.putBoolean("isfrommore", this.isfrommore)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Holds the one flag sent to the address list. With no argument the factory passes false, and
   * the Bundle holds containGiftCardOnly = false.
   */
  private data class ActionMyAccountFragmentToAddressesList(
    val containGiftCardOnly: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myAccountFragment_to_addressesList

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
        return result
      }
  }

  /**
   * Holds only a title, stored under the key "title" for the prescription list pager.
   */
  private data class ActionMyAccountFragmentToPrescriptionListViewPager(
    val title: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myAccountFragment_to_prescriptionListViewPager

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * title may be null, and Bundle.putString accepts a null value, so the "title" key is still
   * present and maps to null. commingFrom defaults to the text "not" and is written under
   * "comming_from", which is spelled differently from the property.
   */
  private data class ActionMyAccountFragmentToNewPrescriptionFragment(
    val title: String?,
    val commingFrom: String = "not",
  ) : NavDirections {
    override val actionId: Int = R.id.action_myAccountFragment_to_newPrescriptionFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("comming_from", this.commingFrom)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Sends a single type string under the key "type" to the branches map.
   */
  private data class ActionMyAccountFragmentToStoresMapBranches(
    val type: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myAccountFragment_to_storesMapBranches

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Two strings are required. The three Int ids default to 0, so a call with only ("X", "n")
   * writes sotreId, appointmentId and patientId as 0. The key "sotreId" keeps the property's
   * spelling exactly, and a reader must use that spelling.
   */
  private data class ActionMyAccountFragmentToClinicPharmaciesFragment(
    val storeName: String,
    val note: String,
    val sotreId: Int = 0,
    val appointmentId: Int = 0,
    val patientId: Int = 0,
  ) : NavDirections {
    /**
     * The action id belongs to the class, so every instance of this class navigates along the same
     * action.
     */
    override val actionId: Int = R.id.action_myAccountFragment_to_clinicPharmaciesFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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

  /**
   * The first group of functions creates actions owned by this screen. The rest forward to
   * HomeNavigationXmlDirections with the same parameters and defaults, so call sites are the same
   * whichever class the action belongs to.
   */
  companion object {
    /**
     * Repeats the data class's parameters and its false default for isfrommore, then wraps them in
     * the private class so callers see only NavDirections.
     */
    fun actionMyAccountFragmentToStoresMapsSelect(
      carrierCode: String,
      methodCode: String,
      requestNote: String,
      title: String,
      isfrommore: Boolean = false,
    ): NavDirections =
        ActionMyAccountFragmentToStoresMapsSelect(carrierCode, methodCode, requestNote, title,
        isfrommore)

    /**
     * ActionOnlyNavDirections provides the action id and an empty argument Bundle, which suits
     * destinations that take no input.
     */
    fun actionMyAccountFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_profileFragment)

    fun actionMyAccountFragmentToAddressesList(containGiftCardOnly: Boolean = false):
        NavDirections = ActionMyAccountFragmentToAddressesList(containGiftCardOnly)

    fun actionMyAccountFragmentToOrdersList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_ordersList)

    fun actionMyAccountFragmentToWishList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_wishList)

    fun actionMyAccountFragmentToPrescriptionListViewPager(title: String): NavDirections =
        ActionMyAccountFragmentToPrescriptionListViewPager(title)

    fun actionMyAccountFragmentToMyReviewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_myReviewsFragment)

    fun actionMyAccountFragmentToArbahi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_arbahi)

    fun actionMyAccountFragmentToSavedCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_savedCards)

    fun actionMyAccountFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_walletFragment)

    fun actionMyAccountFragmentToUserGiftCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_userGiftCards)

    /**
     * The defaults match the private class, so omitting commingFrom sends "not".
     */
    fun actionMyAccountFragmentToNewPrescriptionFragment(title: String?, commingFrom: String = "not"):
        NavDirections = ActionMyAccountFragmentToNewPrescriptionFragment(title, commingFrom)

    fun actionMyAccountFragmentToConsultationRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_consultationRequestFragment)

    fun actionMyAccountFragmentToStoresMapBranches(type: String): NavDirections =
        ActionMyAccountFragmentToStoresMapBranches(type)

    fun actionMyAccountFragmentToClinicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_clinicsFragment)

    /**
     * Argument order differs between parameters and Bundle keys, but each value is passed by
     * position into the matching constructor parameter.
     */
    fun actionMyAccountFragmentToClinicPharmaciesFragment(
      storeName: String,
      note: String,
      sotreId: Int = 0,
      appointmentId: Int = 0,
      patientId: Int = 0,
    ): NavDirections = ActionMyAccountFragmentToClinicPharmaciesFragment(storeName, note, sotreId, appointmentId, patientId)

    fun actionMyAccountFragmentToCuraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_curaFragment)

    fun actionMyAccountFragmentToMyProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_MyProfileFragment)

    fun actionMyAccountFragmentToCuraEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_curaEntryFragment)

    fun actionMyAccountFragmentToCuraDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_curaDialogFragment)

    fun actionMyAccountFragmentToMyMoneyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_myMoneyFragment)

    /**
     * Each optional filter defaults to the four-letter text "null", not a null reference. An
     * omitted argument and an explicit null therefore reach the shared action as different values.
     */
    fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    /**
     * Only productID is required. The others fall back to "0", "Product name", "0" and false
     * before being forwarded.
     */
    fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections =
        HomeNavigationXmlDirections.actionProductsListFragmentToProductsDetails(productID,
        productSKU, productName, loyaltyPoints, isFromNotification)

    /**
     * Here productID is a String, unlike the Int productID in the product-details factories.
     */
    fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalGiftsListFragment(productID)

    fun actionGlobalCartFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartFragment()

    fun actionGlobalShippingWayFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalShippingWayFragment()

    /**
     * The containGiftCardOnly flag defaults to false, the same as in the address-list factory.
     */
    fun actionGlobalSignupVerificationFragment2(commingfrom: String, containGiftCardOnly: Boolean =
        false): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSignupVerificationFragment2(commingfrom,
        containGiftCardOnly)

    fun actionGlobalCartDetailsSummary(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartDetailsSummary()

    /**
     * entityCode defaults to 0 when only an order id is given.
     */
    fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections =
        HomeNavigationXmlDirections.actionGlobalOrderDetailsFragment(orderId, entityCode)

    fun actionGlobalSearchFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalSearchFragment()

    /**
     * Mirrors actionMyAccountFragmentToNewPrescriptionFragment, including the "not" default, but
     * goes through the shared class rather than this screen's own action.
     */
    fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections =
        HomeNavigationXmlDirections.fromSearchtoPrescription(title, commingFrom)

    fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        HomeNavigationXmlDirections.actionGlobalFilterFragment(categoryId)

    fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    /**
     * Forwards to the shared arbahi action, which is a separate entry from
     * actionMyAccountFragmentToArbahi.
     */
    fun actionGlobalArbahi(): NavDirections = HomeNavigationXmlDirections.actionGlobalArbahi()

    fun actionGlobalAllBranches(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalAllBranches()

    fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        HomeNavigationXmlDirections.productDetailsGift(productID, productSKU)

    /**
     * The TotalSegment array and both flags are passed straight through. isFromCart defaults to
     * false, while isGiftCardOnly must always be given.
     */
    fun actionGlobalCartTotalSygmentFragment(
      `data`: Array<CartTotalResponse.TotalSegment>,
      isGiftCardOnly: Boolean,
      isFromCart: Boolean = false,
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCartTotalSygmentFragment(data, isGiftCardOnly,
        isFromCart)

    /**
     * Takes the same single type string as actionMyAccountFragmentToStoresMapBranches but goes
     * through the shared class.
     */
    fun actionGlobalStoresMapBranches(type: String): NavDirections =
        HomeNavigationXmlDirections.actionGlobalStoresMapBranches(type)

    fun actionGlobalCuraEntryFragment(): NavDirections =
        HomeNavigationXmlDirections.actionGlobalCuraEntryFragment()

    /**
     * Forwards all five values in declaration order, and entityCode falls back to 0 as in
     * actionGlobalOrderDetailsFragment.
     */
    fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0,
    ): NavDirections =
        HomeNavigationXmlDirections.actionGlobalDetailsAndDetailsViewPagerFragment(orderId,
        orderStatus, type, method, entityCode)
  }
}
