/*
 * Turns calls from screens into NavDirections objects: each factory method pairs one action id
 * from R.id with the arguments that destination reads. Actions that take arguments get a private
 * data class whose arguments getter packs its fields into a new Bundle under fixed keys. Actions
 * with no arguments return ActionOnlyNavDirections instead. Callers hand the result to a
 * NavController, which reads actionId and arguments when it navigates.
 */
package com.kr.aldawaa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kr.aldawaa.screen.cart.CartTotalResponse

/**
 * The private constructor means nothing creates this class itself; callers reach every action
 * through the companion's functions.
 */
class HomeNavigationXmlDirections private constructor() {
  /**
   * Carries a product-list query back to the same list screen; the nullable filter fields default
   * to the four-letter text "null", not to a Kotlin null, unless the caller passes something else.
   */
  private data class ActionProductsListFragmentSelf4(
    public val title: String,
    public val categoryId: Int,
    public val searchQuery: String? = "null",
    public val filterCategoryId: String? = "null",
    public val filterBrandId: String? = "null",
    public val filterPriceFrom: String? = "null",
    public val filterPriceTo: String? = "null",
  ) : NavDirections {
    /**
     * The id is fixed per class, so two objects of the same class differ only in their arguments,
     * which take part in data-class equality.
     */
    override val actionId: Int = R.id.action_productsListFragment_self4

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("searchQuery", this.searchQuery)
      result.putString("title", this.title)
      result.putInt("categoryId", this.categoryId)
      // Bundle keys must match the argument names the destination declares, and they do not always
      // follow the Kotlin names: filterCategoryId is stored as filter_category_id, and the brand
      // and price filters follow the same snake-case pattern.
      result.putString("filter_category_id", this.filterCategoryId)
      result.putString("filter_brand_id", this.filterBrandId)
      result.putString("filter_price_from", this.filterPriceFrom)
      result.putString("filter_price_to", this.filterPriceTo)
      return result
    }
  }

  /**
   * The defaults let a caller open product details with only productID; for example, passing 42
   * yields SKU "0", name "Product name", loyalty points "0" and isFromNotification false.
   */
  private data class ActionProductsListFragmentToProductsDetails(
    public val productID: Int,
    public val productSKU: String = "0",
    public val productName: String = "Product name",
    public val loyaltyPoints: String = "0",
    public val isFromNotification: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsListFragment_to_productsDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productSKU", this.productSKU)
      result.putInt("productID", this.productID)
      result.putString("productName", this.productName)
      result.putString("loyaltyPoints", this.loyaltyPoints)
      result.putBoolean("isFromNotification", this.isFromNotification)
      return result
    }
  }

  /**
   * Unlike the product-details actions, this one passes productID as a String, so the destination
   * must read it with a string getter, not getInt.
   */
  private data class ActionGlobalGiftsListFragment(
    public val productID: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_giftsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productID", this.productID)
      return result
    }
  }

  /**
   * The key "commingfrom" is stored exactly as spelled here, so the reading side must use the same
   * spelling.
   */
  private data class ActionGlobalSignupVerificationFragment2(
    public val commingfrom: String,
    public val containGiftCardOnly: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_signupVerificationFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("commingfrom", this.commingfrom)
      result.putBoolean("containGiftCardOnly", this.containGiftCardOnly)
      return result
    }
  }

  /**
   * entityCode defaults to 0 whenever the caller supplies only an orderId.
   */
  private data class ActionGlobalOrderDetailsFragment(
    public val orderId: String,
    public val entityCode: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_orderDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      result.putInt("entityCode", this.entityCode)
      return result
    }
  }

  /**
   * title may be null and is stored as a null string; commingFrom is stored under the different
   * key "comming_from" and defaults to "not".
   */
  private data class FromSearchtoPrescription(
    public val title: String?,
    public val commingFrom: String = "not",
  ) : NavDirections {
    override val actionId: Int = R.id.from_searchto_prescription

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("comming_from", this.commingFrom)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionGlobalFilterFragment(
    public val categoryId: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_filterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      return result
    }
  }

  /**
   * Both flags default to false, so a plain call passes only title and url.
   */
  private data class ActionGlobalWebViewFragment(
    public val title: String,
    public val url: String,
    public val showShare: Boolean = false,
    public val isEmbedded: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_webViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("url", this.url)
      result.putBoolean("showShare", this.showShare)
      result.putBoolean("isEmbedded", this.isEmbedded)
      return result
    }
  }

  /**
   * Sends the same productSKU and productID keys as the product-list-to-details action, but
   * through its own action id.
   */
  private data class ProductDetailsGift(
    public val productID: Int,
    public val productSKU: String = "0",
  ) : NavDirections {
    override val actionId: Int = R.id.productDetailsGift

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productSKU", this.productSKU)
      result.putInt("productID", this.productID)
      return result
    }
  }

  /**
   * Because data is an array, data-class equals and hashCode compare it by reference, so two
   * instances holding equal but separate arrays do not compare equal.
   */
  private data class ActionGlobalCartTotalSygmentFragment(
    public val `data`: Array<CartTotalResponse.TotalSegment>,
    public val isGiftCardOnly: Boolean,
    public val isFromCart: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_cartTotalSygmentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isFromCart", this.isFromCart)
      // The cast needs CartTotalResponse.TotalSegment to be Parcelable; if it is not, reading
      // arguments throws ClassCastException, and the Suppress annotation above only silences the
      // compile-time warning about this cast.
      result.putParcelableArray("data", this.`data` as Array<out Parcelable>)
      result.putBoolean("isGiftCardOnly", this.isGiftCardOnly)
      return result
    }
  }

  private data class ActionGlobalStoresMapBranches(
    public val type: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_storesMapBranches

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  /**
   * Only entityCode has a default, 0; the order id, status, type and method must all be given.
   */
  private data class ActionGlobalDetailsAndDetailsViewPagerFragment(
    public val orderId: String,
    public val orderStatus: String,
    public val type: String,
    public val method: String,
    public val entityCode: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_detailsAndDetailsViewPagerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      result.putInt("entityCode", this.entityCode)
      result.putString("orderStatus", this.orderStatus)
      result.putString("type", this.type)
      result.putString("method", this.method)
      return result
    }
  }

  /**
   * Each function's default values repeat those of the class it builds, so leaving out an argument
   * gives the same result whether the default is applied here or in the constructor.
   */
  public companion object {
    /**
     * Returns the NavDirections interface rather than the private class, so callers can only read
     * actionId and arguments.
     */
    public fun actionProductsListFragmentSelf4(
      title: String,
      categoryId: Int,
      searchQuery: String? = "null",
      filterCategoryId: String? = "null",
      filterBrandId: String? = "null",
      filterPriceFrom: String? = "null",
      filterPriceTo: String? = "null",
    ): NavDirections = ActionProductsListFragmentSelf4(title, categoryId, searchQuery,
        filterCategoryId, filterBrandId, filterPriceFrom, filterPriceTo)

    public fun actionProductsListFragmentToProductsDetails(
      productID: Int,
      productSKU: String = "0",
      productName: String = "Product name",
      loyaltyPoints: String = "0",
      isFromNotification: Boolean = false,
    ): NavDirections = ActionProductsListFragmentToProductsDetails(productID, productSKU,
        productName, loyaltyPoints, isFromNotification)

    public fun actionGlobalGiftsListFragment(productID: String): NavDirections =
        ActionGlobalGiftsListFragment(productID)

    /**
     * ActionOnlyNavDirections carries only the id; its arguments Bundle is empty, so the cart
     * destination gets no values from this call.
     */
    public fun actionGlobalCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cartFragment)

    public fun actionGlobalShippingWayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_shippingWayFragment)

    public fun actionGlobalSignupVerificationFragment2(
      commingfrom: String,
      containGiftCardOnly: Boolean = false,
    ): NavDirections = ActionGlobalSignupVerificationFragment2(commingfrom, containGiftCardOnly)

    public fun actionGlobalCartDetailsSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cartDetailsSummary)

    public fun actionGlobalOrderDetailsFragment(orderId: String, entityCode: Int = 0): NavDirections
        = ActionGlobalOrderDetailsFragment(orderId, entityCode)

    public fun actionGlobalSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchFragment)

    public fun fromSearchtoPrescription(title: String?, commingFrom: String = "not"): NavDirections
        = FromSearchtoPrescription(title, commingFrom)

    public fun actionGlobalFilterFragment(categoryId: Int): NavDirections =
        ActionGlobalFilterFragment(categoryId)

    public fun actionGlobalWebViewFragment(
      title: String,
      url: String,
      showShare: Boolean = false,
      isEmbedded: Boolean = false,
    ): NavDirections = ActionGlobalWebViewFragment(title, url, showShare, isEmbedded)

    public fun actionGlobalArbahi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_arbahi)

    public fun actionGlobalAllBranches(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_allBranches)

    public fun productDetailsGift(productID: Int, productSKU: String = "0"): NavDirections =
        ProductDetailsGift(productID, productSKU)

    /**
     * The array is stored as given, not copied, so changing its elements before navigation changes
     * what the Bundle will hold.
     */
    public fun actionGlobalCartTotalSygmentFragment(data: Array<CartTotalResponse.TotalSegment>,
        isGiftCardOnly: Boolean, isFromCart: Boolean = false): NavDirections =
        ActionGlobalCartTotalSygmentFragment(data, isGiftCardOnly, isFromCart)

    public fun actionGlobalStoresMapBranches(type: String): NavDirections =
        ActionGlobalStoresMapBranches(type)

    public fun actionGlobalCuraEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_curaEntryFragment)

    /**
     * The arguments are passed on in the order orderId, orderStatus, type, method, entityCode;
     * because the middle four are all Strings, swapping two of them at the call site still
     * compiles.
     */
    public fun actionGlobalDetailsAndDetailsViewPagerFragment(
      orderId: String,
      orderStatus: String,
      type: String,
      method: String,
      entityCode: Int = 0,
    ): NavDirections = ActionGlobalDetailsAndDetailsViewPagerFragment(orderId, orderStatus, type,
        method, entityCode)
  }
}
